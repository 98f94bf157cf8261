/*
 * Loads the sticker list off the main thread, publishes it through listData and can clear its
 * locks. loadData subscribes to the data source's getListSticker on the io scheduler and delivers
 * results on the main thread. onCleared disposes the stored subscription. unLockItem clears lock
 * on every Sticker, reposts the list and calls clearSticker on the data source.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.Sticker
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class StickerViewModel : BindViewModel() {

    /**
     * Sticker kept while a reward ad plays; StickerFragment sets it on click and adds it once the
     * unlock flag turns true.
     */
    var backupItem: Sticker? = null

    private val scheduler: Scheduler = Schedulers.io()
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
    private var dispose: Disposable? = null

    val listData: ILiveData<List<BaseEntity>> = ILiveData()

    fun loadData(canLockItem: Boolean) {
        // Each call replaces dispose, so onCleared disposes only the latest subscription.
        dispose = App.getDataResponse().getListSticker(canLockItem)
            .subscribeOn(scheduler)
            .observeOn(uiScheduler)
            .subscribe(
                Consumer {
                    listData.post(it)
                },
                Consumer {}
            )
    }

    override fun onCleared() {
        dispose?.dispose()
        super.onCleared()
    }

    fun unLockItem() {
        // The same objects are changed in place inside a new list. If listData holds null, null is
        // posted again.
        val newList = listData.get()
            ?.map {
                if (it is Sticker) {
                    it.lock = false
                }
                it
            }
        listData.post(newList)
        App.getDataResponse().clearSticker()
    }
}
