/*
 * Handles the font list, importing a font from a Uri and deleting a font file, posting results to
 * LiveData observed by the UI. Each operation does its work on AppSchedulers.ioScheduler, switches
 * to the UI scheduler, and then posts to fonts, fontPath or errorMessage. Every subscription is
 * added to one CompositeDisposable, which onCleared empties. Importing is a chain: the helper
 * produces a stored path, the full list is rebuilt, and then both are posted together.
 */
package font.viewmodel

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import android.net.Uri
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.helper.font.FontImportHelper
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.catalog.FontRepository

class FontImportViewModel : BindViewModel() {

    val fonts = ILiveData<List<BaseEntity>>()
    val fontPath = ILiveEvent<String>()
    val errorMessage = ILiveEvent<String>()

    /**
     * Holds every pending subscription so that onCleared can cancel work that is still running
     * once the ViewModel goes away.
     */
    private val disposables = CompositeDisposable()

    /**
     * downLoadUnique is passed straight to fontStyleItems; the import and delete paths always pass
     * true. Failures are only printed, and fonts keeps its previous value.
     */
    fun loadFonts(downLoadUnique: Boolean) {
        disposables.add(ItemListFactory.fontStyleItems(downLoadUnique)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ fonts.post(it) }, { it.printStackTrace() }))
    }

    fun importFont(fontUri: Uri) {
        disposables.add(
            FontImportHelper.importFontSingle(fontUri)
                .flatMapSingle { path -> loadFontsForPath(path) }
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { (importedPath, newList) ->
                        fonts.post(newList)
                        // The refreshed list is posted first and the imported path second.
                        fontPath.post(importedPath)
                    },
                    {
                        it.printStackTrace()
                        // Only FontExtensionNotMatchException gets its own message. Any other
                        // failure, including one from reloading the list, posts the generic error
                        // text.
                        errorMessage
                            .post(
                                if (it is FontImportHelper.FontExtensionNotMatchException) {
                                    getStringResource(R.string.text_font_file_not_match)
                                } else {
                                    getStringResource(R.string.text_unexpected_error)
                                }
                            )
                    }
                )
        )
    }

    /**
     * Deletes the font at fontFilePath and then reloads the list. toSingleDefault turns the
     * Completable into a Single so that flatMap can run only after the deletion completes. If the
     * deletion fails, the reload is skipped.
     */
    fun checkFontFile(fontFilePath: String) {
        disposables.add(
            FontRepository.deleteFont(fontFilePath)
                .toSingleDefault(true)
                .flatMap { ItemListFactory.fontStyleItems(true) }
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({ fonts.post(it) }, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        // clear(), unlike dispose(), cancels the subscriptions but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Pairs the imported path with the rebuilt list so the subscriber receives both in one
     * emission.
     */
    private fun loadFontsForPath(path: String): Single<Pair<String, List<BaseEntity>>> {
        return ItemListFactory.fontStyleItems(true)
            .map { newList: List<BaseEntity> ->
                path to newList
            }
    }
}
