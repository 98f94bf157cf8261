/*
 * Defines four adapter kinds and exposes them through a Kotlin EnumEntries list built once from
 * values() and returned by getEntries.
 */
package com.base.adapter.recyclerview.entities;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeAdapter {

    NORMAL,
    SELECTION,
    EXPANDABLE,
    HEADER;

    @NonNull
    private static final EnumEntries<TypeAdapter> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<TypeAdapter> getEntries() {
        return ENTRIES;
    }
}
