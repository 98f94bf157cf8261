/*
 * Enumerates two background groups, each pairing a drawable resource id for its icon with a string
 * resource id for its title. getEntries returns a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import com.calnodor.art.dorreto.free.base.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackgroundGroupType {
    COLOR(R.drawable.ic_color, R.string.text_color),
    GRADIENT(R.drawable.ic_gradient_blend, R.string.text_gradient),
    ;

    private final int iconRes;
    private final int title;

    BackgroundGroupType(int iconRes, int title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitle() {
        return this.title;
    }

    public static EnumEntries<BackgroundGroupType> getEntries() {
        return entries;
    }

    /**
     * Placed after the constants, which Java initializes first, so values() already holds both of
     * them when this runs.
     */
    private static final EnumEntries<BackgroundGroupType> entries = EnumEntriesKt.enumEntries(values());
}
