/*
 * Loads the background color list from App.dataResponse.colorBackground on the IO scheduler and
 * posts it on the UI scheduler into listData, which ColorFragment's adapter watches. The
 * subscription is kept so that onCleared can dispose of it.
 */
package com.calnodor.art.dorreto.free.base.ui.background.color

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ColorViewModel : BindViewModel() {

    /**
     * Stores only the latest subscription made by loadData.
     */
    private var disposable: Disposable? = null

    val listData = ILiveData<List<Color>>()

    fun loadData() {
        disposable = App.dataResponse.colorBackground
            .subscribeOn(RxSchedulerHelper.getIoScheduler())
            .observeOn(RxSchedulerHelper.getUiScheduler())
            .subscribe(Consumer {
                listData.post(it)
            }, Consumer {
                // Errors are only printed, so listData keeps whatever it held before.
                it.printStackTrace()
            })
    }

    override fun onCleared() {
        // Null-safe because loadData may never have been called.
        disposable?.dispose()
        super.onCleared()
    }
}
