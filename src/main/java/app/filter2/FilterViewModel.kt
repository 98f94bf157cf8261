/*
 * Builds the filter list for an image on the computation scheduler and posts it to filters, then
 * fires loadedEvent on the UI scheduler.
 */
package app.filter2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class FilterViewModel : BindViewModel() {

    val filters = ILiveData<List<BaseEntity>>()
    val loadedEvent = ILiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    /**
     * Errors are only printed, which leaves filters unchanged; each subscription is tracked for
     * disposal.
     */
    fun loadFilters(imageFilePath: String) {
        val disposable = ItemListFactory.filterItems(imageFilePath)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(Consumer {
                filters.post(it)
                loadedEvent.post()
            }, Consumer { it.printStackTrace() })
        disposables.add(disposable)
    }

    override fun onCleared() {
        // This disposes any load still running, so it never posts after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
