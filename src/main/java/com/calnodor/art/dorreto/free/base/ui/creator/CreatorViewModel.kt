/*
 * Holds the editor screen's canvas state (background, layer, frame, transform, rotation and
 * related settings) in observable fields, and reports one-shot results through events the screen
 * subscribes to. Each operation builds an Rx chain that does its work on an io, computation, pool
 * or single scheduler and delivers on the ui scheduler, where it posts a result or a localized
 * error message. An image background goes through four steps: load from its path, rotate by the
 * current rotation state, keep that as rawBitmap, then apply the current transform into
 * currentBitmap. Undo history lives in one lazily created serializer: saveState records into it,
 * updateStickers reads diffs from it, and both then refresh canUndo and canRedo. Loads that a
 * newer call should replace keep their own handle and are disposed first; the other loads go into
 * one shared container that onCleared clears.
 */
package com.calnodor.art.dorreto.free.base.ui.creator

import android.content.Intent
import com.calnodor.art.dorreto.free.base.R
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import brush.transform.BrushPreparer
import brush.transform.BrushTransformer
import brush.transform.PreparedBrushesFactory
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.TransitionData
import app.editor.render.AppSchedulers
import app.editor.render.CropIntentFactory
import app.creator.FeatureOption
import app.bitmap.recycleSafely
import app.state.cache.StateWrapperSerializer
import app.background.BackgroundTransformer
import app.background.BitmapTransformer
import app.background.UriCopier
import app.state.loader.FrameDrawableLoader
import app.state.loader.BackgroundCreator
import app.state.loader.LayerDrawableLoader
import app.state.loader.StateResourceImporter
import app.state.loader.StickerCloner
import app.state.loader.TextThumbnailRenderer
import app.crashreport.CrashReporter
import app.creator.CreatorMode
import provider.BitmapProvider
import provider.FontData
import app.fragment.FragmentFactory
import provider.TransformData
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
import app.state.mapper.toTextColorStyle
import text.styles.TextType
import app.undo.StateDiffer
import app.undo.UndoRecorder
import app.undo.UndoStateLoader

class CreatorViewModel : BindViewModel() {

    /**
     * Success carries every argument drawText was given, plus the rendered bitmap, so the receiver
     * can build the text sticker from the event alone; Failure carries nothing.
     */
    sealed class TextResult {
        data class Success(
            val text: String,
            val seed: Long,
            val color: StateTextColor,
            val type: TextType,
            val invert: Boolean,
            val lineSpace: Float,
            val bitmap: Bitmap
        ) : TextResult()

        object Failure : TextResult()
    }

    /**
     * Success is the only case, and setStickerResult is the only place that posts it.
     */
    sealed class StickerResult {
        data class Success(val sticker: List<Sticker>) : StickerResult()
    }

    /**
     * Each kind of load has its own handle, so a new call disposes the previous load of that kind
     * and only the latest result is posted.
     */
    private var backgroundDisposable: Disposable? = null
    private var transformDisposable: Disposable? = null
    private var frameDisposable: Disposable? = null
    private var layerDisposable: Disposable? = null
    private var uriDisposable: Disposable? = null

    /**
     * loading covers background loads and transforms, while brushLoading only covers drawBrushes.
     */
    val loading = ILiveData<Boolean>()
    val brushLoading = ILiveData<Boolean>()
    val filterEnabled = ILiveData(false)
    val adjustEnabled = ILiveData(false)
    val featureMode = ILiveData(CreatorMode.FEATURE)
    val canUndo = ILiveData(false)
    val canRedo = ILiveData(false)
    val toolbarVisible = ILiveData(true)
    /**
     * Errors reach the screen as resource strings through messageEvent. The editor state fields
     * below are left unchanged when an error happens.
     */
    val messageEvent = ILiveEvent<String>()
    val fragmentEvent = ILiveEvent<FeatureOption>()
    val currentSticker = ILiveData<Sticker>()
    val stickerEvent = ILiveEvent<Sticker>()
    val refreshEvent = ILiveEvent<Unit>()
    val clearEvent = ILiveEvent<Unit>()
    val colorPaletteEvent = ILiveEvent<ColorPalette>()
    val alnoZaEvent = ILiveEvent<BrushPreparer.PreparedBrushes>()
    val brushListEvent = ILiveEvent<List<BrushData>>()
    val pickerEvent = ILiveEvent<BitmapProvider>()
    val textTypeEvent = ILiveEvent<TextSticker>()
    val transformEvent = ILiveEvent<TransformData>()
    val fontEvent = ILiveEvent<FontData>()
    val undoEvent = ILiveEvent<Unit>()
    val stickerAddedEvent = ILiveEvent<Sticker>()
    val textResultEvent = ILiveEvent<TextResult>()
    val stickerListEvent = ILiveEvent<List<StateDiffer.StateDiff>>()
    val notifyEvent = ILiveEvent<Unit>()
    val stickerResultEvent = ILiveEvent<StickerResult>()
    val invalidateEvent = ILiveEvent<Unit>()
    val stringListEvent = ILiveEvent<List<String>>()

    /**
     * The current editing state. A null value means that part of the state is not set.
     */
    val background = ILiveData<StateBackground?>()
    val layer = ILiveData<StateBackgroundLayer?>()
    val blackWhite = ILiveData<StateBackgroundBlackWhite?>()
    val rotation = ILiveData<StateBackgroundRotation?>()
    val transform = ILiveData<StateTransform?>()
    val perspective = ILiveData<StateBackgroundPerspective?>()
    val frame = ILiveData<StateBackgroundFrame?>()

    /**
     * stickerMapper and brushMapper are both built from history.value, so recording and diff
     * loading work on the same history instance.
     */
    private val history: Lazy<StateWrapperSerializer> = lazy { StateWrapperSerializer() }
    private val filterProcessor: Lazy<BackgroundTransformer> = lazy { BackgroundTransformer() }
    private val stickerProcessor: Lazy<PreparedBrushesFactory> = lazy { PreparedBrushesFactory() }
    private val brushProcessor: Lazy<BrushTransformer> = lazy { BrushTransformer() }
    private val drawableLoader: Lazy<FrameDrawableLoader> = lazy { FrameDrawableLoader() }
    private val stickerDecorator: Lazy<StickerCloner> = lazy { StickerCloner() }
    private val bitmapRotator: Lazy<BitmapTransformer> = lazy { BitmapTransformer() }
    private val textRenderer: Lazy<TextThumbnailRenderer> = lazy { TextThumbnailRenderer() }
    private val backgroundLoader: Lazy<LayerDrawableLoader> = lazy { LayerDrawableLoader() }
    private val stickerMapper = lazy { UndoStateLoader(history.value) }
    private val brushMapper: Lazy<UndoRecorder> = lazy { UndoRecorder(history.value) }

    /**
     * clear() disposes the tracked loads but, unlike dispose(), leaves the container able to
     * accept new ones.
     */
    private val disposables = CompositeDisposable()

    val uriEvent = ILiveEvent<Uri?>()
    val filePathEvent = ILiveEvent<String>()


    fun hasImageBackground() = background.get() is ImageBackground
    /**
     * This is true only for a ColorBackground whose colour int is 0, which is fully transparent.
     * It is false for an image background, for any other colour, and when no background is set.
     */
    fun isColorBackgroundTransparent() =
        (background.get() as? ColorBackground)?.color == 0

    /**
     * The ImageBackground object is created before loading starts and is filled in along the
     * chain. rawBitmap holds the rotated image before any transform, so setTransform can later
     * reapply a transform from it. background is posted only on success.
     */
    private fun loadBackground(path: String, notify: Boolean) {
        val imageBackground = ImageBackground(path)
        // doFinally resets the flag after success, after an error and after disposal, so an
        // interrupted load does not leave the spinner on.
        loading.post(true)
        backgroundDisposable = filterProcessor.value
            .loadBackground(path)
            .flatMap { bitmap -> rotateBitmap(bitmap) }
            .doOnNext { imageBackground.rawBitmap = it }
            .flatMap { bitmap ->
                val transform = this.transform.get()
                // The transform is read at this step on the io thread. When there is none, the
                // rotated bitmap is also the displayed bitmap.
                if (transform == null) Observable.just(bitmap)
                else filterProcessor.value.applyTransform(bitmap, transform)
            }
            .doFinally { loading.post(false) }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                { bitmap ->
                    imageBackground.currentBitmap = bitmap
                    background.post(imageBackground)
                    if (notify) notifyContentChanged()
                },
                { e ->
                    CrashReporter.recordException(e)
                    // The error is recorded with the crash reporter, and background keeps whatever
                    // it held before.
                    messageEvent.post(getStringResource(R.string.error_load_background))
                }
            )
    }

    /**
     * Every setter called with notify = true ends here. Callers pass notify = false to apply state
     * without signalling an edit.
     */
    fun notifyContentChanged() {
        notifyEvent.post()
    }

    fun requestRefresh() {
        refreshEvent.post()
    }

    /**
     * This runs after every history write or read, so the undo and redo flags follow the history's
     * current position.
     */
    private fun refreshHistoryState() {
        canUndo.post(history.value.undoable())
        canRedo.post(history.value.redoable())
    }

    /**
     * Only rawBitmap of the current image background is recycled here; currentBitmap is not
     * touched.
     */
    private fun releaseBitmap() {
        (background.get() as? ImageBackground)?.rawBitmap.recycleSafely()
    }

    /**
     * Pending background, transform, frame, layer and uri copy loads are dropped, along with the
     * shared container, so their callbacks do not post after the view model is gone.
     */
    override fun onCleared() {
        backgroundDisposable?.dispose()
        uriDisposable?.dispose()
        transformDisposable?.dispose()
        frameDisposable?.dispose()
        layerDisposable?.dispose()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Both the pending background load and the pending transform are disposed, so a stale result
     * cannot overwrite the new background.
     */
    fun setBackground(stateBackground: StateBackground, notify: Boolean = true) {
        backgroundDisposable?.dispose()
        transformDisposable?.dispose()
        when (stateBackground) {
            is ImageBackground -> loadBackground(stateBackground.imageFilePath, notify)
            is ColorBackground -> {
                // This must run before the post, while background.get() still returns the old
                // image whose bitmap is released.
                releaseBitmap()
                background.post(stateBackground)
                if (notify) notifyContentChanged()
            }
        }
    }

    /**
     * Builds the canvas from where the project starts: a white page, the picked background (a colour,
     * transparent or an image copied in), or a saved project, whose state is applied as the history's
     * diffs from the empty editor's currentState.
     */
    fun loadSource(source: NewProjectSource, currentState: StateWrapper) {
        when (source) {
            // A blank project is a white colour background.
            NewProjectSource.BlankProject -> setBackground(ColorBackground(Color.WHITE))
            is NewProjectSource.NewBackground -> disposables.add(
                BackgroundCreator.loadBackground(source.data)
                    .subscribeOn(AppSchedulers.ioScheduler)
                    .observeOn(AppSchedulers.uiScheduler)
                    .subscribe({ setBackground(it) }, { e ->
                        CrashReporter.recordException(e)
                        messageEvent.post(getStringResource(R.string.error_load_background))
                    })
            )
            is NewProjectSource.NewFromExistingProject -> disposables.add(
                StateResourceImporter.prepareStateWrapper(source.photoProject)
                    .map { it to StateDiffer.diff(currentState, emptyList(), it) }
                    .subscribeOn(AppSchedulers.ioScheduler)
                    .observeOn(AppSchedulers.uiScheduler)
                    // The opened project is the history's first state, as a new project's background is.
                    .subscribe({ (project, diffs) -> stickerListEvent.post(diffs); saveState(project) }, { e ->
                        CrashReporter.recordException(e)
                        messageEvent.post(getStringResource(R.string.error_load_background))
                    })
            )
        }
    }

    /**
     * A clone produced on the computation scheduler is posted, not the sticker that was passed in.
     * Failures are only printed, so no event fires.
     */
    fun addSticker(sticker: Sticker) {
        disposables.add(
            stickerDecorator.value
                .cloneSticker(sticker)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { cloned -> stickerAddedEvent.post(cloned) },
                    { e -> e.printStackTrace() }
                )
        )
    }

    /**
     * With no rotation state, the input bitmap is passed through unchanged. A negative flip value
     * means mirroring: flipH = -1 gives isX = true, while flipH = 1 gives false.
     */
    private fun rotateBitmap(bitmap: Bitmap): Observable<Bitmap> {
        val rotationState = rotation.get() ?: return Observable.just(bitmap)
        val degrees = rotationState.rotation
        val isX = rotationState.flipH < 0
        val isY = rotationState.flipV < 0
        return bitmapRotator.value.transform(bitmap, degrees.toFloat(), isX, isY).toObservable()
    }

    /**
     * Only a value that has a layerType triggers an async drawable load. A null value, or a null
     * layerType, is posted directly and clears or keeps the layer without a drawable.
     */
    fun setLayer(value: StateBackgroundLayer?, notify: Boolean = true) {
        layerDisposable?.dispose()
        val layerType = value?.layerType
        if (value != null && layerType != null) {
            // A fresh object holding only type and opacity receives the loaded drawable, so the
            // caller's instance is never changed.
            val newValue = StateBackgroundLayer(layerType, value.opacity)
            layerDisposable = backgroundLoader.value
                .loadLayerDrawable(layerType)
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { drawable: Drawable ->
                        newValue.drawable = drawable
                        layer.post(newValue)
                        if (notify) notifyContentChanged()
                    },
                    { messageEvent.post(getStringResource(R.string.something_went_wrong)) }
                )
            // The return skips the synchronous post below; the layer is posted only when its
            // drawable is ready.
            return
        }
        layer.post(value)
        if (notify) notifyContentChanged()
    }

    fun setOpacity(value: Int) {
        // The current layer object is changed in place. If there is none, an opacity-only layer is
        // created. No content-change notification is sent.
        val newValue = layer.get() ?: StateBackgroundLayer(opacity = value)
        newValue.opacity = value
        layer.post(newValue)
    }

    /**
     * Only the state is stored here; the bitmap is not reprocessed.
     */
    fun setBlackWhite(state: StateBackgroundBlackWhite, notify: Boolean = true) {
        blackWhite.post(state)
        if (notify) notifyContentChanged()
    }

    /**
     * Unlike the other setters, notify has no default here, so callers must pass it.
     */
    fun setPerspective(state: StateBackgroundPerspective, notify: Boolean) {
        perspective.post(state)
        if (notify) notifyContentChanged()
    }

    /**
     * This does nothing unless the background is an image that already has a rawBitmap, so the
     * transform state is not stored before an image has loaded. The transform is applied to the
     * untransformed rawBitmap, which makes a new filter, adjustment or blur replace the previous
     * one rather than stack on it.
     */
    fun setTransform(value: StateTransform?, notify: Boolean = true) {
        val background = this.background.get() as? ImageBackground ?: return
        val rawBitmap = background.rawBitmap ?: return
        // Disposal comes after the early returns, so a call that cannot apply leaves an in-flight
        // transform running.
        transformDisposable?.dispose()
        loading.post(true)
        transformDisposable = filterProcessor.value
            .applyTransform(rawBitmap, value)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doFinally { loading.post(false) }
            .subscribe(
                { bitmap ->
                    background.currentBitmap = bitmap
                    // The same ImageBackground instance is reposted with its new currentBitmap.
                    this.background.post(background)
                    // Transforms that leave the image unchanged are kept as null
                    this.transform.post(
                        when (value) {
                            is StateFilter -> if (value.id.isBlank()) null else value
                            is StateAdjust -> if (value.listFilter.toList().isEmpty()) null else value
                            is StateBlur -> if (value.blurRadius == 0) null else value
                            else -> value
                        }
                    )
                    if (notify) notifyContentChanged()
                },
                {
                    // The message is chosen by transform type. A type not listed here falls back
                    // to the filter message, and the transform state stays as it was.
                    messageEvent.post(
                        when (value) {
                            is StateFilter -> getStringResource(R.string.error_apply_filter)
                            is StateBlur -> getStringResource(R.string.error_apply_blur)
                            is StateAdjust -> getStringResource(R.string.error_apply_filter_adjust)
                            else -> getStringResource(R.string.error_apply_filter)
                        }
                    )
                }
            )
    }

    fun setStickerResult(stickers: List<Sticker>) {
        stickerResultEvent.post(StickerResult.Success(stickers))
    }

    /**
     * History writes run on singleScheduler, the same scheduler updateStickers uses to read diffs,
     * and the undo flags are refreshed once the record completes.
     */
    fun saveState(stateWrapper: StateWrapper) {
        disposables.add(
            brushMapper.value
                .record(stateWrapper)
                .subscribeOn(AppSchedulers.singleScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { refreshHistoryState() },
                    { e -> e.printStackTrace() }
                )
        )
    }

    fun openFragment(fragmentProvider: FragmentFactory, addMode: Boolean = false) {
        fragmentEvent.post(FeatureOption(fragmentProvider, addMode))
    }

    fun onIntentReceived(intent: Intent?) {
        // The crop result path is taken from the returned intent, which may be null.
        filePathEvent.post(CropIntentFactory.getCropResultPath(intent))
    }

    /**
     * A new uri replaces any copy still in progress. A failure posts null so the observer can tell
     * that the copy failed.
     */
    fun loadUri(uri: Uri) {
        uriDisposable?.dispose()
        uriDisposable = UriCopier.copyUri(uri)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                { imageUri -> uriEvent.post(imageUri) },
                { e ->
                    e.printStackTrace()
                    uriEvent.post(null)
                }
            )
    }

    /**
     * The colour state is converted to a text colour style for rendering on the pool scheduler.
     * The result or failure always comes back through textResultEvent.
     */
    fun drawText(
        text: String,
        seed: Long,
        color: StateTextColor,
        type: TextType,
        invert: Boolean,
        lineSpace: Float
    ) {
        disposables.add(
            textRenderer.value
                .loadTextThumbnail(text, seed, color.toTextColorStyle(), type, invert, lineSpace)
                .subscribeOn(AppSchedulers.poolScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { bitmap ->
                        textResultEvent.post(
                            TextResult.Success(text, seed, color, type, invert, lineSpace, bitmap)
                        )
                    },
                    { e ->
                        e.printStackTrace()
                        textResultEvent.post(TextResult.Failure)
                    }
                )
        )
    }

    /**
     * The brush data from the transition result is prepared for the sticker view's size. Errors
     * are only printed and no loading flag is set.
     */
    fun drawAlnoZa(data: TransitionData.ResultAlnoZa, stickerViewSize: Size) {
        disposables.add(
            stickerProcessor.value
                .prepare(data.listBrushData, stickerViewSize)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { brushes -> alnoZaEvent.post(brushes) },
                    { e -> e.printStackTrace() }
                )
        )
    }

    /**
     * The brush list is transformed by the sticker's matrix and view size. brushLoading is true
     * from subscription until the chain finishes or fails.
     */
    fun drawBrushes(listBrush: List<BrushData>, stickerMatrix: Matrix, stickerViewSize: Size) {
        disposables.add(
            brushProcessor.value
                .transformAsync(listBrush, stickerMatrix, stickerViewSize)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .doOnSubscribe { brushLoading.post(true) }
                .doFinally { brushLoading.post(false) }
                .subscribe(
                    { list -> brushListEvent.post(list) },
                    { e -> e.printStackTrace() }
                )
        )
    }

    /**
     * Diffs between the given state and stickers and the history are loaded, with force passed
     * through unchanged. The diffs are posted before the undo and redo flags are refreshed.
     */
    fun updateStickers(
        currentStateWrapper: StateWrapper,
        currentStickers: List<Sticker>,
        force: Boolean,
    ) {
        disposables.add(
            stickerMapper.value
                .loadDiffs(currentStateWrapper, currentStickers, force)
                .subscribeOn(AppSchedulers.singleScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    { list ->
                        stickerListEvent.post(list)
                        refreshHistoryState()
                    },
                    { e -> e.printStackTrace() }
                )
        )
    }

    fun setFrame(value: StateBackgroundFrame?, notify: Boolean = true) {
        frameDisposable?.dispose()
        // let is inline, so this return leaves setFrame: a null value clears the frame at once and
        // no load starts.
        value ?: let {
            frame.post(value)
            if (notify) notifyContentChanged()
            return
        }
        // A fresh frame that copies only id and filePath receives the loaded drawable, so the
        // caller's object is never changed.
        val backgroundFrame = StateBackgroundFrame(value.id, value.filePath)
        frameDisposable = drawableLoader.value
            .loadFrameDrawable(value.filePath)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                { drawable ->
                    backgroundFrame.drawable = drawable
                    frame.post(backgroundFrame)
                    if (notify) notifyContentChanged()
                },
                { messageEvent.post(getStringResource(R.string.error_load_frame)) }
            )
    }

    /**
     * Rotation is baked into rawBitmap during loading, so a change means reloading the image from
     * its path. The new rotation is set (not posted) first because loadBackground reads it through
     * rotateBitmap on the io thread.
     */
    fun setRotation(state: StateBackgroundRotation, notify: Boolean = true) {
        rotation.set(state)
        // When no background is set, the rotation is only stored and takes effect at the next
        // image load.
        val background = this.background.get() ?: return
        setBackground(background, notify)
    }
}
