package app.creator.source

import app.color.ColorType
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import colorpicker.ColorPickerHandler
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import io.reactivex.disposables.Disposable

/** The bitmap border panel's border colours and its width bar's progress, 0..20 px. */
class BitmapBorderViewModel : BindViewModel(), ColorPickerHandler {
    override val progress = ILiveData(0)
    val colors = ILiveData<List<BaseEntity>>()
    private var disposable: Disposable? = null

    fun loadColors() {
        disposable = ItemListFactory.colorItemsByType(ColorType.BORDER)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ colors.post(it) }, { it.printStackTrace() })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
