/*
 * Turns an image path into a PieceData for one collage piece off the main thread and reports the
 * outcome as a one-off event. The path first goes through CollagePathPreparer, then
 * ImageDrawableLoader loads a Drawable from the prepared path, and the two are paired into
 * PieceData. The work runs on the io scheduler and delivers on the UI scheduler. Any error in the
 * chain becomes Event.Failure. All subscriptions share one CompositeDisposable that is cleared in
 * onCleared.
 */
package app.picker

import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import android.graphics.drawable.Drawable
import app.collage.state.PieceData
import app.collage2.CollagePathPreparer
import app.collage2.ImageDrawableLoader
import app.editor.render.AppSchedulers
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel

class ImagePickerViewModel : BindViewModel() {
    val events = ILiveEvent<Event>()

    /**
     * Both helpers are created on the first loadImage call.
     */
    private val repository by lazy { createRepository() }
    private val processor by lazy { createProcessor() }

    private val disposables = CompositeDisposable()

    fun loadImage(imagePath: String, pieceIndex: Int) {
        // Each call adds its own subscription and earlier loads are not cancelled, so overlapping
        // calls post events in the order they finish.
        disposables.add(repository.prepareImageFile(imagePath)
            .flatMap { processImage(pieceIndex, it) }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ onResultSuccess(it) }, { onResultError(it) }))
    }

    private fun processImage(pieceIndex: Int, resultImagePath: String): SingleSource<PieceData> {
        return processor.loadDrawable(resultImagePath, pieceIndex)
            .map { buildResult(resultImagePath, it) }
    }

    private fun buildResult(resultImagePath: String, drawable: Drawable): PieceData {
        return PieceData(drawable, resultImagePath)
    }

    private fun onResultSuccess(layerCutout: PieceData) {
        events.post(Event.Success(layerCutout))
    }

    private fun onResultError(it: Throwable) {
        it.printStackTrace()
        events.post(Event.Failure)
    }

    private fun createProcessor(): ImageDrawableLoader {
        return ImageDrawableLoader()
    }

    private fun createRepository(): CollagePathPreparer {
        return CollagePathPreparer()
    }

    override fun onCleared() {
        // Clearing disposes any pending loads, so no event is posted after the view model is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Failure carries no detail, and the throwable is only printed.
     */
    sealed class Event {
        object Failure : Event()
        data class Success(val data: PieceData) : Event()
    }
}
