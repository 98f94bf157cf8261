/*
 * Runs the creator screen's background jobs with RxJava (loading feature items, decoding a fetched
 * image into a BitmapProvider, rendering a text thumbnail and preparing brushes) and posts each
 * outcome to a live data or one-shot event for the UI. Each public method subscribes on a worker
 * scheduler, observes on the UI scheduler and adds the subscription to one CompositeDisposable,
 * which onCleared clears. The three workers are built lazily on first use. Failures either become
 * a Failed or Idle result or are only printed.
 */
package app.creator

import android.graphics.Bitmap
import android.util.Size
import app.background.FileFetcher
import app.background.ImageSource
import app.bitmap.BitmapLoader
import app.editor.render.AppSchedulers
import app.editor.render.ItemListFactory
import app.state.loader.TextThumbnailRenderer
import app.state.mapper.toTextColorStyle
import brush.transform.BrushPreparer
import brush.transform.PreparedBrushesFactory
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.ui.FeatureUI
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.TransitionData
import provider.BitmapProvider
import provider.TransformData
import app.screen.ScreenSize
import java.io.File
import io.reactivex.disposables.CompositeDisposable
import text.styles.TextType

class CreatorViewModel : BindViewModel() {

    val fontItemsLiveData = ILiveData<List<FeatureUI.Item>>()

    val providerLiveEvent = ILiveEvent<ProviderResult>()
    /**
     * Receives TransformData built from the brushes drawAlnoZa prepares; its errors post nothing
     * here.
     */
    val alnoZaLiveEvent = ILiveEvent<TransformData>()
    val textBitmapLiveEvent = ILiveEvent<TextBitmapResult>()

    /**
     * Kept as a Lazy so the worker is only built when a method first needs it; the delegated
     * property below reads it.
     */
    private val fontListUseCaseLazy = lazy { createFontListUseCase() }
    private val fontListUseCase: ImageSource by fontListUseCaseLazy

    private val alnoZaUseCaseLazy = lazy { createAlnoZaUseCase() }
    private val alnoZaUseCase: BrushPreparer by alnoZaUseCaseLazy

    private val textBitmapUseCaseLazy = lazy { createTextBitmapUseCase() }
    private val textBitmapUseCase: TextThumbnailRenderer by textBitmapUseCaseLazy

    /**
     * Every subscription is added here so that onCleared can dispose of all pending jobs together.
     */
    private val disposables = CompositeDisposable()

    private fun createFontListUseCase() = FileFetcher()

    private fun createAlnoZaUseCase(): BrushPreparer = PreparedBrushesFactory()

    private fun createTextBitmapUseCase(): TextThumbnailRenderer =
        TextThumbnailRenderer()

    private fun postFontItems(list: List<FeatureUI.Item>) {
        fontItemsLiveData.post(list)
    }

    private fun printFontError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Builds the item list on the IO scheduler and posts it on the UI scheduler; a failure is only
     * printed and nothing is posted.
     */
    fun loadFontItems() {
        disposables.add(
            ItemListFactory.featureItems()
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(this::postFontItems, this::printFontError)
        )
    }

    /**
     * Decodes the file sized against the screen width and height; a null decode throws, and
     * loadProvider turns that into a Failed result.
     */
    private fun decodeProvider(file: File): BitmapProvider {
        val path = file.absolutePath
        val bitmap = BitmapLoader.decodeFile(
            path,
            ScreenSize.width(),
            ScreenSize.height()
        ) ?: error("Can't create drawable from path: $path")
        val provider = BitmapProvider(false, true, path, false, bitmap)

        return provider
    }

    /**
     * Fetches the file for path, decodes it inside map before the switch to the UI scheduler, and
     * posts Success or Failed for errors from either the fetch or the decode.
     */
    fun loadProvider(path: String) {
        disposables.add(
            fontListUseCase.fetch(path)
                .map { file ->
                    decodeProvider(file)
                }
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(this::postProviderSuccess, this::postProviderFailure)
        )
    }

    private fun postProviderSuccess(provider: BitmapProvider) {
        providerLiveEvent.post(ProviderResult.Success(provider))
    }

    private fun postProviderFailure(throwable: Throwable) {
        providerLiveEvent.post(ProviderResult.Failed(throwable))
    }

    private fun postTextBitmap(
        text : String,
        seed : Long,
        color : StateTextColor,
        type : TextType,
        invert : Boolean,
        lineSpace : Float,
        bitmap: Bitmap
    ) {
        textBitmapLiveEvent.post(
            TextBitmapResult.Success(text, seed, color, type, invert, lineSpace, bitmap)
        )
    }

    /**
     * A render failure posts Idle, so observers still get a result, just without a bitmap.
     */
    private fun postTextBitmapError(e: Throwable) {
        e.printStackTrace()
        textBitmapLiveEvent.post(TextBitmapResult.Idle)
    }

    /**
     * Converts color to a text color style for rendering on the pool scheduler, and echoes every
     * input back in the Success so the observer can match the bitmap to its request.
     */
    fun renderTextBitmap(
        text : String,
        seed : Long,
        color : StateTextColor,
        type : TextType,
        invert : Boolean,
        lineSpace : Float
    ) {
        disposables.add(
            textBitmapUseCase.loadTextThumbnail(
                text,
                seed,
                color.toTextColorStyle(),
                type,
                invert,
                lineSpace
            )
                .subscribeOn(AppSchedulers.poolScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { postTextBitmap(text, seed, color, type, invert, lineSpace, it) },
                    this::postTextBitmapError
                )
        )
    }

    /**
     * Repacks the prepared brush data, brush list and matrix into TransformData.
     */
    private fun postAlnoZa(brushes: BrushPreparer.PreparedBrushes) {
        alnoZaLiveEvent.post(TransformData(brushes.brushData, brushes.listBrush, brushes.matrix))
    }

    private fun printAlnoZaError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Prepares the brushes for the given view size on the computation scheduler; errors are
     * printed and no event is posted.
     */
    fun drawAlnoZa(resultAlnoZa: TransitionData.ResultAlnoZa, stickerViewSize: Size) {
        disposables.add(
            alnoZaUseCase.prepare(resultAlnoZa.listBrushData, stickerViewSize)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(this::postAlnoZa, this::printAlnoZaError)
        )
    }

    /**
     * Clearing disposes of jobs still running, so their results are not posted after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Outcome of renderTextBitmap: Idle on failure, or Success carrying the request inputs
     * together with the bitmap.
     */
    sealed class TextBitmapResult {

        object Idle : TextBitmapResult()

        data class Success(
            val text : String,
            val seed : Long,
            val color : StateTextColor,
            val type : TextType,
            val invert : Boolean,
            val lineSpace : Float,
            val bitmap: Bitmap
        ) : TextBitmapResult()
    }

    /**
     * Outcome of loadProvider, carrying either the decoded provider or the error from the fetch or
     * the decode.
     */
    sealed class ProviderResult {

        data class Success(val provider: BitmapProvider) : ProviderResult()

        data class Failed(val throwable: Throwable) : ProviderResult()
    }
}
