/*
 * Builds the glitch item list for an image on the computation scheduler and posts it to filters on
 * the UI scheduler. loadFilters also fires loadedEventSource after a successful load, and the
 * fragment waits for that event to sync its selection. applyAdjustment saves one filter's progress
 * and then rebuilds the list. Subscriptions share one CompositeDisposable, cleared in onCleared.
 */
package cylerex

import io.reactivex.disposables.CompositeDisposable
import app.catalog.FilterRepository
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class GlitchViewModel : BindViewModel() {

    val filters = ILiveData<List<BaseEntity>>()
    val loadedEventSource = ILiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    fun loadFilters(imageFilePath: String) {
        disposables.add(
            ItemListFactory.glitchItems(imageFilePath)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({
                    filters.post(it)
                    loadedEventSource.post()
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun applyAdjustment(id: String, value: Int, imageFilePath: String) {
        // andThen rebuilds the list only after the progress has been stored. On failure the error
        // is printed and filters keeps its old list.
        disposables.add(
            FilterRepository.setGlitchProgress(id, value)
                .andThen(ItemListFactory.glitchItems(imageFilePath))
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({ filters.post(it) }, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
