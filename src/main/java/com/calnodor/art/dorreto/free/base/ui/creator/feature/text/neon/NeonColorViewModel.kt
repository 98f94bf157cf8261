/*
 * Loads the neon color list for the fragment's grid and publishes it with a None entry placed
 * first, which the fragment treats as no effect. The subscription is kept so onCleared can dispose
 * it.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon

import com.base.entities.BaseEntity
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable

class NeonColorViewModel : BindViewModel() {

    val radius = ISingleLiveData<Int>()
    val listData = ISingleLiveData<List<BaseEntity>>()

    private var disposable: Disposable? = null

    fun loadData() {
        // The fetch runs on the computation scheduler, and the results are posted from the UI
        // scheduler.
        disposable = App.dataResponse
            .getListColor(ColorType.NEON)
            .subscribeOn(RxSchedulerHelper.computationScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe({
                listData.post(mutableListOf<BaseEntity>().apply {
                    // Placing None first puts the clear-effect choice at position 0.
                    add(None())
                    addAll(it)
                })
            }, {

            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
