/*
 * Five corner constants with NONE first; getEntries returns a Kotlin EnumEntries list built once
 * from values().
 */
package geometry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Corner {
    NONE,
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Corner> getEntries() {
        return $ENTRIES;
    }
}
