/*
 * Loads the colour list on the I/O scheduler and delivers it on the UI scheduler, then fires
 * updateEvent so the fragment can sync its controls. The subscription is disposed when the view
 * model is cleared.
 */
package lanletor

import io.reactivex.disposables.Disposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI

class NeonBrushViewModel : BindViewModel() {

    private var disposable: Disposable? = null

    val colors = ILiveData<List<ColorUI.Item>>()
    val brushSize = ILiveData<Int>()
    val blurRadius = ILiveData<Int>()
    val updateEvent = ILiveEvent<Unit>()

    /**
     * The list is posted before the event, so the event's handler can look colours up.
     */
    private fun onColorsLoaded(items: List<ColorUI.Item>) {
        colors.post(items)
        updateEvent.post()
    }

    /**
     * On failure the trace is printed, colours stay unset and no update event fires.
     */
    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun loadColors() {
        disposable = ItemListFactory.colorItemsAll()
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::onColorsLoaded, ::onLoadError)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
