package app.collage

import Sa.a_2
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI

class CollageLayoutViewModel : BindViewModel() {

    private val disposables = a_2()

    private val layoutsLiveData = ILiveData<List<CollageFeatureUI.Layout>>()
    val layouts: ILiveData<List<CollageFeatureUI.Layout>> get() = layoutsLiveData

    private val loadingLiveData = ILiveData<Boolean>()
    val loading: ILiveData<Boolean> get() = loadingLiveData

    /**
     * Each call starts a new load; success replaces the layout list.
     */
    fun loadLayouts(itemCount: Int) {
        val disposable = ItemListFactory
            .collageLayoutItems(itemCount)
            .A(AppSchedulers.ioScheduler)
            .t(AppSchedulers.uiScheduler)
            .j { loadingLiveData.post(true) }
            .h { loadingLiveData.post(false) }
            .y({ data ->
                layoutsLiveData.post(data)
            }, { error ->
                layoutsLiveData.post(emptyList())
                error.printStackTrace()
            })

        disposables.a(disposable)
    }

    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }
}
