/*
 * Loads the shadow colour list and publishes it through listData with a None entry in front.
 * offsetX, offsetY and blurRadius carry seek bar progress values posted by the fragment.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow

import com.base.entities.BaseEntity
import com.base.entities.livedata.IMutableLiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper

import io.reactivex.disposables.Disposable

class ShadowColorViewModel : BindViewModel() {
    private var disposable: Disposable? = null
    val listData = IMutableLiveData<List<BaseEntity>>()
    val offsetX = ISingleLiveData<Int>()
    val offsetY = ISingleLiveData<Int>()
    val blurRadius = ISingleLiveData<Int>()

    fun loadData() {
        // Loading runs on the io scheduler and results arrive on the ui scheduler. The Disposable
        // is kept so that onCleared can cancel it.
        disposable = App.dataResponse.getListColor(ColorType.SHADOW)
            .subscribeOn(RxSchedulerHelper.ioScheduler).observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe({
                // The "no shadow" entry always comes first.
                val data = ArrayList<BaseEntity>()
                data.add(0, None())
                data.addAll(it)
                listData.post(data)
            }, {
                // On failure the list still holds the None entry, so the no-shadow option stays
                // available.
                it.printStackTrace()
                listData.post(listOf<BaseEntity>(None()))
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
