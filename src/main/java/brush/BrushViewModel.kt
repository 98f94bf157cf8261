/*
 * Loads the color and brush-image lists for the brush panel off the UI thread, and loads brush
 * bitmaps into BitmapCache. loadData fetches both lists on the computation scheduler, posts them
 * on the UI scheduler, then fires resetEvent so the fragment can restore its selection. loadImage
 * reuses a cached bitmap or loads one, caches it, and announces the path through imagePathEvent.
 * All subscriptions share one CompositeDisposable, which onCleared clears.
 */
package brush

import android.graphics.Bitmap
import app.bitmap2.BitmapCache
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import app.bitmap.BitmapLoader

class BrushViewModel : BindViewModel() {
    val colors = ILiveData<List<ColorUI.Item>>()
    val images = ILiveData<List<BrushUI.Image>>()
    val sizeProgress = ILiveData<Int>()
    val patternData = ILiveData<BrushFragment.BrushPattern>()
    val resetEvent = ILiveEvent<Unit>()
    val imagePathEvent = ILiveEvent<String>()


    private val disposables = CompositeDisposable()
    /**
     * Tracks the latest image load so the next call can drop it from the bag.
     */
    private var imageDisposable: Disposable? = null


    fun loadData() {
        val disposable = Observable.fromCallable { loadBrushLists() }
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({ postLoadedLists(it) }, { it.printStackTrace() })
        disposables.add(disposable)
    }

    private fun loadBrushLists(): Pair<List<ColorUI.Item>, List<BrushUI.Image>>  {
        // The blocking calls run on the computation scheduler; the two lists are fetched one after
        // the other, and a failure in either reaches the error callback, which only prints it.
        return ItemListFactory.colorItemsAll().blockingGet() to ItemListFactory.brushImageList().blockingGet()
    }

    private fun postLoadedLists(pair: Pair<List<ColorUI.Item>, List<BrushUI.Image>>) {
        val (colors, images) = pair
        this.colors.post(colors)
        this.images.post(images)
        // Posted after both lists, so reset observers find items to select.
        resetEvent.post()
    }

    fun loadImage(imagePath: String) {
        // Removing the previous image request before adding keeps only the latest one in the bag;
        // a pending loadData subscription held in the bag is left running.
        imageDisposable?.let { disposables.remove(it) }
        // CompositeDisposable.remove also disposes what it removes, so an unfinished earlier load
        // is cancelled and never posts its path.
        val disposable = Single.fromCallable { loadBitmap(imagePath) }
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe({
                    // Caching before posting means the event's handlers can read the bitmap from
                    // BitmapCache.
                    BitmapCache.put(imagePath, it)
                    imagePathEvent.post(imagePath)
                }, {
                    it.printStackTrace()
                })
        disposable?.run(disposables::add)
        imageDisposable = disposable
    }

    // Uses the cached bitmap when there is one
    private fun loadBitmap(imagePath: String): Bitmap {
        // On a cache miss this blocks on the loader's first emission, which is acceptable only
        // because it runs on the computation scheduler.
        return BitmapCache.get(imagePath) ?: BitmapLoader.loadSingle(imagePath).blockingFirst()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending list and image load, so none posts after the view model is
        // cleared.
        disposables.clear()
    }
}
