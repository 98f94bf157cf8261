/*
 * Loads the list of adjust items off the UI thread, hands it to observers and signals a dismiss
 * once loading ends. It also runs a delayed refresh that toggles the loading flag around it. Both
 * chains go into one CompositeDisposable, which is cleared in onCleared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import java.util.concurrent.TimeUnit

class AdjustViewModel : BindViewModel() {

    /**
     * Clearing this in onCleared stops pending loads or timers from posting to the live data after
     * the view model is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Posted through effectEvent; each variant carries the progress value it applies to.
     */
    sealed class EffectEvent {
        data class EffectPreviewProgressChanged(val progress: Int) : EffectEvent()
        data class EffectApplied(val progress: Int) : EffectEvent()
        data class EffectReset(val progress: Int) : EffectEvent()
        data class EffectCanceled(val progress: Int) : EffectEvent()
    }

    val adjustItems = ILiveData<List<FilterUI.AdjustItem>>()
    val dismissEvent = ILiveEvent<Unit>()
    val loading = ILiveData(false)

    val effectEvent = ILiveEvent<EffectEvent>()
    val refreshEvent = ILiveEvent<Unit>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * dismissEvent is posted in doFinally, so it fires after a successful load and also after an
     * error, which is only printed.
     */
    fun loadItems() {
        disposables.add(
            ItemListFactory.adjustItems()
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .doFinally { dismissEvent.post() }
                .subscribe({ adjustItems.post(it) }, { it.printStackTrace() })
        )
    }

    // Shows the loading state for a short delay, then asks for a refresh.
    fun scheduleRefresh() {
        // loading is set true on subscribe and false in doFinally, so it also resets if the 500 ms
        // timer is disposed early; errors are swallowed.
        disposables.add(
            Single.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.uiScheduler)
                .doOnSubscribe { loading.post(true) }
                .doFinally { loading.post(false) }
                .subscribe({ refreshEvent.post() }, {})
        )
    }
}
