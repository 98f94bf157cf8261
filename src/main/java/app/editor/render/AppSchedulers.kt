package app.editor.render

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
    val computationScheduler by lazy {
        Schedulers.computation()
    }
    val cachedScheduler by lazy {
        // Core size 0, max 1 and an unbounded queue mean at most one thread runs. Extra tasks
        // queue in order, and the thread ends after 60 s idle.
        Schedulers.from(
            ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        )
    }
    val ioScheduler by lazy {
        Schedulers.io()
    }
    val poolScheduler by lazy {
        // Same setup as the cached scheduler but a separate pool, so tasks on one never wait
        // behind the other.
        Schedulers.from(
            ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        )
    }

    val singleScheduler by lazy {
        // This thread is never released, so tasks run strictly in order on one thread.
        Schedulers.from(Executors.newSingleThreadExecutor())
    }

    val uiScheduler by lazy {
        AndroidSchedulers.mainThread()
    }
}
