package app.editor.render

import Pa.o_2
import mb.a_2
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Centralized scheduler provider.
 * 
 * Provides singleton schedulers for different execution contexts:
 * - Computation: CPU-intensive work
 * - I/O: blocking I/O work
 * - UI: Main thread operations
 * - Single: Sequential background tasks
 * - Cached / Pool: pools of at most one thread, released after 60 s idle
 */
object AppSchedulers {

    /**
     * Each scheduler is created on first use and then shared.
     */
    private val computationScheduler by lazy {
        a_2.a()
    }
    private val cachedScheduler by lazy {
        // Core size 0, max 1 and an unbounded queue mean at most one thread runs. Extra tasks
        // queue in order, and the thread ends after 60 s idle.
        a_2.b(
            ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        )
    }
    private val ioScheduler by lazy {
        a_2.c()
    }
    private val poolScheduler by lazy {
        // Same setup as the cached scheduler but a separate pool, so tasks on one never wait
        // behind the other.
        a_2.b(
            ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        )
    }

    private val singleScheduler by lazy {
        // This thread is never released, so tasks run strictly in order on one thread.
        a_2.b(Executors.newSingleThreadExecutor())
    }

    private val uiScheduler by lazy {
        Ra.a_2.a()
    }

    /** Singleton schedulers for different execution contexts */
    fun getComputationScheduler(): o_2 = computationScheduler
    fun getCachedScheduler(): o_2 = cachedScheduler
    fun getIoScheduler(): o_2 = ioScheduler
    fun getPoolScheduler(): o_2 = poolScheduler
    fun getSingleScheduler(): o_2 = singleScheduler
    fun getUiScheduler(): o_2 = uiScheduler
}
