/*
 * Loads a colour list on the computation scheduler and posts it from the UI scheduler for a panel
 * to observe.
 */
package app.colorpicker

import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** The colour list of the text colour panel (or of the list [items] gives). */
open class ColorListViewModel(private val items: () -> Single<List<BaseEntity>> = ItemListFactory::colorItems) : BindViewModel() {
    val colors = ILiveData<List<BaseEntity>>()
    private var disposable: Disposable? = null

    fun loadColors() {
        // A failed load only prints its stack trace, and colors keeps whatever it held before.
        disposable = items()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ colors.post(it) }, { it.printStackTrace() })
    }

    override fun onCleared() {
        // Stops a load still running when the model is cleared, so nothing is posted after its
        // screen has gone.
        disposable?.dispose()
        super.onCleared()
    }
}
