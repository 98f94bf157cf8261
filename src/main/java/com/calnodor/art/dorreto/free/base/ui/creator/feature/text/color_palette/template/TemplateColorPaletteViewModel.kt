/*
 * Loads the template color palettes and deletes palettes through App.dataResponse, doing the work
 * on the computation scheduler and handing results back on the UI scheduler. Results reach the UI
 * only through the live data fields: listData holds the current list, and resetDecoration and
 * refreshSelect are one-shot signals. Each subscription goes into disposable and into disposables,
 * so clearing the view model disposes all of them.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template

import com.base.entities.BaseEntity
import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.ColorPalette
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TemplateColorPaletteViewModel : BindViewModel() {

    val listData = ILiveData<List<BaseEntity>>()
    val resetDecoration = ISingleLiveData<Boolean>()
    val refreshSelect = ISingleLiveData<Boolean>()
    val isShowDisableMessage = ISingleLiveData<Boolean>()
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()


    fun deleteColorPalette(item: ColorPalette, indexSelect: Int) {
        // If the delete fails, the error handler reloads the template list, so listData still gets
        // a fresh list.
        disposable = App.dataResponse.deleteColorPalette(item, indexSelect)
            .subscribeOn(RxSchedulerHelper.computationScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe( { pair ->
                val list = pair.first
                // The pair's second value decides whether resetDecoration is signalled after the
                // new list is posted.
                val isUpdateIndexSelect = pair.second
                listData.post(list)
                if (isUpdateIndexSelect) resetDecoration.post(true)
            }) { loadPaletteColor() }
        disposable?.let { disposables.add(it) }
    }

    /**
     * Passing true also signals refreshSelect after the list is posted. Load errors are ignored,
     * which leaves listData unchanged.
     */
    fun loadPaletteColor(isCreatedNewColorPalette: Boolean = false) {
        disposable = App.dataResponse.listColorPaletteTemplate
            .subscribeOn(RxSchedulerHelper.computationScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .subscribe( {
                listData.post(it)
                if (isCreatedNewColorPalette) refreshSelect.post(isCreatedNewColorPalette)
            }) { }
        // disposable keeps only the latest subscription, so the composite is what keeps earlier
        // ones disposable.
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        // Stops the pending subscriptions so nothing is posted after the view model is cleared.
        disposable?.dispose()
        disposables.dispose()
        super.onCleared()
    }

}
