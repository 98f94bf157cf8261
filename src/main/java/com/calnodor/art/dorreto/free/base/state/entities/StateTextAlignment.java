/*
 * Lists three text alignments and translates each to Android's Layout.Alignment through map().
 * getEntries returns the constants in declaration order.
 */
package com.calnodor.art.dorreto.free.base.state.entities;

import android.text.Layout;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StateTextAlignment {
    ALIGN_CENTER,
    ALIGN_LEFT,
    ALIGN_RIGHT;

    /**
     * LEFT becomes ALIGN_NORMAL and RIGHT becomes ALIGN_OPPOSITE. These equal left and right only
     * for left-to-right text and swap sides in right-to-left text.
     */
    public final Layout.Alignment map() {
        switch (this) {
            case ALIGN_CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case ALIGN_LEFT:
                return Layout.Alignment.ALIGN_NORMAL;
            case ALIGN_RIGHT:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                // Unreachable for the three current constants. A new constant without a case lands
                // here and throws Kotlin's NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static EnumEntries<StateTextAlignment> getEntries() {
        return entries;
    }

    private static final EnumEntries<StateTextAlignment> entries = EnumEntriesKt.enumEntries(values());
}
