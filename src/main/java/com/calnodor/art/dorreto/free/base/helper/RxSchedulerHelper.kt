/*
 * Holds shared RxJava schedulers, each created on first access. The state and font-download
 * schedulers each wrap their own single-thread executor, so work on each runs one task at a time
 * in submission order.
 */
package com.calnodor.art.dorreto.free.base.helper

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Executors

object RxSchedulerHelper {
    val ioScheduler: Scheduler by lazy { Schedulers.io() }
    val computationScheduler: Scheduler by lazy { Schedulers.computation() }
    val uiScheduler: Scheduler by lazy { AndroidSchedulers.mainThread() }
    val stateScheduler: Scheduler by lazy { Schedulers.from(Executors.newSingleThreadExecutor()) }
    val fontDownloadScheduler: Scheduler by lazy { Schedulers.from(Executors.newSingleThreadExecutor()) }
}
