/*
 * Lists five brush kinds as plain constants with no data of their own. getEntries returns an
 * EnumEntries list cached once from values().
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrushType {
    LINE,
    DASH,
    BLOOM,
    NEON,
    ERASE;

    private static final EnumEntries<BrushType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BrushType> getEntries() {
        return entries;
    }
}
