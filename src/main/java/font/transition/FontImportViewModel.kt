/*
 * Holds font-import state as observable live data. importFonts loads a set of imported font names
 * on the IO scheduler and publishes it, and updateImportedFontId edits that set. loadFontNames
 * turns repository file paths into file names and syncs them against the current set. Both loaders
 * post true and then false on importedEvent around their work and keep their subscriptions in one
 * composite, which onCleared clears.
 */
package font.transition

import io.reactivex.disposables.CompositeDisposable
import app.catalog.FontRepository
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.helper.font.FontImportHelper
import java.io.File
import java.util.concurrent.TimeUnit

class FontImportViewModel : BindViewModel() {
    val loading = ILiveData<Boolean>()
    val resultData = ILiveData<Any>()
    val importedFontIds = ILiveData<HashSet<String>>()
    val importedEvent = ILiveEvent<Boolean>()
    val errorEvent = ILiveEvent<Boolean>()

    val fontNames = mutableListOf<String>()

    private val disposables = CompositeDisposable()

    /**
     * This appends rather than replaces, so a second call duplicates entries; null data adds
     * nothing.
     */
    fun restoreState(data: ValneLiaTransitionData?) {
        fontNames.addAll(data?.usingListFont ?: emptyList())
    }

    /**
     * When delay is true, each result is held back 300 ms; the third argument of delay is true, so
     * errors are held back by the same wait.
     */
    fun importFonts(delay: Boolean) {
        loading.post(false)
        val disposable = ItemListFactory.importedFontNames()
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .doOnSubscribe {
                    importedEvent.post(true)
                }
                .doFinally {
                    importedEvent.post(false)
                }
                .delay(if (delay) 300L else 0L, TimeUnit.MILLISECONDS, true)
                .subscribe({
                    loading.post(false)
                    resultData.post(null)
                    importedFontIds.post(it)
                }, {
                    it.printStackTrace()
                    loading.post(true)
                })
        disposables.add(disposable)
    }

    /**
     * When a set exists, it is edited in place and reposted so that observers see the change; when
     * there is none yet, an empty set is used.
     */
    fun updateImportedFontId(fontInfo: FontInfo, isImport: Boolean) {
        // set font ids
        val newIds = importedFontIds.get() ?: hashSetOf()
        if (isImport) {
            newIds.add(fontInfo.fontId)
        } else {
            newIds.remove(fontInfo.fontId)
        }
        importedFontIds.post(newIds)
    }

    override fun onCleared() {
        // clear disposes the current subscriptions but leaves the composite usable.
        disposables.clear()
        super.onCleared()
    }

    fun loadFontNames() {
        val disposable = FontRepository.getFileItems(false)
                .map { fileList ->
                    fileList.map { file ->
                        File(file.filePath).name
                    }
                }
                .flatMapCompletable { importedListFontId ->
                    val importedFontIds = importedFontIds.get() ?: hashSetOf()
                    FontImportHelper.syncFontsCompletable(importedFontIds, importedListFontId)
                }
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .doOnSubscribe {
                    importedEvent.post(true)
                }
                .doOnTerminate {
                    importedEvent.post(false)
                }
                .subscribe({
                    errorEvent.post(true)
                }, {
                    it.printStackTrace()
                    errorEvent.post(false)
                })
        disposables.add(disposable)
    }
}
