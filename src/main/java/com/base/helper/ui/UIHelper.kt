/*
 * Schedules tasks on the main thread's looper and returns the posted Runnable, so callers can
 * cancel it with remove.
 */
package com.base.helper.ui

import android.os.Handler
import android.os.Looper

object UIHelper {

    private val handleUI = Handler(Looper.getMainLooper())

    fun delay(task: () -> Unit, delayMillis: Int): Runnable {
        val run = Runnable { task.invoke() }
        handleUI.postDelayed(run, delayMillis.toLong())
        return run
    }

    /**
     * All tasks run in order inside one Runnable, in a single main-thread turn.
     */
    fun post(vararg task: () -> Unit): Runnable {
        val run = Runnable {
            task.forEach {
                it.invoke()
            }
        }
        handleUI.post(run)
        return run
    }

    fun remove(run: Runnable) {
        handleUI.removeCallbacks(run)
    }
}
