/*
 * Five side constants with NONE first; getEntries returns the Kotlin EnumEntries list built once
 * at class load.
 */
package geometry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Side {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Side> getEntries() {
        return $ENTRIES;
    }
}
