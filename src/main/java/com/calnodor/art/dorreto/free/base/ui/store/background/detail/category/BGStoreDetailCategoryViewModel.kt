/*
 * Loads all background categories from the repository on the io scheduler and keeps only the items
 * of one category. It then posts them on the ui scheduler, and the subscription is disposed when
 * the view model is cleared.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.detail.category

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.data.BGStoreRepository
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BGStoreDetailCategoryViewModel : BindViewModel() {

    private var disposable: Disposable? = null
    val backgroundList = ILiveData<List<BackgroundCategory.Item>>()

    fun loadData(categoryIndex: Int) {
        // With three categories, an index of 5 makes getOrNull return null, so an empty list is
        // posted. An error posts nothing, and the list keeps its last value.
        disposable = BGStoreRepository.getListBackground()
            .map { it.getOrNull(categoryIndex)?.data ?: emptyList() }
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe(Consumer { backgroundList.post(it) }, Consumer<Throwable> { })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
