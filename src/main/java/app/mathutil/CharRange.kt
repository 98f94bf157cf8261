/*
 * Represents a closed Char range as a step-1 CharProgression, so it can be iterated, with start
 * and endInclusive reading back first and last.
 */
package app.mathutil

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {

    override val start: Char get() = first
    override val endInclusive: Char get() = last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            // Any two empty ranges are equal whatever their bounds, so 'b'..'a' equals EMPTY, and
            // hashCode gives -1 for all of them.
            return isEmpty() && other.isEmpty()
                || first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * first.toInt() + last.toInt())
    }

    override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
