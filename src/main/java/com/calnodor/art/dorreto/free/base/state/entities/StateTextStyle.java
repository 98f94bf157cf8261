/*
 * Lists four text style flags as plain constants. getEntries returns them as an EnumEntries list
 * cached from values().
 */
package com.calnodor.art.dorreto.free.base.state.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StateTextStyle {
    BoldStyle,
    ItalicStyle,
    UnderScoreStyle,
    StrikeStyle;

    private static final EnumEntries<StateTextStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StateTextStyle> getEntries() {
        return entries;
    }
}
