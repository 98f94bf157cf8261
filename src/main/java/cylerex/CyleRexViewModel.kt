package cylerex

import Sa.a_2
import app.catalog.FilterRepository
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class CyleRexViewModel : BindViewModel() {

    val filters = ILiveData<List<BaseEntity>>()
    val loadedEventSource = ILiveEvent<Unit>()

    private val disposables = a_2()

    /**
     * After a successful load both the list and the load event are posted; on error the stack
     * trace is printed and neither is posted.
     */
    fun loadFilters(imageFilePath: String) {
        disposables.a(
            ItemListFactory.cyleRexItems(imageFilePath)
                .A(AppSchedulers.computationScheduler)
                .t(AppSchedulers.uiScheduler)
                .y({
                    filters.post(it)
                    loadedEventSource.post()
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Posts only the list and not loadedEventSource, so selection here follows the transform
     * change made by the caller.
     */
    fun applyAdjustment(id: String, value: Int, imageFilePath: String) {
        disposables.a(
            FilterRepository.setGlitchProgress(id, value)
                .e(ItemListFactory.cyleRexItems(imageFilePath))
                .A(AppSchedulers.computationScheduler)
                .t(AppSchedulers.uiScheduler)
                .y({ filters.post(it) }, { it.printStackTrace() })
        )
    }
}
