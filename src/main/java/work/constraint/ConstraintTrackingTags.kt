/*
 * Holds a log tag and two helpers that complete a worker's result future, each returning whether
 * its call to set completed the future.
 */
package work.constraint

import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.ListenableWorker
import androidx.work.Logger

object ConstraintTrackingTags {
    @JvmStatic
    val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
    /**
     * Both checks ask future.set about a different ListenableWorker.Result value.
     */
    @JvmStatic
    fun isNotRoaming(future: SettableFuture<ListenableWorker.Result>): Boolean {
        // Completes the future with a failure result; false means the future was already
        // completed.
        return matchesNotRoaming(future)
    }

    @JvmStatic
    fun isMetered(future: SettableFuture<ListenableWorker.Result>): Boolean {
        // Completes the future with a retry result; false means the future was already completed.
        return matchesMetered(future)
    }

    private fun matchesNotRoaming(future: SettableFuture<ListenableWorker.Result>): Boolean {
        return future.set(ListenableWorker.Result.failure())
    }

    private fun matchesMetered(future: SettableFuture<ListenableWorker.Result>): Boolean {
        // This differs from matchesNotRoaming only in using ListenableWorker.Result.retry().
        return future.set(ListenableWorker.Result.retry())
    }
}
