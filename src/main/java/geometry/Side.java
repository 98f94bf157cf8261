package geometry;

import app.collections.enums.a_2;
import app.collections.enums.b_2;

public enum Side {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    /**
     * Built once from values(), so it keeps declaration order with NONE first.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2<Side> getEntries() {
        return $ENTRIES;
    }
}
