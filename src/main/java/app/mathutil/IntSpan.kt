package app.mathutil

/**
 * A range of values of type `Int`.
 */
public class IntSpan(start: Int, endInclusive: Int) : ClosedRange<Int> {
    val first = start

    val last = endInclusive

    override val start: Int get() = first

    override val endInclusive: Int get() = last

    /**
     * Step is always 1, so a bounds check alone decides membership.
     */
    override fun contains(value: Int): Boolean = first <= value && value <= last

    /** Checks whether the range is empty. */
    override fun isEmpty(): Boolean = first > last

    /**
     * Any two empty ranges compare equal, such as 1..0 and 5..2.
     */
    override fun equals(other: Any?): Boolean {
        if (other is IntSpan) {
            return isEmpty() && other.isEmpty()
                || first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges hash to -1 to stay consistent with equals; 1..3 gives 31 * 1 + 3 = 34, and
        // overflow wraps.
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String = "$first..$last"

    /**
     * EMPTY uses 1..0 so that first is greater than last.
     */
    public companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntSpan = IntSpan(1, 0)
    }
}
