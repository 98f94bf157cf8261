package filter.ui

import Sa.a_2
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class FilterViewModel : BindViewModel() {

    val items = ILiveData<List<BaseEntity>>()
    val refreshEvent = ILiveEvent<Unit>()

    private val disposables = a_2()

    fun loadImage(imageFilePath: String) {
        disposables.a(
            ItemListFactory.filterItems(imageFilePath)
                .A(AppSchedulers.computationScheduler)
                .t(AppSchedulers.uiScheduler)
                .y(
                    { list ->
                        items.post(list)
                        // Posted after the list so the selection resyncs against the new items.
                        refreshEvent.post()
                    },
                    ::onLoadError
                )
        )
    }

    override fun onCleared() {
        // Disposing pending loads stops results arriving after clearing.
        disposables.d()
        super.onCleared()
    }

    /**
     * Failures are only logged, and the previous list stays.
     */
    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
