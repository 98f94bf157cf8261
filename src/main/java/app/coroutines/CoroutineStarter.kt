/*
 * Starts suspend blocks with a receiver directly on the calling thread. startCoroutine delivers
 * the outcome to a continuation built from the completion, while the two startUndispatchedOrReturn
 * variants return a value or COROUTINE_SUSPENDED after passing the outcome through coroutine.B0;
 * the second differs only in letting through a timeout raised for that same coroutine.
 */
package app.coroutines

import Nb.E0_2
import Sb.B_2
import Sb.J_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.h_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Runs the block on the current thread under the context of [completion] and resumes
 * [completion] with its result or failure unless the block suspended.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val coroutine: Continuation<T> = h_2.a(completion)
    val result: Any?
    try {
        val context = completion.context
        // The value from J_2.c is handed back to J_2.a in finally, so the pair stays balanced even
        // when the block throws.
        val oldState: Any? = J_2.c(context, null)
        try {
            result = startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } finally {
            J_2.a(context, oldState)
        }
    } catch (exception: Throwable) {
        // A synchronous failure goes to the continuation, not the caller, and the return stops a
        // second resume with a result.
        coroutine.resumeWithException(exception)
        return
    }
    if (result !== COROUTINE_SUSPENDED) coroutine.resume(result as T)
}

public fun <T, R> startUndispatchedOrReturn(coroutine: B_2<in T>, receiver: R, block: suspend R.() -> T): Any? {
    // A throw from the block is wrapped in Nb.B_2 so it takes the same B0 path as a returned
    // value.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        Nb.B_2(e)
    }
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
    else {
        val state = coroutine.B0(result)
        if (state === E0_2.b) COROUTINE_SUSPENDED else
            if (state is Nb.B_2) throw state.a else E0_2.h(state)
    }
}

public fun <T, R> startUndispatchedOrReturnIgnoreTimeout(coroutine: B_2<in T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        Nb.B_2(e)
    }
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
    else {
        val state = coroutine.B0(result)
        when {
            state === E0_2.b -> COROUTINE_SUSPENDED
            state is Nb.B_2 -> {
                val cause = state.a
                // Only a timeout raised for this very coroutine is swallowed
                if (cause !is TimeoutCancellationException || cause.b !== coroutine) {
                    throw cause
                }
                // Once the timeout is let through, a failure the block itself threw is still
                // rethrown; otherwise its plain result is returned.
                if (result is Nb.B_2) throw result.a
                result
            }
            else -> E0_2.h(state)
        }
    }
}
