/*
 * Defines three selection modes and exposes them through a Kotlin EnumEntries list built once from
 * values() and returned by getEntries.
 */
package com.base.adapter.recyclerview.entities;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModeSelection {

    SINGLE,
    MULTI,
    IDE;

    @NonNull
    private static final EnumEntries<ModeSelection> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ModeSelection> getEntries() {
        return ENTRIES;
    }
}
