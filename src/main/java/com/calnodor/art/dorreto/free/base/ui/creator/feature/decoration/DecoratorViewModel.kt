/*
 * Loads the ornament list from the app-wide data response on the io scheduler and posts it to
 * listData on the ui scheduler. The subscription is kept in a field so that onCleared can dispose
 * it.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.Ornament
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable

class DecoratorViewModel : BindViewModel() {

    val listData = ILiveData<List<Ornament>>()

    private var dispose: Disposable? = null

    fun loadData() {
        dispose = App.dataResponse.listOrnament
                .subscribeOn(RxSchedulerHelper.ioScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .subscribe({
                    listData.post(it)
                }) {}
    }

    override fun onCleared() {
        dispose?.dispose()
        super.onCleared()
    }
}
