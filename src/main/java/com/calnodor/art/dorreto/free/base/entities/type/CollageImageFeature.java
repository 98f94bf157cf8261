/*
 * Defines six actions on a single collage image, each holding a drawable resource id for its icon
 * and a string resource id for its label. getEntries returns them in declaration order as a cached
 * EnumEntries list.
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import com.calnodor.art.dorreto.free.base.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CollageImageFeature {
    /**
     * Uses the same icon resource as CollageFeature.IMAGES, so the two entries look alike.
     */
    CHANGE(R.drawable.ic_collage_feature_images, R.string.replace),
    FILTER(R.drawable.ic_filter, R.string.filter),
    CROP(R.drawable.ic_collage_feature_crop, R.string.text_crop),
    ROTATE(R.drawable.ic_collage_feature_rotate, R.string.rotate),
    FLIP_HORIZONTAL(R.drawable.ic_collage_feature_flip_horizontal, R.string.flip_hortizontal),
    FLIP_VERTICAL(R.drawable.ic_collage_feature_flip_vertical, R.string.flip_vertical)
    ;

    private final int icon;
    private final int text;

    CollageImageFeature(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getText() {
        return this.text;
    }

    public static EnumEntries<CollageImageFeature> getEntries() {
        return entries;
    }

    /**
     * Created once at class initialization from values(), after all six constants exist.
     */
    private static final EnumEntries<CollageImageFeature> entries = EnumEntriesKt.enumEntries(values());

}
