/*
 * Holds the border color list and a selected width value for ColorFragment. loadItems builds the
 * list on the computation scheduler and posts it to items.
 */
package app.ui.color

import app.color.ColorType
import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class ColorViewModel : BindViewModel() {

    private val selectedValue = ILiveData<Int>()
    private val items = ILiveData<List<BaseEntity>>()
    private val disposables = CompositeDisposable()

    fun postSelectedValue(value: Int) {
        selectedValue.post(value)
    }

    fun getSelectedValue(): ILiveData<Int> = selectedValue

    fun getItems(): ILiveData<List<BaseEntity>> = items

    /**
     * Each call adds a new subscription, and its results are delivered on the UI scheduler.
     */
    fun loadItems() {
        disposables.add(
            ItemListFactory
                .colorItemsByType(ColorType.BORDER)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(::onNext, ::onError)
        )
    }

    private fun onNext(colors: List<BaseEntity>) {
        items.post(colors)
    }

    /**
     * Failures are only printed, so items keeps its earlier value or stays empty.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
    }

    override fun onCleared() {
        // Clearing the subscriptions keeps a late result from posting to items after the view
        // model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
