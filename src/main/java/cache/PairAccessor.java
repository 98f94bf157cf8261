package cache;

import kotlin.Pair;

/** Accessors for the two components of a pair of strings. */
public final class PairAccessor {

    /**
     * Takes a raw pair and reads both components as strings without checking their types.
     */
    public static final String first(Pair pair) {
        return getFirst(pair);
    }

    public static final String second(Pair pair) {
        return getSecond(pair);
    }

    private static final String getFirst(Pair<String, String> pair) {
        return pair.getFirst();
    }

    private static final String getSecond(Pair<String, String> pair) {
        return pair.getSecond();
    }
}
