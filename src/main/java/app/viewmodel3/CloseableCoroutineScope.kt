package app.viewmodel3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] that cancels its [coroutineContext] when [close] is called.
 */
class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    /**
     * Shares the wrapped scope's context, so closing this also cancels that scope's Job.
     */
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        // Cancels only the Job in the context; if the context has no Job, nothing happens.
        coroutineContext.cancel()
    }
}
