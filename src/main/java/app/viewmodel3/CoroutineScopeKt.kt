package app.viewmodel3

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Returns a new [CloseableCoroutineScope] that wraps this coroutine scope.
 */
fun CoroutineScope.asCloseableScope(): CloseableCoroutineScope {
    return CloseableCoroutineScope(this)
}

/**
 * Creates a scope on the immediate main dispatcher, falling back to an empty context
 * when no main dispatcher is available.
 */
fun createMainScope(): CloseableCoroutineScope {
    // Looking up the main dispatcher throws when none is installed, for example in plain JVM
    // tests. Both failure types fall back to an empty context.
    val coroutineContext = try {
        Dispatchers.Main.immediate
    } catch (e: NotImplementedError) {
        EmptyCoroutineContext
    } catch (e: IllegalStateException) {
        EmptyCoroutineContext
    }
    // The SupervisorJob gives close() a Job to cancel, and stops one failing child from cancelling
    // its siblings.
    return CloseableCoroutineScope(coroutineContext + SupervisorJob())
}
