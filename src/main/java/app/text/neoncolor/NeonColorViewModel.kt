/*
 * Loads the neon colour list off the main thread and exposes it, together with a radius progress,
 * as live data for NeonColorFragment.
 */
package app.text.neoncolor

import app.color.ColorType
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import io.reactivex.disposables.Disposable

class NeonColorViewModel : BindViewModel() {
    private var disposable: Disposable? = null

    val radius = ILiveData<Int>()
    val entities = ILiveData<List<BaseEntity>>()

    /**
     * Fetches on the io scheduler and posts on the ui scheduler. A failure only prints the stack
     * trace, so entities gets no value.
     */
    fun loadEffects() {
        disposable = ItemListFactory.colorItemsByType(ColorType.NEON)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                entities.post(it)
            }, {
                it.printStackTrace()
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
