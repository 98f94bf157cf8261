package app.filter2

import Sa.a_2
import Ua.e_2
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class FilterViewModel : BindViewModel() {

    val filters = ILiveData<List<BaseEntity>>()
    val loadedEvent = ILiveEvent<Unit>()

    private val disposables = a_2()

    fun loadFilters(imageFilePath: String) {
        val disposable = ItemListFactory.filterItems(imageFilePath)
            .A(AppSchedulers.computationScheduler)
            .t(AppSchedulers.uiScheduler)
            .y(e_2 {
                // Filters are posted before the event because updateSelection, run on loadedEvent,
                // reads the list and returns early while it is null.
                filters.post(it)
                loadedEvent.post()
            }, e_2 { it.printStackTrace() })
        disposables.a(disposable)
    }

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }
}
