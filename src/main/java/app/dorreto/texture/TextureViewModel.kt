/*
 * Holds the texture panel's state: the item list, integer progress values for each control, and a
 * one-shot import result. loadImage resolves a URI to a file through TextureFileLoader and decodes
 * it on the computation scheduler. It then caches the bitmap and posts Success or Failure on the
 * UI scheduler. Every subscription goes into one CompositeDisposable, which is cleared when the
 * view model is cleared.
 */
package app.dorreto.texture

import android.graphics.Bitmap
import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.state.loader.TextureFileLoader
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class TextureViewModel : BindViewModel() {
    /**
     * Created on first use, so the loader is built only when an import actually starts.
     */
    private val imageRepository: TextureFileLoader by lazy {
        createImageRepository()
    }

    val items : ILiveData<List<BaseEntity>> = ILiveData()

    /**
     * Progress values rather than real units; each starts at 0 and the fragment sets them from the
     * converted sticker state.
     */
    val rotation : ILiveData<Int>   = ILiveData(0)

    val shaderScaleX : ILiveData<Int> = ILiveData(0)
    val shaderScaleY : ILiveData<Int> = ILiveData(0)
    val offsetX : ILiveData<Int> = ILiveData(0)
    val offsetY : ILiveData<Int> = ILiveData(0)

    val resultEvent : ILiveEvent<ImportResult> = ILiveEvent()

    private val disposables: CompositeDisposable = CompositeDisposable()

    private fun createImageRepository() : TextureFileLoader {
        return TextureFileLoader()
    }

    /**
     * Runs inside map on the computation scheduler, so blockingFirst blocks a worker thread rather
     * than the UI thread.
     */
    private fun decodeFile(file: File): Pair<String, Bitmap> {
        val filePath = file.absolutePath
        val bitmap = BitmapLoader.loadSingle(filePath).blockingFirst()
        return filePath to bitmap
    }

    /**
     * The bitmap is cached under the original URI string, while Success carries the decoded file's
     * absolute path.
     */
    private fun onImageDecoded(path: String, result: Pair<String, Bitmap>) {
        val imageFilePath = result.first
        val bitmap = result.second
        BitmapCache.put(path, bitmap)
        resultEvent.post(ImportResult.Success(imageFilePath))
    }

    /**
     * Any error, from resolving the file or from decoding it, ends up as the same Failure value.
     */
    private fun onImageLoadFailed(t: Throwable) {
        resultEvent.post(ImportResult.Failure)
    }

    /**
     * Clearing first disposes every subscription held in disposables before the new import is
     * added.
     */
    fun loadImage(uri: String) {
        disposables.clear()
        imageRepository.loadTextureFile(uri)
            .map { decodeFile(it) }
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ onImageDecoded(uri, it) }, { onImageLoadFailed(it) })
            .also { disposables.add(it) }
    }

    fun setOffset(x: Int, y: Int) {
        offsetX.post(x)
        offsetY.post(y)
    }

    fun setRotation(degree: Int) = rotation.post(degree)

    fun setShaderScale(x: Int, y: Int) {
        shaderScaleX.post(x)
        shaderScaleY.post(y)
    }

    sealed class ImportResult {
        data class Success(val imageFilePath: String) : ImportResult()
        object Failure : ImportResult()
    }

    private fun onItemsLoaded(result: List<BaseEntity>) { items.post(result) }

    private fun logError(throwable: Throwable) { throwable.printStackTrace() }

    /**
     * Builds the list on the io scheduler and posts it on the UI scheduler; errors are only
     * printed.
     */
    fun loadItems() {
        ItemListFactory.textureItems()
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::onItemsLoaded, ::logError)
            .also(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
