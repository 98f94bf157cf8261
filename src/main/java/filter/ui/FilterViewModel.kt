/*
 * Builds the filter item list for an image path on the computation scheduler and delivers it on
 * the UI scheduler. The list goes to items, followed by a refresh event. Each load adds a new
 * subscription and earlier loads are not cancelled, so results post in completion order. onCleared
 * drops all subscriptions.
 */
package filter.ui

import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class FilterViewModel : BindViewModel() {

    val items = ILiveData<List<BaseEntity>>()
    val refreshEvent = ILiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    fun loadImage(imageFilePath: String) {
        disposables.add(
            ItemListFactory.filterItems(imageFilePath)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { list ->
                        items.post(list)
                        // Posted after items, so observers resync their selection against the new
                        // list.
                        refreshEvent.post()
                    },
                    ::onLoadError
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
