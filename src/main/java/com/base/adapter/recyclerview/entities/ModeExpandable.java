/*
 * Defines three expandable modes and exposes them through a Kotlin EnumEntries list built once
 * from values() and returned by getEntries.
 */
package com.base.adapter.recyclerview.entities;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModeExpandable {

    SINGLE,
    MULTI,
    IDE;

    @NonNull
    private static final EnumEntries<ModeExpandable> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ModeExpandable> getEntries() {
        return ENTRIES;
    }
}
