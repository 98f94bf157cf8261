package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Wraps a continuation so that it resumes with a different context while keeping its stack frame
internal class ContextualContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T>, CoroutineStackFrame {

    /**
     * Points at the delegate's frame so stack walks pass through this wrapper to the real caller.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Adds no frame of its own, so this wrapper is left out of stack traces.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
