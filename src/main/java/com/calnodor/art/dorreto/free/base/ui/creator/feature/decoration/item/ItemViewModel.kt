/*
 * Loads the image items for one ornament path and exposes them in listData for ItemFragment.
 * backupPath remembers the path, and backupItem holds the item waiting for an ad unlock.
 * unLockItem sets lock to false on every current item and reposts the list, then calls
 * clearListOrnamentItem for backupPath.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.Image
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable

class ItemViewModel : BindViewModel() {

    val listData = ILiveData<List<Image.Item>>()

    private var disposable: Disposable? = null
    var backupPath = ""
    var backupItem: Image.Item? = null

    fun loadData(path: String, canUnLock: Boolean) {
        // backupPath is set before the subscription, so click logging and unlocking can use the
        // path even before any data arrives.
        backupPath = path
        disposable = App.dataResponse.getListOrnamentItem(path, canUnLock)
                .subscribeOn(RxSchedulerHelper.ioScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .subscribe({ listData.post(it) }, {})

    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    fun unLockItem() {
        // Items are changed in place and the same objects are reposted. If no list has been
        // loaded, null is posted.
        listData.post(listData.get()?.map {
            it.lock = false
            it
        })
        // Runs after the list has been reposted, with the backupPath stored by loadData.
        App.dataResponse.clearListOrnamentItem(backupPath)
    }

}
