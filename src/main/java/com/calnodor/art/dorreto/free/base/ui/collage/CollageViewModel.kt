/*
 * Holds the editing state of a photo collage and turns user actions into RxJava jobs and one-shot
 * events for the view. loadLayout runs first and fills collageState, selectedImages and
 * canvasSize. After that, loadImages, setLayout, setRatio, setBackground and updateItem read and
 * rewrite that same CollageState object. Image decoding, size fitting, background loading and
 * export are subscribed on the io scheduler and delivered on the ui scheduler, and loadingEvent
 * brackets several of these jobs. Every subscription goes into one CompositeDisposable, which
 * onCleared disposes.
 */
package com.calnodor.art.dorreto.free.base.ui.collage

import export.ImageFormat
import layouts.CollageLayout
import layouts.CollagePiece
import io.reactivex.disposables.CompositeDisposable
import app.aspectratio.AspectRatio
import app.collage.state.CollageBackground
import app.collage.state.CollageState
import app.collage.state.PieceData
import app.collage.state.PieceFilter
import app.collage2.BackgroundDrawableFactory
import app.collage2.BitmapDrawableLoader
import app.collage2.CacheFileProvider
import app.collage2.CollageExporter
import usecase.CollageLoadResult
import app.collage2.CollageLoader
import app.collage2.CollagePathPreparer
import app.collage2.DrawableResult
import app.collage2.ImageSizeCalculator
import app.collage2.ImagesBitmapLoader
import app.collage2.LayoutScreenFitter
import app.creator.FeatureOption
import app.editor.render.AppSchedulers
import compare.LayoutComparator
import errors.MissingDataException
import android.graphics.drawable.Drawable
import android.util.Size
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.view.CollageView
import app.fragment.FragmentFactory

class CollageViewModel : BindViewModel() {

    private val imageRepository by lazy { ImagesBitmapLoader() }
    private val ratioLoader by lazy { ImageSizeCalculator() }
    private val backgroundUseCase by lazy { BackgroundDrawableFactory() }
    private val layoutUseCase by lazy { CollagePathPreparer() }
    private val cropUseCase by lazy { BitmapDrawableLoader() }
    private val layoutProcessor by lazy { LayoutScreenFitter() }
    private val saveUseCase by lazy { CollageExporter() }
    /**
     * Built from the same lazy layoutUseCase and imageRepository instances that the rest of the
     * class uses, so the first access here also creates those two.
     */
    private val imageLoader by lazy { CollageLoader(layoutUseCase, imageRepository) }
    /**
     * Collects every subscription made below so that onCleared can cancel them together.
     */
    private val disposables = CompositeDisposable()

    val selectedImages = ILiveData<List<String>>()
    private val canvasSize = ILiveData<Size>()
    val collageState = ILiveData<CollageState>(CollageState())
    val selectedItem = ILiveData<CollagePiece>()
    val loadingState = ILiveData<Boolean>(false)
    /**
     * Matches the selected item to a piece by path, not by identity. It gives -1 when there is no
     * state, pieces is null or no imagePath equals the selected path.
     */
    val selectedPieceIndex: Int get() = collageState.get()?.pieces?.indexOfFirst { it.imagePath == selectedItem.get()?.path } ?: -1

    val openFragmentEvent = ILiveEvent<FeatureOption>()
    val loadingEvent = ILiveEvent<Boolean>()
    val layoutChangeEvent = ILiveEvent<Pair<CollageLayout, Boolean>>()
    val canvasSizeEvent = ILiveEvent<Size>()
    val backgroundEvent = ILiveEvent<DrawableResult>()
    val rotationEvent = ILiveEvent<Float>()
    val brightnessEvent = ILiveEvent<Float>()
    val itemEvent = ILiveEvent<PieceData>()
    val spacingEvent = ILiveEvent<Float>()
    val clearEvent = ILiveEvent<Unit>()
    val resetEvent = ILiveEvent<Unit>()
    val saveResultEvent = ILiveEvent<SaveResult>()
    val stateEvent = ILiveEvent<CollageEvent>()
    val opacityEvent = ILiveEvent<Float>()

    fun setLayout(layout: CollageLayout, animate: Boolean = true) {
        // A null result from the fitter ends the call before the state is touched or any event is
        // posted.
        val newLayout = layoutProcessor.fitLayoutToScreen(layout) ?: return

        val collage = this.collageState.get() ?: CollageState()
        val oldLayout = collage.quoLayout
        // Compares the current layout with the requested one
        val reload = LayoutComparator.isSameLayout(oldLayout, layout)
        // The flag was computed from the requested layout as passed in, while the state stores the
        // fitted newLayout. The view receives both together in layoutChangeEvent.
        collage.quoLayout = newLayout
        this.collageState.post(collage)
        this.layoutChangeEvent.post(newLayout to reload)
    }

    fun setPadding(rotation: Float) {
        val collage = this.collageState.get()
        // Mutates the stored state in place without re-posting collageState, so only rotationEvent
        // observers are told. When there is no state, nothing is stored and the event is still
        // posted.
        collage?.padding = rotation
        this.rotationEvent.post(rotation)
    }

    fun updateItem(filter: PieceFilter?) {
        val item = this.selectedItem.get() ?: return

        // Passes the current piece count, which is 1 when there is no state or no piece list,
        // together with the filter to the drawable loader.
        cropUseCase.loadDrawable(item.path, filter, getItemCount())
            .map { PieceData(it, item.path) }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { loadingEvent.post(true) }
            .doFinally { loadingEvent.post(false) }
            .subscribe({ data ->
                val collage = this.collageState.get() ?: CollageState()
                // Only the piece with the same path gets the filter. If none matches, the state is
                // still posted unchanged and itemEvent still carries the new drawable.
                collage.pieces?.find { p -> p.imagePath == item.path }?.also {
                    it.filter = filter
                }
                this.collageState.post(collage)
                this.itemEvent.post(data)
            }, { e ->
                e.printStackTrace()
            }).let(disposables::add)
    }

    fun saveCollageView(view: CollageView) {
        // Posted before the export is subscribed. doFinally clears it after either success or
        // failure.
        loadingEvent.post(true)
        // The Success result for this export always reports PNG, whatever the exporter wrote.
        saveUseCase.exportCurrentCollage(view)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doFinally {
                loadingEvent.post(false)
            }.subscribe({ path ->
                this.saveResultEvent.post(SaveResult.Success(path, ImageFormat.PNG))
            }, { e ->
                e.printStackTrace()
                // A failure is reported as Idle, so the view learns that the save ended but gets
                // no error detail.
                this.saveResultEvent.post(SaveResult.Idle)
            }).let(disposables::add)
    }

    fun saveCollageImage(view: CollageView, size: Size, mimeType: ImageFormat) {
        loadingEvent.post(true)
        // Exports at the requested size and format. The same format object is echoed back in
        // Success.
        saveUseCase.exportCollageWithSize(view, size, mimeType)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doFinally {
                loadingEvent.post(false)
            }.subscribe({ path ->
                this.saveResultEvent.post(SaveResult.Success(path, mimeType))
            }, { e ->
                e.printStackTrace()
                this.saveResultEvent.post(SaveResult.Idle)
            }).let(disposables::add)
    }

    fun setRadius(brightness: Float) {
        val collage = this.collageState.get()
        // Same in-place pattern as setPadding: collageState is not re-posted, and brightnessEvent
        // carries the value.
        collage?.radius = brightness
        this.brightnessEvent.post(brightness)
    }

    fun setResizePercent(contrast: Float) {
        val collage = this.collageState.get()
        // Stored as resizePercent but emitted through opacityEvent. A null state leaves only the
        // event.
        collage?.resizePercent = contrast
        this.opacityEvent.post(contrast)
    }

    fun setSpacing(spacing: Float) {
        // Spacing is not written into CollageState, so it exists only in the emitted event.
        this.spacingEvent.post(spacing)
    }

    fun selectItem(item: CollagePiece?) {
        this.selectedItem.post(item)
    }

    fun setLoading(loading: Boolean) {
        this.loadingState.post(loading)
    }

    fun setImageLoading(loading: Boolean) {
        this.loadingEvent.post(loading)
    }

    fun getItemCount(): Int {
        // A null state or null piece list counts as 1. An empty list still gives 0.
        return this.collageState.get()?.pieces?.size ?: 1
    }

    fun setRatio(ratio: AspectRatio, animate: Boolean = true) {
        val collage = this.collageState.get() ?: CollageState()
        collage.aspectRatio = ratio
        // The ratio is saved even when canvasSize is still unset. In that case the return below
        // skips fitting, and no canvasSizeEvent follows until the size is known.
        this.collageState.post(collage)

        val size = this.canvasSize.get() ?: return
        ratioLoader.getFittedSize(ratio, size)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ canvas ->
                this.canvasSizeEvent.post(canvas)
            }, { e ->
                e.printStackTrace()
            }).let(disposables::add)
    }

    /** The canvas's space changed (a panel opened or closed): the canvas is fitted into it again at the collage's ratio. */
    fun fitCanvas(maxSize: Size) {
        if (this.canvasSize.get() == null) return
        this.canvasSize.set(maxSize)
        // Falls back to 1:1 when there is no state. The fitted size is computed synchronously with
        // blockingGet on the calling thread.
        this.canvasSizeEvent.post(ratioLoader.getFittedSize(this.collageState.get()?.aspectRatio ?: AspectRatio.ASPECT_INS_1_1, maxSize).blockingGet())
    }

    fun setBackground(newCollageBackground: CollageBackground, animate: Boolean = true) {
        val collage = this.collageState.get() ?: CollageState()
        collage.background = newCollageBackground
        // The state is posted before the drawable loads, so it already holds the new background
        // when backgroundEvent arrives.
        this.collageState.post(collage)

        backgroundUseCase.loadBackground(newCollageBackground)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({
                backgroundEvent.post(it)
            }, { e ->
                e.printStackTrace()
            }).let(disposables::add)
    }

    fun openFragment(fragmentProvider: FragmentFactory, clearBackStack: Boolean = false) {
        openFragmentEvent.post(FeatureOption(fragmentProvider, clearBackStack))
    }

    fun clear() {
        this.clearEvent.post()
    }

    fun reset() {
        this.resetEvent.post()
    }

    fun setItem(data: PieceData) {
        this.itemEvent.post(data)
    }

    fun loadImages(images: List<String>) {
        val oldImages = this.selectedImages.get() ?: listOf()

        // The old list is the last list that loaded successfully. The loader gets both lists to
        // build the new result.
        imageLoader.loadCollageState(oldImages, images)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { setImageLoading(true) }
            .doFinally { setImageLoading(false) }
            .subscribe({ state ->
                val collage = this.collageState.get() ?: CollageState()

                // Update collage data
                when (state) {
                    is CollageLoadResult.DefaultCollageState -> {
                        collage.pieces = state.pieces
                        this.collageState.set(collage)
                    }
                    is CollageLoadResult.LayoutCollageState -> {
                        collage.pieces = state.pieces
                        collage.quoLayout = state.layout
                        this.collageState.set(collage)
                    }
                }

                this.stateEvent.post(CollageEvent.Update(state))
                // Updated only on success, so after a failed load the next call is compared
                // against the older list again.
                this.selectedImages.set(images)
            }, { e ->
                e.printStackTrace()
                // MissingDataException is reported separately. Every other error becomes
                // LoadError.
                when (e) {
                    is MissingDataException -> this.stateEvent.post(CollageEvent.MissingDataError)
                    else -> this.stateEvent.post(CollageEvent.LoadError)
                }
            }).let(disposables::add)
    }

    fun loadLayout(list: List<String>, maxSize: Size) {
        // The cache-file Completable must finish before the image load starts. The empty old list
        // makes this a full load of every path.
        CacheFileProvider.cacheFileSingle.andThen(
            imageLoader.loadCollageState(listOf(), list)
        ).map { state ->
            val layoutState = (state as? CollageLoadResult.LayoutCollageState)
                ?: throw MissingDataException()
            // Any result other than LayoutCollageState has already thrown MissingDataException,
            // which the error branch maps to MissingDataError.
            val pieces = layoutState.pieces
            val layout = layoutState.layout
            val collageState = CollageState(pieces = pieces, quoLayout = layout)
            // These blockingGet calls run inside map on the io scheduler. The canvas starts at 1:1
            // fitted into maxSize.
            val ratio = ratioLoader.getFittedSize(AspectRatio.ASPECT_INS_1_1, maxSize).blockingGet()
            // Loads the default background of the fresh CollageState. The drawable reaches the
            // view as null if the result is null.
            val result = backgroundUseCase.loadBackground(collageState.background).blockingGet()
            collageState to CollageEvent.Init(ratio, result?.drawable, layoutState)
        }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { setImageLoading(true) }
            .doFinally { setImageLoading(false) }
            .subscribe({ (collage, event) ->
                this.stateEvent.post(event)
                this.collageState.set(collage)
                this.selectedImages.set(list)
                // canvasSize is first set here (fitCanvas follows the space later), so setRatio
                // cannot compute a canvas size until loadLayout has succeeded.
                this.canvasSize.set(maxSize)
            }, { e ->
                e.printStackTrace()
                when (e) {
                    is MissingDataException -> this.stateEvent.post(CollageEvent.MissingDataError)
                    else -> this.stateEvent.post(CollageEvent.LoadError)
                }
            }).let(disposables::add)
    }

    override fun onCleared() {
        // Cancels pending loads and exports so that none of their callbacks post events after the
        // ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Outcomes of loadImages and loadLayout, posted through stateEvent. Init appears only after
     * loadLayout, and Update only after loadImages.
     */
    sealed class CollageEvent {
        object MissingDataError : CollageEvent()
        object LoadError : CollageEvent()

        data class Update(val data: CollageLoadResult) : CollageEvent()
        data class Init(
            val size: Size,
            val background: Drawable?,
            val data: CollageLoadResult.LayoutCollageState,
        ) : CollageEvent()
    }

    /**
     * Idle is posted when an export fails, and Success carries the saved path and format.
     */
    sealed class SaveResult {
        object Idle : SaveResult()
        data class Success(val imagePath: String, val mimeType: ImageFormat) : SaveResult()
    }
}
