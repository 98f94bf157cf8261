/*
 * Loads decorator categories off the main thread and exposes them as live data for the category
 * list.
 */
package app.decorator

import io.reactivex.disposables.Disposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI

class CategoryViewModel : BindViewModel() {

    val categories = ILiveData<List<DecoratorUI.Category>>()

    private var disposable: Disposable? = null

    fun loadCategories() {
        // The list is built on the computation scheduler and delivered on the UI scheduler. Errors
        // are only printed, which leaves categories unchanged.
        disposable = ItemListFactory.decoratorCategories()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                { categories.post(it) },
                { it.printStackTrace() }
            )
    }

    override fun onCleared() {
        // Disposing stops any load still running when the view model is cleared.
        disposable?.dispose()
        super.onCleared()
    }

}
