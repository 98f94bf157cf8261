/*
 * Loads and deletes fonts through App.dataResponse on the io scheduler and posts each resulting
 * list to listData on the ui scheduler, where the fragment observes it. Every subscription is
 * added to a composite that is disposed when the view model is cleared, and errors are only
 * printed.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style

import android.annotation.SuppressLint
import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TextStyleViewModel : BindViewModel() {
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()
    val listData = ILiveData<List<BaseEntity>>()


    @SuppressLint("CheckResult")
    fun deleteFont(fontPath: String) {
        disposable = App.dataResponse
            .deleteFont(fontPath)
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe({
                // The list returned after deletion replaces listData as a whole.
                listData.post(it)
            }, {
                it.printStackTrace()
            }).also { disposables.add(it) }
    }

    @SuppressLint("CheckResult")
    fun loadData(isReload: Boolean) {
        disposable = App.dataResponse
            .getListFont(isReload)
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe({
                // The reload flag is passed unchanged to getListFont.
                listData.post(it)
            }, {
                it.printStackTrace()
            }).also { disposables.add(it) }
    }

    /**
     * Disposing here keeps pending loads or deletions from posting after clearing. disposable
     * holds only the latest subscription, while the composite holds all of them.
     */
    override fun onCleared() {
        disposable?.dispose()
        disposables.dispose()
        super.onCleared()
    }
}
