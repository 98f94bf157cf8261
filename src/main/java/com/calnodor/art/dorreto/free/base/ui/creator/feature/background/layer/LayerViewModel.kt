/*
 * Fetches the layer color list and publishes it with a None entry first, for the layer fragment's
 * adapter.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.layer

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class LayerViewModel : BindViewModel() {
    val listData = ILiveData<List<BaseEntity>>()

    private var disposable: Disposable? = null

    fun loadData(type: ColorType) {
        // The fetch runs on the io scheduler and its result is delivered on the ui scheduler.
        disposable = App.dataResponse.getListColor(type)
                .subscribeOn(RxSchedulerHelper.ioScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .subscribe({ listColor ->
                    val lists = ArrayList<BaseEntity>()
                    // None takes index 0, so colors from the response start at position 1; for
                    // example, a 3-color response gives a 4-item list.
                    lists.add(0, None())
                    lists.addAll(listColor)
                    listData.post(lists)
                }, {
                    //do nothing
                })
    }

    /**
     * Disposes the pending fetch, so no result is posted after the view model is cleared.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
