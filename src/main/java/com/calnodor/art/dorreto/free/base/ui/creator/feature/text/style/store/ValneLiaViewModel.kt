/*
 * Backs the font store screen with one shared selection of font ids and the load and sync work
 * around it. loadData fetches the imported fonts, merges their ids into the selection, and then
 * signals the tabs to load their lists. Item screens change the selection through
 * putOrRemoveSelectedFont, always mutating the same HashSet and posting it again. reload passes
 * that selection and the imported ids to FontImportHelper and posts the outcome to result. Both
 * subscriptions are disposed in onCleared.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store

import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.data.FontRepository
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import com.calnodor.art.dorreto.free.base.helper.font.FontImportHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class ValneLiaViewModel : BindViewModel() {

    /**
     * Posted true while a load or sync runs and false when it ends, on success or error.
     */
    val isShowProgress = ISingleLiveData<Boolean>()
    val isLoadFontError = ILiveData<Boolean>()
    /**
     * Carries no payload and is posted with null; only the fact that it fired matters to
     * observers.
     */
    val isLoadDataForTabItemFinished = ILiveData<Any>()
    val selectedListFontId = ILiveData<HashSet<String>>()
    val result = ISingleLiveData<Boolean>()

    private var disposableLoadFont: Disposable? = null
    private var disposableSyncFont: Disposable? = null
    fun loadData(isOnScreen: Boolean) {
        // Disposing the previous load first means a repeated call cannot let an older load post
        // its results after a newer one.
        disposableLoadFont?.dispose()
        isLoadFontError.post(false)
        isShowProgress.post(true)
        // The font-info emission only triggers the imported-font query, so the lambda receives the
        // imported list. With isOnScreen the result waits 300 ms on the ui scheduler, and errors
        // are delayed as well because delayError is true.
        disposableLoadFont = FontRepository.getListFontInfo()
            .flatMap { FontRepository.getImportedListFont() }
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .delay(
                if (isOnScreen) TimeUnit.MILLISECONDS.toMillis(300) else 0L,
                TimeUnit.MILLISECONDS, true
            )
            .subscribe(
                Consumer {
                    isLoadFontError.post(false)
                    isShowProgress.post(false)
                    val idList = it.map { f -> f.fontId }
                    // Imported ids are merged into the existing set rather than replacing it. A
                    // selection of {a} with imported [a, b] becomes {a, b}, and with no selection
                    // yet the result is simply {a, b}.
                    val selectedIdList = selectedListFontId.get()?.also { l ->
                        l.addAll(idList)
                    } ?: idList.toHashSet()

                    // Tab fragments load their lists when this fires, and the merged selection is
                    // posted right after it.
                    isLoadDataForTabItemFinished.post(null)
                    selectedListFontId.post(selectedIdList)
                },
                Consumer {
                    it.printStackTrace()
                    logSimpleEvent("get_list_font_info_failed")
                    isLoadFontError.post(true)
                    isShowProgress.post(false)
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        disposableLoadFont?.dispose()
        disposableSyncFont?.dispose()
    }

    /**
     * Copies the selected fonts into use and removes the deselected ones, then posts true to
     * result, or false when that fails.
     */
    fun reload() {
        // The sync gets the current selection, or an empty set if none, along with the ids that
        // are imported now. doOnTerminate hides the progress on both completion and error.
        disposableSyncFont = FontRepository.getImportedListFont()
            .flatMapCompletable { FontImportHelper.syncFontsCompletable(selectedListFontId.get() ?: HashSet(), it.map { f -> f.fontId }) }
            .subscribeOn(RxSchedulerHelper.ioScheduler)
            .observeOn(RxSchedulerHelper.uiScheduler)
            .doOnSubscribe { isShowProgress.post(true) }
            .doOnTerminate { isShowProgress.post(false) }
            .subscribe({ result.post(true) }, {
                it.printStackTrace()
                result.post(false)
            })
    }

    fun putOrRemoveSelectedFont(fontInfo: FontInfo, isAdd: Boolean) {
        // The same set instance is changed in place and posted again, so every holder of it sees
        // the change.
        val selectedIdList = selectedListFontId.get() ?: HashSet()
        if (isAdd) {
            selectedIdList.add(fontInfo.fontId)
        } else {
            selectedIdList.remove(fontInfo.fontId)
        }
        selectedListFontId.post(selectedIdList)
    }
}
