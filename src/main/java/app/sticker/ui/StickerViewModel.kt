/*
 * Holds the sticker screen's state: the category list, an event stream for sticker loads, the page
 * to restore and any unlock waiting on a purchase. Both loads run as Rx chains kept in one
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package app.sticker.ui

import io.reactivex.disposables.CompositeDisposable
import app.background.FileFetcher
import app.background.ImageSource
import app.bitmap.BitmapLoader
import app.screen.ScreenSize
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import provider.BitmapProvider
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.StickerUI

class StickerViewModel : BindViewModel() {
    val categories = ILiveData<List<StickerUI.Category>>()
    val events = ILiveEvent<StickerEvent>()

    private val loader: ImageSource by lazy { FileFetcher() }
    private val disposables = CompositeDisposable()
    /**
     * Written by the fragment in onPause and read back when categories arrive; it starts at the
     * first page.
     */
    var currentPage = 0
    /**
     * Set on a locked tap and cleared by the fragment's pending-unlock check, whether that check
     * completes the unlock or drops it.
     */
    var pendingUnlock: BackupUnlock? = null

    /**
     * The list is built on the io scheduler and posted from the ui scheduler; on error only the
     * stack trace is printed, and categories keeps its previous value.
     */
    fun loadCategories() {
        disposables.add(
            ItemListFactory.stickerCategories()
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({
                    categories.post(it)
                }, { e ->
                    e.printStackTrace()
                })
        )
    }

    /**
     * Fetch and decode both run on the computation scheduler, since subscribeOn applies to the
     * whole upstream chain. Decoding is bounded by the screen width and height, and a null bitmap
     * is turned into an exception so the fragment receives Failed instead of Success.
     */
    fun loadSticker(path: String) {
        disposables.add(
            loader.fetch(path)
                .map { file ->
                    val filePath = file.absolutePath
                    val bitmap = BitmapLoader.decodeFile(
                        filePath,
                        ScreenSize.width(),
                        ScreenSize.height()
                    )
                    if (bitmap != null) {
                        BitmapProvider(false, true, filePath, false, bitmap)
                    } else {
                        throw IllegalStateException("Can't create drawable from path: $filePath")
                    }
                }
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({
                    events.post(StickerEvent.Success(it))
                }, { e ->
                    events.post(StickerEvent.Failed(e))
                })
        )
    }

    override fun onCleared() {
        // Clearing disposes the running loads, so none posts to categories or events after the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }

    sealed class StickerEvent {
        data class Success(val provider: BitmapProvider) : StickerEvent()
        data class Failed(val throwable: Throwable) : StickerEvent()
    }

    /**
     * sticker is null when a whole category is unlocked from its crown view.
     */
    data class BackupUnlock(val id: String, val sticker: BaseEntity?)
}
