/*
 * Loads the color entries for one ColorType on an IO scheduler and posts them to listData on the
 * UI scheduler. For every type except TEXT, a None entry is put in front of the colors. The
 * subscription is kept so that onCleared can dispose it.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.color

import com.base.entities.BaseEntity
import com.base.entities.livedata.IMutableLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ColorViewModel : BindViewModel() {

    private var disposable: Disposable? = null
    val listData: IMutableLiveData<List<BaseEntity>> = IMutableLiveData()

    fun loadData(type: ColorType) {
        disposable = App.dataResponse.getListColor(type).subscribeOn(RxSchedulerHelper.ioScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .subscribe(
                    Consumer<List<BaseEntity>> {
                        val listColor: ArrayList<BaseEntity> = arrayListOf()
                        // For every type except TEXT, the list starts with None at index 0, ahead
                        // of the loaded colors.
                        if (type != ColorType.TEXT) {
                            listColor.add(0, None())
                        }
                        listColor.addAll(it)
                        // Load errors are swallowed by the empty error consumer, so listData keeps
                        // its previous value.
                        listData.post(listColor)
                    },
                    Consumer<Throwable> {
                    }
                )
    }

    override fun onCleared() {
        // Stops a pending load from posting after the view model is cleared.
        disposable?.dispose()
        super.onCleared()
    }
}
