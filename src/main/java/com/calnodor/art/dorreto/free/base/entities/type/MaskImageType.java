/*
 * Lists five mask positions, NONE plus four sides, as plain constants. getEntries returns them
 * cached from values().
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MaskImageType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private static final EnumEntries<MaskImageType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MaskImageType> getEntries() {
        return entries;
    }
}
