/*
 * Backs a screen that lists decoration items and turns a chosen asset file into a bitmap provider.
 * loadItems records the type and publishes the item list to items. loadAssetFromPath fetches a
 * file, decodes it and reports the outcome once through events. selectedAsset is shared with the
 * caller, which sets it and relies on it being cleared when a load ends. Every subscription goes
 * into one CompositeDisposable, which onCleared disposes.
 */
package app.presenter

import app.background.FileFetcher
import app.background.ImageSource
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem
import com.calnodor.art.dorreto.free.base.entities.type.DecorationType
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI
import app.screen.ScreenSize
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import io.reactivex.disposables.CompositeDisposable
import provider.BitmapProvider
import app.bitmap.BitmapLoader
import java.io.File

class DecorationViewModel : BindViewModel() {
    /**
     * One-shot outcome of loadAssetFromPath: Success carries the decoded provider, and Failed
     * carries the error that ended the stream.
     */
    sealed class Result {
        data class Success(val provider: BitmapProvider) : Result()
        data class Failed(val throwable: Throwable) : Result()
    }

    val items = ILiveData<List<DecoratorUI.Item>>()
    val events = ILiveEvent<Result>()
    var selectedAsset: AssetItem? = null
    /**
     * Set only by loadItems and read from outside to build the per-type session key.
     */
    var decorationType: DecorationType? = null
        private set

    /**
     * The FileFetcher is created on the first loadAssetFromPath call.
     */
    private val repository: ImageSource by lazy { createRepository() }
    private val disposables = CompositeDisposable()

    private fun createRepository() = FileFetcher()

    /**
     * Decodes within the screen's width and height. A null decode throws IllegalStateException,
     * which inside the map of loadAssetFromPath becomes a Failed event.
     */
    private fun createImageProvider(file: File): BitmapProvider {
        val path = file.absolutePath
        val bitmap = BitmapLoader.decodeFile(
            path,
            ScreenSize.width(),
            ScreenSize.height()
        ) ?: error("Can't create drawable from path: $path")

        return BitmapProvider(
            false,
            true,
            path,
            true,
            bitmap
        )
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    fun loadItems(decorationType: DecorationType, isUnlocked: Boolean) {
        this.decorationType = decorationType
        disposables.add(
            ItemListFactory.decoratorItems(decorationType, isUnlocked)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { items.post(it) },
                    { logError(it) }
                )
        )
    }

    fun loadAssetFromPath(path: String) {
        val subj = repository.fetch(path)
        // Subscribes on the io scheduler and delivers on the UI scheduler; doFinally clears
        // selectedAsset after success, error or disposal.
        disposables.add(
            subj
                .map { createImageProvider(it) }
                .doFinally { selectedAsset = null }
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { events.post(Result.Success(it)) },
                    { events.post(Result.Failed(it)) }
                )
        )
    }

    /**
     * Sets isLock to false on the existing item objects and reposts the list; with no list yet, it
     * posts an empty list.
     */
    fun unlockAllItems() {
        items.post(
            items.get()
                ?.map {
                    it.apply { isLock = false }
                }
                .orEmpty()
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
