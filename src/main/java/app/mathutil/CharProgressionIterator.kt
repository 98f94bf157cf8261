package app.mathutil

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */

public class CharProgressionIterator internal constructor(
    first: Char,
    last: Char,
    step: Int,
) : CharIterator() {
    private val finalElement = last.code
    /**
     * Empty when first already lies past last in the step direction.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * When empty, next starts at finalElement so the first nextChar call throws.
     */
    private var next = if (hasNext) first.code else finalElement
    private val step = step

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Iteration ends only on an exact match with last, so last must be reachable from first by
        // step.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            // Not advanced after the final element, so next never moves beyond last.
            next += step
        }
        return value.toChar()
    }
}
