/*
 * Loads the border color entries on the computation scheduler, posts them on the UI scheduler, and
 * holds the values the border panel binds to. The subscription is kept so that onCleared can
 * dispose it when the view model is cleared.
 */
package app.text.bordercolor

import app.color.ColorType
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import io.reactivex.disposables.Disposable

class BorderColorViewModel : BindViewModel() {
    private var subscription: Disposable? = null

    val colors = ILiveData<List<BaseEntity>>()
    /**
     * It starts at 0. The fragment later posts a percentage, or -1 when it has no text border to
     * show.
     */
    val borderSize = ILiveData(0)
    val textMode = ILiveData<Boolean>()
    val borderFillInnerEnabled = ILiveData<Boolean>()

    /**
     * On error the stack trace is printed and colors stays unset.
     */
    fun loadBorderColors() {
        subscription = ItemListFactory
            .colorItemsByType(ColorType.BORDER)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                { list -> colors.post(list) },
                { it.printStackTrace() }
            )
    }

    override fun onCleared() {
        subscription?.dispose()
        super.onCleared()
    }
}
