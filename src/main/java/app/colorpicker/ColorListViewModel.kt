package app.colorpicker

import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import io.reactivex.disposables.Disposable

/** The colour list of the text colour panel. */
class ColorListViewModel : BindViewModel() {
    val colors = ILiveData<List<BaseEntity>>()
    private var disposable: Disposable? = null

    fun loadColors() {
        disposable = ItemListFactory.colorItems()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ colors.post(it) }, { it.printStackTrace() })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
