/*
 * Loads the full color list off the main thread and hands it to the UI. It then fires an event
 * that tells the fragment the list is ready.
 */
package melmedor

import io.reactivex.disposables.Disposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI

class DashBrushViewModel : BindViewModel() {
    private var disposable: Disposable? = null

    val items = ILiveData<List<ColorUI.Item>>()
    val sizeProgress = ILiveData<Int>()
    val widthProgress = ILiveData<Int>()
    val spaceProgress = ILiveData<Int>()

    val event = ILiveEvent<Unit>()

    fun loadItems() {
        // The subscription is kept so onCleared can dispose it. Work runs on the computation
        // scheduler, and results arrive on the UI scheduler.
        disposable = ItemListFactory.colorItemsAll()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                onItemsLoaded(it)
            }, {
                onLoadError(it)
            })
    }

    /**
     * The list is posted ahead of the event so that observers reacting to the event can find the
     * colors.
     */
    private fun onItemsLoaded(list: List<ColorUI.Item>) {
        items.post(list)
        event.post()
    }

    private fun onLoadError(t: Throwable) {
        t.printStackTrace()
    }

    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
    }
}
