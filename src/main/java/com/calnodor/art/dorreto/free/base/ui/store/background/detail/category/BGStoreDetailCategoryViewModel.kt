package com.calnodor.art.dorreto.free.base.ui.store.background.detail.category

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.data.BGStoreRepository
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import e.a.w.b_2
import e.a.x.d_2
import kotlin.n.h_2

class BGStoreDetailCategoryViewModel : BindViewModel() {

    private var disposable: b_2? = null
    val backgroundList = ILiveData<List<BackgroundCategory.Item>>()

    fun loadData(categoryIndex: Int) {
        // Any Throwable reaching the empty handler is ignored, so a failed load leaves
        // backgroundList unchanged.
        disposable = BGStoreRepository.getListBackground()
            .compose { h_2.a(it, categoryIndex)?.data ?: h_2.a() }
            .b(RxSchedulerHelper.ioScheduler)
            .a(RxSchedulerHelper.uiScheduler)
            .a(d_2 { backgroundList.post(it) }, d_2<Throwable> { })
    }

    override fun onCleared() {
        super.onCleared()
        // disposable is still null if loadData never ran, hence the safe call.
        disposable?.k()
    }
}
