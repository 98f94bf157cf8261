/*
 * Loads downloaded store backgrounds from BGStoreRepository on the IO scheduler and publishes the
 * list and a state name on the UI scheduler. state starts at "stateLoad" and ends as "stateEmpty",
 * "stateMain" or "stateError".
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.data.BGStoreRepository
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable

class BGStoreDownloadedViewModel : BindViewModel() {

    private var disposable: Disposable? = null

    val state = ILiveData("stateLoad")

    val listData = ILiveData<List<BaseEntity>>()

    fun loadData() {
        state.post("stateLoad")
        // Each call replaces the held subscription, and onCleared disposes of the one held last.
        disposable = BGStoreRepository.getDownloadedBackgroundFromStore()
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe({
                // The list is posted before the state, so an empty result still clears the adapter
                // before "stateEmpty" is shown.
                listData.post(it)
                state.post(if (it.isEmpty()) "stateEmpty" else "stateMain")
            }, {
                it.printStackTrace()
                state.post("stateError")
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
