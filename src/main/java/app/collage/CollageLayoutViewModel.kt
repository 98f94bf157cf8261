/*
 * Loads the collage layout items for a given item count on the IO scheduler and delivers them on
 * the UI scheduler into layouts. The loading flag is posted as true when the subscription starts
 * and false when it finishes. A failure posts an empty list, so observers of layouts still receive
 * a value.
 */
package app.collage

import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI

class CollageLayoutViewModel : BindViewModel() {

    /**
     * Every load subscription is added here rather than replacing the previous one, so an earlier
     * load can still post its result.
     */
    private val disposables = CompositeDisposable()

    private val layoutsLiveData = ILiveData<List<CollageFeatureUI.Layout>>()
    val layouts: ILiveData<List<CollageFeatureUI.Layout>> get() = layoutsLiveData

    private val loadingLiveData = ILiveData<Boolean>()
    val loading: ILiveData<Boolean> get() = loadingLiveData

    fun loadLayouts(itemCount: Int) {
        val disposable = ItemListFactory
            .collageLayoutItems(itemCount)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { loadingLiveData.post(true) }
            .doFinally { loadingLiveData.post(false) }
            .subscribe({ data ->
                layoutsLiveData.post(data)
            }, { error ->
                layoutsLiveData.post(emptyList())
                error.printStackTrace()
            })

        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposing the pending loads stops them from posting into the LiveData after the
        // ViewModel has been cleared.
        disposables.clear()
        super.onCleared()
    }
}
