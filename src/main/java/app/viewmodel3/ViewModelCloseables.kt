package app.viewmodel3

import kotlinx.coroutines.CoroutineScope

/**
 * Holds multiple [AutoCloseable]s, optionally keyed by String.
 *
 * If a new closeable is added with a key that already exists, the closeable previously
 * mapped to that key is closed.
 *
 * When [closeAll] is called, all closeables are closed.
 *
 * If given a closeable when already cleared, the newly added closeable is closed immediately.
 */
class ViewModelCloseables {
    /**
     * The scope is stored under a fixed key, so closeAll cancels it and getCloseable with that key
     * returns it.
     */
    constructor(viewModelScope: CoroutineScope) {
        addKeyedCloseable(CoroutineScopeKey, viewModelScope.asCloseableScope())
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        addKeyedCloseable(CoroutineScopeKey, viewModelScope.asCloseableScope())

        // A set keeps only one of any duplicate closeables, so each is closed once.
        closeables.toCollection(closeableSet)
    }

    constructor(vararg closeables: AutoCloseable) {
        closeables.toCollection(closeableSet)
    }

    constructor()

    @Volatile
    private var isClosed = false
    private val keyedCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()
    private val closeableSet: MutableSet<AutoCloseable> = mutableSetOf()
    private val lock = SyncLock()

    /**
     * Adds the given [closeable] to the set of Closeables.
     *
     * If [isClosed] is already true, the newly added closeable is immediately closed.
     */
    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeSafely(closeable)
            return
        }
        synchronized(lock) {
            closeableSet.add(closeable)
        }
    }

    /**
     * Adds the given [closeable] with key [key] to the set of Closeables.
     *
     * If the [key] is already in the set, the previous closeable is closed, and the new
     * [closeable] is associated with that [key].
     *
     * If [isClosed] is already true, the newly added closeable is immediately closed.
     */
    fun addKeyedCloseable(key: String, closeable: AutoCloseable) {
        if (isClosed) {
            closeSafely(closeable)
            return
        }
        // The map is updated under the lock, but the replaced closeable is closed after the lock
        // is released.
        synchronized(lock) { keyedCloseables.put(key, closeable) }?.let { oldCloseable ->
            closeSafely(
                oldCloseable
            )
        }
    }

    /**
     * Closes all the closeables and clears the set of unkeyed closeables.
     */
    fun closeAll() {
        if (isClosed) return

        // Set before closing, so closeables added during or after this call are closed on arrival
        // instead of stored.
        isClosed = true
        synchronized(lock) {
            // Keyed entries stay in the map after closing, so getCloseable still returns them;
            // only the unkeyed set is cleared.
            keyedCloseables.values.forEach { closeable -> closeSafely(closeable) }
            closeableSet.forEach { closeable -> closeSafely(closeable) }
            closeableSet.clear()
        }
    }

    /**
     * Gets the [AutoCloseable] associated with [key].
     */
    fun <T : AutoCloseable?> getCloseable(key: String): T? {
        synchronized(lock) {
            // The cast is unchecked. A wrong T fails at the caller's use site rather than here,
            // and a missing key gives null.
            return keyedCloseables[key] as T
        }
    }

    private fun closeSafely(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // Any exception from close() propagates to the caller wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }

    companion object {
        /**
         * Reserved for the constructor's scope; adding another closeable under this key closes and
         * replaces that scope.
         */
        private const val CoroutineScopeKey = "androidx.lifecycle.viewmodel.internal" +
                ".ViewModelCoroutineScope.JOB_KEY"
    }
}
