/*
 * Fetches background categories from BGStoreRepository on the io scheduler and delivers them on
 * the UI scheduler. A string state is published as the load goes: "stateLoad" on subscribe, then
 * "stateEmpty", "stateMain" or "stateError". listData changes only when the result is non-empty.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.list.online

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.data.BGStoreRepository
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BGStoreOnlineViewModel : BindViewModel() {

    /**
     * Holds the latest subscription so onCleared can dispose it.
     */
    private var disposable: Disposable? = null
    val listData = ILiveData<List<BackgroundCategory>>()
    val state = ILiveData<String>()

    fun loadData() {
        disposable = BGStoreRepository.getListBackground()
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .doOnSubscribe {
                state.post("stateLoad")
            }
            .subscribe(Consumer {
                // An empty result leaves listData untouched, so previously posted items are kept.
                if (it.isEmpty()) {
                    state.post("stateEmpty")

                } else {
                    // The list is posted before the state switches to "stateMain".
                    listData.post(it)
                    state.post("stateMain")
                }

            }, Consumer {
                // A failure is logged and turned into "stateError", which the fragment answers
                // with a reload.
                it.printStackTrace()
                state.post("stateError")
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

}
