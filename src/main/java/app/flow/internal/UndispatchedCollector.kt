/*
 * Wraps a collector so that each emitted value goes through withContextUndispatched, along with
 * the fixed context, thread state computed from it, and a stored lambda that forwards the value to
 * the collector.
 */
package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

// Emits each value into the collector inside [context] without dispatching
internal class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext,
) : FlowCollector<T> {

    /**
     * Computed once from the fixed context and reused by every emit.
     */
    private val threadState = threadContextElements(context)
    private val collectAction: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadState, collectAction)
    }
}
