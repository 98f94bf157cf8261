/*
 * Defines four drag modes (ALL, DRAG, SWIPE, NONE) and exposes them through a Kotlin EnumEntries
 * list built once from values().
 */
package com.base.adapter.recyclerview.entities;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModeDrag {

    ALL,
    DRAG,
    SWIPE,
    NONE;

    @NonNull
    private static final EnumEntries<ModeDrag> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ModeDrag> getEntries() {
        return ENTRIES;
    }
}
