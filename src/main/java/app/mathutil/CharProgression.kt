package app.mathutil

import progression.progressionLastElement

/**
 * A progression of values of type `Char`.
 */
public open class CharProgression
/**
 * Creates CharProgression within the specified bounds with the specified step.
 *
 * @param first the first element of the progression
 * @param endInclusive the end of the progression (inclusive)
 * @param step the non-zero step of the progression
 */
internal constructor(
    public val first: Char,
    endInclusive: Char,
    step: Int,
) : Iterable<Char> {
    // The iterator is given last rather than endInclusive because it stops only on an exact match
    // with its final element.
    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    /** The last element of the progression. */
    public val last: Char

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE has no positive counterpart, so negating it would overflow.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
        // last is derived from the char codes and step instead of being taken as endInclusive.
        this.last = progressionLastElement(first.code, endInclusive.code, step).toChar()
    }

    public val step: Int = step

    public companion object
}
