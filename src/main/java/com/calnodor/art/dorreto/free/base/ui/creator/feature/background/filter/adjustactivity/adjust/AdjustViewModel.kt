package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust

import Pa.p_2
import Sa.a_2
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import java.util.concurrent.TimeUnit

/**
 * Every event carries a progress value, so observers get the value along with the kind of change.
 */
class AdjustViewModel : BindViewModel() {

    private val disposables = a_2()

    sealed class EffectEvent {
        data class EffectPreviewProgressChanged(val progress: Int) : EffectEvent()
        data class EffectApplied(val progress: Int) : EffectEvent()
        data class EffectReset(val progress: Int) : EffectEvent()
        data class EffectCanceled(val progress: Int) : EffectEvent()
    }

    val adjustItems = ILiveData<List<FilterUI.AdjustItem>>()
    val dismissEvent = ILiveEvent<Unit>()
    /**
     * Starts false; scheduleRefresh sets it true and back to false around its 500 ms wait.
     */
    val loading = ILiveData(false)

    val effectEvent = ILiveEvent<EffectEvent>()
    val refreshEvent = ILiveEvent<Unit>()

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }

    /**
     * The error handler only prints the trace and posts nothing to adjustItems.
     */
    fun loadItems() {
        disposables.a(
            ItemListFactory.adjustItems()
                .A(AppSchedulers.ioScheduler)
                .t(AppSchedulers.uiScheduler)
                .h { dismissEvent.post() }
                .y({ adjustItems.post(it) }, { it.printStackTrace() })
        )
    }

    // Shows the loading state for a short delay, then asks for a refresh.
    fun scheduleRefresh() {
        // The error handler is empty, so a failed wait posts no refreshEvent.
        disposables.a(
            p_2.B(500L, TimeUnit.MILLISECONDS)
                .t(AppSchedulers.uiScheduler)
                .j { loading.post(true) }
                .h { loading.post(false) }
                .y({ refreshEvent.post() }, {})
        )
    }
}
