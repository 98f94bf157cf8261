package com.calnodor.art.dorreto.free.base.entities.type;

import app.collections.enums.EnumEntries;
import app.collections.enums.EnumEntriesFactory;

/**
 * Entries are cached once from values(). Reordering constants changes ordinal() and the entry
 * order.
 */
public enum BrushType {
    LINE,
    DASH,
    BLOOM,
    NEON,
    ERASE;

    private static final EnumEntries<BrushType> entries = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<BrushType> getEntries() {
        return entries;
    }
}
