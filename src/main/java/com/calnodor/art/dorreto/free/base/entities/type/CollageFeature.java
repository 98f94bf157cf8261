/*
 * Defines five collage features, each holding a drawable resource id for its icon and a string
 * resource id for its label. getEntries returns them in declaration order, so moving a constant
 * changes its place in that list.
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import com.calnodor.art.dorreto.free.base.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CollageFeature {
    LAYOUT(R.drawable.ic_collage_feature_layout, R.string.text_layout),
    BACKGROUND(R.drawable.ic_collage_feature_background, R.string.background),
    SPACE(R.drawable.ic_collage_feature_spacing, R.string.text_space),
    RATIO(R.drawable.ic_collage_feature_ratio, R.string.text_ratio),
    IMAGES(R.drawable.ic_collage_feature_images, R.string.text_images),
    ;

    private final int icon;
    private final int text;

    CollageFeature(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getText() {
        return this.text;
    }

    public static EnumEntries<CollageFeature> getEntries() {
        return entries;
    }

    /**
     * Built once from values() when the class initializes. The enum constants are set up before
     * this field, so the list is complete.
     */
    private static final EnumEntries<CollageFeature> entries = EnumEntriesKt.enumEntries(values());

}
