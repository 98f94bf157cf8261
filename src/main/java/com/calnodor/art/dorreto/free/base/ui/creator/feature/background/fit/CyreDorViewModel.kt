/*
 * Keeps the state of a background-fit editing screen and turns caller actions into posts on live
 * data holders and one-shot events. A source bitmap is kept in sourceBitmap. It is blurred off the
 * main thread, shown with a mosaic effect, replaced by a preset bitmap or reloaded from a path.
 * Each result is wrapped in a BackgroundSource and posted to backgroundData. The blur, preset and
 * image-load jobs share processDisposable, and applyOpacity disposes it too, so starting any of
 * these stops the pending one and only the newest can post. File loads, aspect-ratio lookups and
 * caller-supplied bitmap jobs are tracked in disposables, and onCleared releases them together
 * with processDisposable.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import processor.AdjustProcessor
import processor.AspectRatioResult
import processor.BitmapProcessor
import processor.FitProcessor
import app.bitmap.BitmapLoader
import app.bitmap.MinDurationSingleTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.editor.render.AppSchedulers
import android.graphics.Bitmap
import app.aspectratio.AspectRatio
import app.fit.FitBorder
import app.fit.FitShape
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import java.io.File

class CyreDorViewModel : BindViewModel() {
    /**
     * Adjust events compare by subclass and progress. AdjustReset(50) equals another
     * AdjustReset(50) but not AdjustCanceled(50), because each equals first checks that the other
     * object is the same subclass.
     */
    sealed class AdjustEvent {
        /**
         * progress is private here, so outside code sees it only through toString, unlike the
         * other three adjust events.
         */
        class AdjustApplied(private val progress: Int) : AdjustEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AdjustApplied) return false

                if (progress != other.progress) return false

                return true
            }

            override fun hashCode(): Int {
                return progress.hashCode()
            }

            override fun toString(): String {
                return "AdjustApplied(progress=$progress)"
            }
        }

        class AdjustPreviewProgressChanged(val progress: Int) : AdjustEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AdjustPreviewProgressChanged) return false

                if (progress != other.progress) return false

                return true
            }

            override fun hashCode(): Int {
                return progress.hashCode()
            }

            override fun toString(): String {
                return "AdjustPreviewProgressChanged(progress=$progress)"
            }
        }

        class AdjustReset(val progress: Int) : AdjustEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AdjustReset) return false

                if (progress != other.progress) return false

                return true
            }

            override fun hashCode(): Int {
                return progress.hashCode()
            }

            override fun toString(): String {
                return "AdjustReset(progress=$progress)"
            }
        }

        class AdjustCanceled(val progress: Int) : AdjustEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AdjustCanceled) return false

                if (progress != other.progress) return false

                return true
            }

            override fun hashCode(): Int {
                return progress.hashCode()
            }

            override fun toString(): String {
                return "AdjustCanceled(progress=$progress)"
            }
        }
    }

    /**
     * Background events compare by the wrapped BackgroundSource, so their equality rests on
     * BackgroundSource's own equals.
     */
    sealed class BackgroundEvent {
        class BackgroundPreview(val backgroundType: BackgroundSource) : BackgroundEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing javaClass gives the same result as an is-check here, because
                // BackgroundPreview is final.
                if (javaClass != other?.javaClass) return false

                other as BackgroundPreview

                if (backgroundType != other.backgroundType) return false

                return true
            }

            override fun hashCode(): Int {
                return backgroundType.hashCode()
            }

            override fun toString(): String {
                return "Preview(backgroundType=$backgroundType)"
            }
        }

        class BackgroundApplied(private val backgroundType: BackgroundSource) : BackgroundEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BackgroundApplied) return false

                if (backgroundType != other.backgroundType) return false

                return true
            }

            override fun hashCode(): Int {
                return backgroundType.hashCode()
            }

            override fun toString(): String {
                return "Applied(backgroundType=$backgroundType)"
            }
        }

        class BackgroundCanceled(val backgroundType: BackgroundSource) : BackgroundEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BackgroundCanceled) return false

                if (backgroundType != other.backgroundType) return false

                return true
            }

            override fun hashCode(): Int {
                return backgroundType.hashCode()
            }

            override fun toString(): String {
                return "Canceled(backgroundType=$backgroundType)"
            }
        }
    }

    /**
     * Carries the outcome of applyExecute: ResultSuccess with the produced bitmap, or ResultEmpty
     * when the job fails.
     */
    sealed class BitmapResult {
        class ResultSuccess(
            val bitmap: Bitmap
        ) : BitmapResult() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ResultSuccess) return false

                if (bitmap != other.bitmap) return false

                return true
            }

            override fun hashCode(): Int {
                return bitmap.hashCode()
            }

            override fun toString(): String {
                return "Success(bitmap=$bitmap)"
            }
        }

        object ResultEmpty : BitmapResult()
    }

    /**
     * Written by postBackground and applyOpacity, and by the blur, preset and image-load jobs
     * through postBackground.
     */
    val backgroundData = ILiveData<BackgroundSource>()

    val adjustData = ILiveData<FitBorder>()

    /**
     * Written by postPreview, resetPreview with an empty FitShape, and updatePreviewAlpha, which
     * also reads it back.
     */
    val previewData = ILiveData<FitShape>()

    val tabData = ILiveData<CyreDor>()

    val aspectRatioEvent = ILiveEvent<AspectRatioResult>()

    /**
     * Posted true when a file or image load subscribes, and false through doFinally when the load
     * succeeds, fails or is disposed.
     */
    val loadingEvent = ILiveEvent<Boolean>()

    val imagePathEvent = ILiveEvent<String>()

    val adjustEvent = ILiveEvent<AdjustEvent>()

    val backgroundEvent = ILiveEvent<BackgroundEvent>()

    val resultEvent = ILiveEvent<BitmapResult>()

    /**
     * Created on first use; fitProcessor, for example, is first built when initialize calls
     * loadAspectRatio.
     */
    private val bitmapProcessor by lazy { BitmapProcessor() }
    private val adjustProcessor by lazy { AdjustProcessor() }
    private val fitProcessor by lazy { FitProcessor() }

    /**
     * Bitmap that blur and mosaic work from. It is null until initialize, a setSource method or a
     * finished image load sets it, and onCleared sets it back to null.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * It is not in disposables, so onCleared has to dispose it separately.
     */
    private var processDisposable: Disposable? = null
    /**
     * Kept so that a new applyExecute call can dispose the previous job before that job posts a
     * stale result.
     */
    private var executeDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    /**
     * clear disposes every tracked subscription. Dropping sourceBitmap removes this view model's
     * reference to the bitmap.
     */
    override fun onCleared() {
        processDisposable?.dispose()
        disposables.clear()
        sourceBitmap = null
        super.onCleared()
    }

    /**
     * Order matters: sourceBitmap must be set before applyFitScale, which returns without work
     * when it is null. This starts on the Center tab with a 1:1 ratio and a blur with border 12.
     */
    fun initialize(backgroundBitmap: Bitmap) {
        sourceBitmap = backgroundBitmap
        postTab(CyreDor.Center)
        loadAspectRatio(AspectRatio.ASPECT_INS_1_1)
        applyFitScale(12f)
    }

    /**
     * Earlier loads are not cancelled, so several paths may be posted in the order they finish.
     * Errors are only printed and post no path.
     */
    fun loadFile(observable: Observable<File>) {
        val disposable = observable
            .compose(MinDurationSingleTransformer(500L))
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { loadingEvent.post(true) }
            .doFinally { loadingEvent.post(false) }
            .subscribe({
                imagePathEvent.post(it.absolutePath)
            }, {
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    /**
     * Overlapping calls are not cancelled, so the call that finishes last decides the posted
     * ratio, not the call requested last.
     */
    fun loadAspectRatio(aspectRatio: AspectRatio) {
        val disposable = fitProcessor.calculate(aspectRatio)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                aspectRatioEvent.post(it)
            }, {
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    fun updateBorder(color: Int, borderWidth: Float) {
        adjustData.post(FitBorder(color, borderWidth))
    }

    fun sendAdjustEvent(event: AdjustEvent) {
        adjustEvent.post(event)
    }

    fun postTab(featureTab: CyreDor) {
        tabData.post(featureTab)
    }

    fun postPreview(imagePath: String, borderWidth: Float, bitmap: Bitmap) {
        previewData.post(
            FitShape(imagePath, borderWidth, bitmap)
        )
    }

    fun resetPreview() {
        previewData.post(
            FitShape()
        )
    }

    /**
     * Updates the latest preview in place and posts it again
     */
    fun updatePreviewAlpha(alpha: Float) {
        // With no preview posted yet, nothing happens. The alpha is written into the size field of
        // the same instance, so observers holding the earlier object see the change even before
        // the post.
        val latest = previewData.get() ?: return
        latest.size = alpha
        previewData.post(latest)
    }

    /**
     * Update background
     */
    fun postBackground(background: BackgroundSource) {
        backgroundData.post(background)
    }

    fun postBackgroundEvent(event: BackgroundEvent) {
        this.backgroundEvent.post(event)
    }

    /**
     * The source is swapped first so that the blur below reads the new bitmap.
     */
    fun setSourceAndFit(backgroundBitmap: Bitmap, border: Float) {
        sourceBitmap = backgroundBitmap
        applyFitScale(border)
    }

    fun applyFitScale(border: Float) {
        processDisposable?.dispose()
        // If sourceBitmap is null, the method returns after disposing the old job. Nothing is then
        // running and no background is posted.
        processDisposable = bitmapProcessor.blur(sourceBitmap ?: return, border)
            .subscribeOn(AppSchedulers.poolScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                // The border value is stored in BlurEffect alongside the blurred bitmap, so
                // applyFitScale(12f) posts BlurEffect(12f).
                postBackground(BackgroundSource.ImageBackground2(it, BackgroundSource.ImageBackground2.ImageEffect.BlurEffect(border)))
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Disposing the previous job means only the latest call can post to resultEvent.
     */
    fun applyExecute(execute: Single<Bitmap>) {
        executeDisposable?.dispose()
        executeDisposable = execute
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                resultEvent.post(BitmapResult.ResultSuccess(it))
            }, {
                it.printStackTrace()
                // Observers get an event on failure as well as on success.
                resultEvent.post(BitmapResult.ResultEmpty)
            })
        // Also tracked in disposables so that onCleared cancels a pending job.
        disposables.add(executeDisposable!!)
    }

    fun setSourceAndOpacity(backgroundBitmap: Bitmap, opacity: Float) {
        sourceBitmap = backgroundBitmap
        applyOpacity(opacity)
    }

    /**
     * No bitmap work is done here; the source is posted at once with a MosaicEffect carrying the
     * opacity. Disposing first stops a pending blur, preset or load from overwriting this result
     * later.
     */
    fun applyOpacity(opacity: Float) {
        processDisposable?.dispose()
        val source = sourceBitmap ?: return
        backgroundData.post(BackgroundSource.ImageBackground2(source, BackgroundSource.ImageBackground2.ImageEffect.MosaicEffect(opacity)))
    }

    /**
     * The preset number goes both to createBitmap and into ColorBackground2, so the posted
     * background records which preset made it.
     */
    fun applyPreset(preset: Int) {
        processDisposable?.dispose()
        processDisposable = adjustProcessor.createBitmap(preset)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                postBackground(BackgroundSource.ColorBackground2(it, preset))
            }, {
                it.printStackTrace()
            })
    }

    fun loadImagePath(imagePath: String) {
        // Disposing here also stops a pending load; its doFinally then posts loading false.
        processDisposable?.dispose()
        processDisposable = BitmapLoader.loadSingle(imagePath)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { loadingEvent.post(true) }
            .doFinally { loadingEvent.post(false) }
            .subscribe({ bitmap ->
                sourceBitmap = bitmap
                // A null effect marks a plain image. The loaded bitmap has just become
                // sourceBitmap, so later blur and opacity calls work from it.
                postBackground(BackgroundSource.ImageBackground2(bitmap, null))
            }, { error ->
                error.printStackTrace()
            })
    }
}
