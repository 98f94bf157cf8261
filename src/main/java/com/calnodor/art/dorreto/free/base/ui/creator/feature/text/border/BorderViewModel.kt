/*
 * Loads the border colors and holds the values that the border fragment posts and observes.
 * loadData subscribes to App.dataResponse.listColorBorder on the IO scheduler, receives on the UI
 * scheduler, puts a None entry in front and posts the result to listData. The subscription is kept
 * and disposed when the view model is cleared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BorderViewModel : BindViewModel() {
    val listData = ILiveData<List<BaseEntity>>()
    /**
     * Starts at 0 so the width has a value before any sticker is read.
     */
    val borderWidthPercent = ILiveData(0)
    val opacityProgress = ISingleLiveData<Int>()
    val isUseOptionOpacity = ISingleLiveData<Boolean>()

    /**
     * Kept so onCleared can stop the load.
     */
    private var disposable: Disposable? = null

    fun loadData() {
        disposable = App.dataResponse.listColorBorder
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe(Consumer { list ->
                val data = ArrayList<BaseEntity>()
                // None sits at index 0, so each color's list position is its index in the source
                // plus one.
                data.add(0, None())
                data.addAll(list)
                listData.post(data)
            }, Consumer {  })
    }

    override fun onCleared() {
        // Disposing stops any pending result from posting after the view model is cleared.
        disposable?.dispose()
        super.onCleared()
    }
}
