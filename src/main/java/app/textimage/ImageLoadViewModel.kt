/*
 * Loads data for an image-effects screen in the background and hands the results to observers
 * through live data. Every request runs on the computation scheduler, delivers on the UI
 * scheduler, and is kept in one CompositeDisposable that is cleared when the view model is
 * cleared. Entity lists go to entities, and a bitmap load goes to result as either success or
 * failure.
 */
package app.textimage

import android.graphics.Bitmap
import io.reactivex.disposables.CompositeDisposable
import app.catalog.FilterRepository
import app.bitmap.BitmapLoader
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.effects.AdjustFilter
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class ImageLoadViewModel : BindViewModel() {

    private val loader = BitmapLoader
    private val disposables = CompositeDisposable()
    val entities = ILiveData<List<BaseEntity>>()
    val loaded = ILiveEvent<Unit>()
    val result = ILiveEvent<LoadResult>()

    sealed class LoadResult {
        data class Success(val data: Bitmap, val type: AdjustFilter) : LoadResult()
        object Failure : LoadResult()
    }

    fun loadImageById(id: String, progress: Int, imageFilePath: String) {
        // The glitch progress is stored first, and the item list is built only after that
        // completes. A failure in either step is only printed, and nothing is posted.
        disposables.add(
            FilterRepository.setGlitchProgress(id, progress)
                .andThen(
                    ItemListFactory.glitchItems(imageFilePath)
                ).subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler).subscribe(
                    {
                        entities.post(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    fun loadEntities(imageFilePath: String) {
        disposables.add(
            ItemListFactory.glitchItems(imageFilePath).subscribeOn(
                AppSchedulers.computationScheduler
            ).observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    {
                        entities.post(it)
                        // loaded fires only on success, after entities has been posted. An error
                        // in this method posts neither.
                        loaded.post()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    fun loadBitmap(imagePath: String, type: AdjustFilter, maxSize: Int) {
        disposables.add(
            loader.loadSingle(imagePath, maxSize, maxSize)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler).subscribe(
                    {
                        // The requested filter type is passed back with the bitmap, so the
                        // observer knows which filter it was loaded for.
                        result.post(LoadResult.Success(it, type))
                    },
                    {
                        it.printStackTrace()
                        result.post(LoadResult.Failure)
                    }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
