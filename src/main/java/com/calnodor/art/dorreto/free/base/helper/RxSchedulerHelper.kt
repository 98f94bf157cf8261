package com.calnodor.art.dorreto.free.base.helper

import e.a.c0.b_2
import e.a.p
import e.a.v.b.a_2
import java.util.concurrent.Executors

object RxSchedulerHelper {
    val ioScheduler: p by lazy { b_2.b() }
    val computationScheduler: p by lazy { b_2.a() }
    val uiScheduler: p by lazy { a_2.a() }
    /**
     * Each scheduler gets its own single-thread executor, so tasks on it run one at a time, in
     * order.
     */
    val stateScheduler: p by lazy { b_2.a(Executors.newSingleThreadExecutor()) }
    val fontDownloadScheduler: p by lazy { b_2.a(Executors.newSingleThreadExecutor()) }
}
