/*
 * Fetches the gradient entries from App.dataResponse on the computation scheduler and posts them
 * to listData on the UI scheduler, with a None entry placed first. A failed fetch is only logged,
 * so listData keeps its old value. The subscription is disposed when the view model is cleared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.gradient

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.base.utils.log
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper

import io.reactivex.disposables.Disposable

class TextColorGradientViewModel : BindViewModel() {
    val listData: ILiveData<List<BaseEntity>> = ILiveData()

    private var disposable: Disposable? = null

    fun loadData() {
        App.dataResponse.getListTextColorGradient()
            .subscribeOn(RxSchedulerHelper.computationScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe({
                // Putting None at index 0 makes it the first grid cell, ahead of the fetched
                // gradients.
                val list = ArrayList<BaseEntity>()
                list.add(None())
                list.addAll(it)
                listData.post(list)
            }, {
                log("Error: $it")
            })?.let { disposable = it }
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
