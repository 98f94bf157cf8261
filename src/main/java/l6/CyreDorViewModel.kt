/*
 * Holds the background item list and the current effect mode for CyreDorFragment, loading the
 * items from ItemListFactory on a computation thread and posting them on the UI thread.
 */
package l6

import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class CyreDorViewModel : BindViewModel() {
    val layers = ILiveData<MutableList<BaseEntity>>()
    /**
     * Starts at NONE so observers have a mode before any effect is chosen.
     */
    val effect = ILiveData(FitEffect.NONE)

    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes any pending load, so no result is posted after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
    
    fun fetchLayers() {
        // Loads the items off the main thread and delivers them back on the UI scheduler
        disposables.add(ItemListFactory.cyreDorItems()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ onLayersReceived(it.toMutableList()) }, {
                it.printStackTrace()
            }))
    }
    private fun onLayersReceived(list: MutableList<BaseEntity>) {
        layers.post(list)
    }

    enum class FitEffect {
        NONE,
        BLUR,
        MOSAIC
    }
}
