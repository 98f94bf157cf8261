/*
 * Loads the fonts of one category off the UI thread and posts them to listData for the view to
 * observe. loadData keeps its Rx subscription in disposable. onCleared disposes it, so no result
 * is delivered after the view model is cleared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.item

import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel
import app.font.FontCategory
import app.catalog.FontRepository
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import io.reactivex.disposables.Disposable

class ValneLiaItemViewModel : BindViewModel() {

    val listData = ILiveData<List<FontInfo>>()
    private val isLoading = ISingleLiveData<Boolean>()
    var disposable: Disposable? = null

    fun loadData(fontCategory: FontCategory) {
        isLoading.post(true)
        disposable = FontRepository.getFontsForCategory(fontCategory)
                .subscribeOn(RxSchedulerHelper.computationScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .subscribe({
                    // The fetch runs on the computation scheduler and results arrive on the UI
                    // scheduler. The loading flag is cleared only here, on success.
                    listData.post(it)
                    isLoading.post(false)
                },
                        { it.printStackTrace() })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
