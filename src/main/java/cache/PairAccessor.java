package cache;

import rb.n_2;

/** Accessors for the two components of a pair of strings. */
public final class PairAccessor {

    /**
     * Takes a raw pair and reads both components as strings without checking their types.
     */
    public static final String first(n_2 pair) {
        return getFirst(pair);
    }

    public static final String second(n_2 pair) {
        return getSecond(pair);
    }

    private static final String getFirst(n_2<String, String> pair) {
        return pair.c();
    }

    private static final String getSecond(n_2<String, String> pair) {
        return pair.d();
    }
}
