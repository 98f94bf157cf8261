package app.brush.bloom

import Pa.k_2
import Sa.a_2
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
    val brushSize = ILiveData<Int>()
    val brushSpace = ILiveData<Int>()
    val imagesLoadedEvent = ILiveEvent<Unit>()
    val imagePathEvent = ILiveEvent<String>()

    private val disposables = a_2()

    fun loadImages() {
        val disposable = ItemListFactory.brushImageItems()
            .A(AppSchedulers.computationScheduler)
            .t(AppSchedulers.uiScheduler)
            .y({
                // The list is posted before the loaded event because restoreSelectedBloom reads
                // images when that event arrives.
                images.post(it)
                imagesLoadedEvent.post()
            }, Throwable::printStackTrace)
        disposables.a(disposable)
    }

    fun selectBloomImage(imagePath: String) {
        disposables.d()

        // Cached bitmap first, otherwise load it from the asset path
        val disposable = k_2.v {
            BitmapCache.get(imagePath) ?: BitmapLoader.loadBitmap(imagePath).second
        }
            .J(AppSchedulers.computationScheduler)
            .B(AppSchedulers.uiScheduler)
            .F({
                // Caching under the path lets a later selection of the same image skip
                // BitmapLoader.
                BitmapCache.put(imagePath, it)
                // This is posted only after the bitmap is in BitmapCache, so applyBloom runs with
                // the image already cached.
                imagePathEvent.post(imagePath)
            }, Throwable::printStackTrace)
        if (disposable != null) {
            disposables.a(disposable)
        }
    }
}
