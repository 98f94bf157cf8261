/*
 * Loads a picked image for a collage piece, and the list of collage image features, on the io
 * scheduler, then delivers the results on the UI scheduler. loadImage passes the path from
 * CollagePathPreparer into ImageDrawableLoader, pairs that path with the drawable as PieceData and
 * posts Success or Error to events. loadFeatures maps every CollageImageFeature constant to a UI
 * item and posts the list to collageFeatures. Both kinds of subscription go into one
 * CompositeDisposable, which onCleared clears.
 */
package collage.ui

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import android.graphics.drawable.Drawable
import app.collage.state.PieceData
import app.collage2.CollagePathPreparer
import app.collage2.ImageDrawableLoader
import app.editor.render.AppSchedulers
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.type.CollageImageFeature
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI

class CollageViewModel : BindViewModel() {

    /**
     * =============================== Events ===========================================
     */
    sealed class Event {
        /**
         * equals and hashCode look only at data, so two Success events with equal PieceData
         * compare equal.
         */
        class Success(private val data: PieceData) : Event() {
            fun getData(): PieceData {
                return data
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false

                if (data != other.data) return false

                return true
            }

            override fun hashCode(): Int {
                return data.hashCode()
            }

            override fun toString(): String {
                return "Success(data=$data)"
            }
        }

        /**
         * Carries no detail; the cause is only printed by handleImageError.
         */
        object Error : Event()
    }

    /**
     * =============================== Live Data =========================================
     */
    val events = ILiveEvent<Event>()
    /**
     * Filled only by onFeaturesLoaded and exposed through getCollageFeatures.
     */
    private val collageFeatures = ILiveData<List<CollageFeatureUI.ImageFeature>>()

    /**
     * =============================== Default Variable ==================================
     */
    private val repository by lazy { createRepository() }
    /**
     * Created on first use inside loadImage's chain, like repository above.
     */
    private val imageService by lazy { createImageService() }
    /**
     * Holds every subscription made by loadImage and loadFeatures, so onCleared can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * =============================== Initialization ===================================
     */
    private fun createRepository(): CollagePathPreparer {
        return CollagePathPreparer()
    }

    private fun createImageService(): ImageDrawableLoader {
        return ImageDrawableLoader()
    }

    /**
     * =============================== Event Actions ====================================
     */
    fun loadImage(
        imagePath: String,
        maxLength: Int,
    ) {
        // The drawable is loaded from the path the preparer returns, not from imagePath, and that
        // same returned path is stored in PieceData.
        repository.prepareImageFile(imagePath)
            .flatMap { resultImagePath ->
                imageService.loadDrawable(resultImagePath, maxLength)
                    .map { drawable -> createImageResult(resultImagePath, drawable) }
            }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::onImageLoaded, ::handleImageError)
            .let(disposables::add)
    }

    private fun createImageResult(imagePath: String, drawable: Drawable): PieceData {
        return PieceData(drawable, imagePath)
    }

    private fun onImageLoaded(data: PieceData) {
        events.post(Event.Success(data))
    }

    /**
     * A failure in either preparing or loading ends up here, and the observer learns only that it
     * failed.
     */
    private fun handleImageError(e: Throwable) {
        e.printStackTrace()
        events.post(Event.Error)
    }

    /**
     * =============================== Features =====================================
     */
    fun loadFeatures() {
        // createFeatureList runs on the io scheduler and yields one item per CollageImageFeature
        // constant, in declaration order.
        Single.fromCallable { createFeatureList() }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(::onFeaturesLoaded, ::logFeaturesError)
            .let(disposables::add)
    }

    fun getCollageFeatures() = collageFeatures

    private fun createFeatureList() = CollageImageFeature.values().map { CollageFeatureUI.ImageFeature(it) }

    private fun onFeaturesLoaded(features: List<CollageFeatureUI.ImageFeature>) {
        collageFeatures.post(features)
    }

    private fun logFeaturesError(throwable: Throwable) {
        // Errors are only printed, and collageFeatures keeps its previous value.
        throwable.printStackTrace()
    }

    /**
     * =============================== Lifecycle =====================================
     */
    override fun onCleared() {
        // clear disposes pending loads so no callback posts after the view model is gone, while
        // leaving the container usable.
        disposables.clear()
        super.onCleared()
    }
}
