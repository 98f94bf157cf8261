package context

/**
 * Returns a context that collects errors.
 *
 * The handler of this context will report errors to the handler of the base context.
 *
 * @receiver the base context
 * @return the context collecting errors
 */
fun ErrorListener.withErrorCollector(): ErrorListener {
    // Skips wrapping only when the receiver itself is a collector, so errors are not recorded
    // twice at that level.
    return if (this is ErrorCollectingContext) this else ErrorCollectingContext(this)
}

/**
 * Returns the list of errors that were collected from the context.
 *
 * @receiver the context to collect errors from
 * @return the error list
 */
fun ErrorListener.collectErrors(): List<Exception> {
    // Walks down wrappers to the nearest collector and returns its live list. With no collector in
    // the chain, the result is empty.
    return when (this) {
        is ErrorCollectingContext -> this.errors
        is ContextWrapper -> this.delegate().collectErrors()
        else -> emptyList()
    }
}

/**
 * Returns a context that is never failing.
 *
 * @receiver the base context
 * @return a non-failing context
 */
fun ErrorListener.withoutFailures(): ErrorListener {
    // Avoids stacking a second non-failing wrapper on one already present.
    return if (this is NonFailingContext) this else NonFailingContext(this)
}
