package com.calnodor.art.dorreto.free.base.state.entities;

import app.collections.enums.EnumEntries;
import app.collections.enums.EnumEntriesFactory;

/**
 * Renaming a constant changes name() and valueOf() lookups. Reordering changes ordinal().
 */
public enum StateTextStyle {
    BoldStyle,
    ItalicStyle,
    UnderScoreStyle,
    StrikeStyle;

    private static final EnumEntries<StateTextStyle> entries = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<StateTextStyle> getEntries() {
        return entries;
    }
}
