/*
 * Loads background categories on the IO scheduler and publishes the list, plus a state string, on
 * the UI scheduler through live data.
 */
package app.background4

import io.reactivex.disposables.Disposable
import com.calnodor.art.dorreto.free.base.data.BGStoreRepository
import app.editor.render.AppSchedulers
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory

class BackgroundViewModel : BindViewModel() {
    private val stateLiveData = ILiveData<String>()
    private val categoriesLiveData = ILiveData<List<BackgroundCategory>>()
    private var disposable: Disposable? = null

    fun load() {
        // Disposing the previous request first keeps an older load from posting after a newer one.
        disposable?.dispose()
        disposable = BGStoreRepository
            .getListBackground()
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { stateLiveData.post("stateLoad") }
            .subscribe(::onCategories, ::onError)
    }

    private fun onCategories(categories: List<BackgroundCategory>) {
        // An empty result posts only stateEmpty, which leaves any earlier categories in place.
        if (categories.isEmpty()) {
            stateLiveData.post("stateEmpty")
        } else {
            categoriesLiveData.post(categories)
            stateLiveData.post("stateMain")
        }
    }

    private fun onError(throwable: Throwable) {
        // Any failure becomes stateError, which the fragment's state click turns into a retry.
        throwable.printStackTrace()
        stateLiveData.post("stateError")
    }

    override fun onCleared() {
        // Stops a running load when the model is cleared.
        disposable?.dispose()
        super.onCleared()
    }

    val categories get() = categoriesLiveData
    val state get() = stateLiveData
}
