package context

import W8.c_2

/**
 * A mapper with context.
 *
 * @param D the mapped data type
 * @param T the callback type to construct
 */
interface ContextualMapper<D, T : c_2<*>> : Transformer<D, T> {
    /**
     * Transforms the data with the provided context and optionally updates the existing result.
     *
     * @param context an injectable local context
     * @param existingResult the callback to update (optional)
     * @param data the data to transform
     * @return a new or updated callback
     */
    fun mapWith(context: ErrorListener, existingResult: T?, data: D): T

    /**
     * Transforms the data with the provided context.
     *
     * @param context an injectable local context
     * @param data the data to transform.
     * @return a new callback.
     */

    override fun transform(context: ErrorListener, data: D): T {
        // Passes null as existingResult, so mapWith must build a new callback when there is no
        // existing result to update.
        return mapWith(context, null, data)
    }
}
