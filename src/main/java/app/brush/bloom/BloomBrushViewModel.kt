/*
 * Loads the bloom brush image list, and the bitmap for a chosen image, on the computation
 * scheduler. It reports results on the UI scheduler through live data and one-shot events that the
 * fragment observes.
 */
package app.brush.bloom

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI

class BloomBrushViewModel : BindViewModel() {
    val images = ILiveData<List<BrushUI.Image>>()
    /**
     * brushSize and brushSpace hold seek bar progress values set by the fragment.
     */
    val brushSize = ILiveData<Int>()
    val brushSpace = ILiveData<Int>()
    val imagesLoadedEvent = ILiveEvent<Unit>()
    val imagePathEvent = ILiveEvent<String>()

    private val disposables = CompositeDisposable()
    /**
     * Holds the latest bitmap load so a new selection can cancel it.
     */
    private var selectDisposable: Disposable? = null

    fun loadImages() {
        val disposable = ItemListFactory.brushImageItems()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                // images is posted before the loaded event so the restore step can look up the
                // selected index.
                images.post(it)
                imagesLoadedEvent.post()
            }, Throwable::printStackTrace)
        disposables.add(disposable)
    }

    fun selectBloomImage(imagePath: String) {
        // CompositeDisposable.remove also disposes, so an older load that is still running cannot
        // post a stale path.
        selectDisposable?.let { disposables.remove(it) }

        // Cached bitmap first, otherwise load it from the asset path
        val disposable = Observable.fromCallable {
            BitmapCache.get(imagePath) ?: BitmapLoader.loadSingle(imagePath).blockingFirst()
        }
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                // Cache hits are stored again too, and then the fragment is signalled; on error
                // nothing is posted and the brush data stays unchanged.
                BitmapCache.put(imagePath, it)
                imagePathEvent.post(imagePath)
            }, Throwable::printStackTrace)
        if (disposable != null) {
            selectDisposable = disposable
            disposables.add(disposable)
        }
    }
}
