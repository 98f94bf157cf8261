/*
 * Loads the gradient item list and turns a tapped colour gradient or image asset into a bitmap,
 * reporting each outcome through resultEvent. Work runs on the computation scheduler and is
 * observed on the UI scheduler. The list load is held in a composite disposable, while both bitmap
 * loads share one pendingRequest slot, so a new load drops the one before it. selectedBackground
 * holds a background for the fragment and is cleared in onCleared.
 */
package app.cyredor

import android.graphics.Bitmap
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.repository.GradientRepository
import app.repository.ImageBitmapRepository
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CyreDorViewModel : BindViewModel() {

    sealed class CyreDorResult {
        object FailureResult : CyreDorResult()

        /**
         * Each bitmap loader sets exactly one of gradient or imageGradient.
         */
        data class SuccessResult(
            val bitmap: Bitmap,
            val gradient: ColorGradient? = null,
            val imageGradient: String? = null
        ) : CyreDorResult() {

            override fun toString(): String {
                return "Success(bitmap=$bitmap, dataGradient=$gradient, imageGradient=$imageGradient)"
            }
        }
    }

    val items = ILiveData<List<BaseEntity>>()
    val resultEvent = ILiveEvent<CyreDorResult>()
    var selectedBackground: BackgroundSource? = null

    /**
     * Each repository is built on first use, so a kind of bitmap that is never loaded never
     * creates its repository.
     */
    private val gradientRepositoryLazy = lazy { GradientRepository() }
    private val gradientRepository: GradientRepository by gradientRepositoryLazy
    private val imageRepositoryLazy = lazy { ImageBitmapRepository() }
    private val imageRepository: ImageBitmapRepository by imageRepositoryLazy
    private var pendingRequest: Disposable? = null
    private val disposables = CompositeDisposable()

    /**
     * Errors are only printed, so a failed load posts nothing to items and sends no failure event.
     */
    fun loadItems() {
        ItemListFactory
            .gradientItems(withNone = false)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                { list -> items.post(list) },
                { throwable -> throwable.printStackTrace() })
            .also { disposables.add(it) }
    }

    fun loadColorBitmap(data: ColorGradient) {
        // Disposing first lets a quick second tap cancel the first load; tapping a colour and then
        // an image posts only the image result.
        pendingRequest?.dispose()
        pendingRequest = gradientRepository
            .loadBitmap(data)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ bitmap ->
                resultEvent.post(CyreDorResult.SuccessResult(bitmap, gradient = data))
            }, { throwable ->
                throwable.printStackTrace()
                resultEvent.post(CyreDorResult.FailureResult)
            })
    }

    fun loadImageBitmap(imageFilePath: String) {
        pendingRequest?.dispose()
        pendingRequest = imageRepository
            .loadBitmap(imageFilePath)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ bitmap ->
                resultEvent.post(CyreDorResult.SuccessResult(bitmap, imageGradient = imageFilePath))
            }, { throwable ->
                throwable.printStackTrace()
                resultEvent.post(CyreDorResult.FailureResult)
            })
    }

    /**
     * pendingRequest is not in disposables, so it is disposed separately.
     */
    override fun onCleared() {
        disposables.clear()
        pendingRequest?.dispose()
        selectedBackground = null
        super.onCleared()
    }
}
