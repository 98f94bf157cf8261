/*
 * Drives a save screen. initialize stores the transition data, publishes whether a state file path
 * exists, copies the generated image into the gallery and builds the share list, each as an RxJava
 * chain that runs on a background scheduler and delivers on the UI scheduler. Results reach the
 * view through ILiveData fields and one-shot ILiveEvent values. saveProject and saveRenderedImage
 * return early until initialize has set transitionData, and exportImage returns early until the
 * gallery save has set imageUri. Every chain joins one CompositeDisposable, which onCleared clears
 * before deleting both temporary files named in the transition data.
 */
package com.calnodor.art.dorreto.free.base.ui.save

import app.project.error.ProjectAlreadyExistsException
import app.project.storage.ProjectQuotaChecker
import app.project.storage.ProjectSaver
import export.ImageFormat
import app.bitmap.BitmapLoader
import app.bitmap.WallpaperUtils
import app.data.ProjectFileManager
import app.util.queryDisplayName
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.editor.render.AppSchedulers
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.Share
import com.calnodor.art.dorreto.free.base.entities.ui.ShareUI
import app.catalog.GalleryRepository
import app.transition.SaveTransitionData
import java.io.File
import java.util.concurrent.TimeUnit

class SaveViewModel : BindViewModel() {

    /**
     * Set true by doOnSubscribe and false by doFinally in saveProject, saveTransitionImage and
     * saveRenderedImage, so it reflects the last of those chains to start or finish.
     */
    val loading = ILiveData(false)
    val imageUri = ILiveData<Uri>()
    val projectName = ILiveData<String>()
    val shareItems = ILiveData<List<ShareUI.Item>>()

    /**
     * True when stateWrapperFilePath contains any non-whitespace character.
     */
    val hasFilePath = ILiveData<Boolean>()
    /**
     * Turned false only after the wallpaper call reports success.
     */
    val saveEnabled = ILiveData(true)
    /**
     * Turned true only after the gallery save succeeds.
     */
    val saved = ILiveData(false)

    val projectEvent = ILiveEvent<ProjectEvent>()
    val exceedLimitEvent = ILiveEvent<ExceedLimitEvent>()
    val saveEvent = ILiveEvent<SaveEvent>()
    val loadingEvent = ILiveEvent<Boolean>()

    /**
     * Set only by initialize; until then saveProject and saveRenderedImage do nothing.
     */
    var transitionData: SaveTransitionData? = null
        private set

    /**
     * Holds the first configuration passed to initialize and is never replaced, so every later
     * check compares against that one.
     */
    private var configuration: Configuration? = null
    private val disposables = CompositeDisposable()

    //region Project
    sealed class ProjectEvent {
        object UnknownError : ProjectEvent()
        class ProjectNameError(val projectName: String) : ProjectEvent()
        object Completed : ProjectEvent()
    }

    fun hasProjectEvent(): Boolean {
        // True once Completed or ProjectNameError has been posted; false when nothing has been
        // posted or the last event was UnknownError.
        return projectEvent.value != null && projectEvent.value != ProjectEvent.UnknownError
    }

    fun saveProject(projectName: String, overwrite: Boolean) {
        val transitionData = transitionData ?: return
        // Work on io, observe on main, show loading while subscribed
        disposables.add(
            ProjectSaver.save(
                    projectName,
                    transitionData.stateWrapperFilePath,
                    transitionData.generatedImageFilePath,
                    transitionData.exportMimeType,
                    overwrite
                )
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .doOnSubscribe { loading.post(true) }
                .doFinally { loading.post(false) }
                .subscribe(
                    {
                        projectEvent.post(ProjectEvent.Completed)
                    },
                    {
                        // An existing-project error returns the rejected name to the view inside
                        // ProjectNameError; any other error becomes UnknownError.
                        projectEvent.post(
                            if (it is ProjectAlreadyExistsException) ProjectEvent.ProjectNameError(projectName)
                            else ProjectEvent.UnknownError
                        )
                    }
                )
        )
    }
    //endregion

    //region Limit
    sealed class ExceedLimitEvent {
        object Purchased : ExceedLimitEvent()
        data class ExceedLimited(val shouldFinishIfIgnorePurchase: Boolean) : ExceedLimitEvent()
    }

    fun checkExceedLimit(shouldFinishIfIgnorePurchase: Boolean) {
        // Work on computation, observe on main
        disposables.add(
            ProjectQuotaChecker.checkQuota()
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    {
                        // checkQuota emits a boolean: true becomes Purchased, and false becomes
                        // ExceedLimited carrying the caller's flag unchanged. An error is only
                        // printed, so no event is posted.
                        exceedLimitEvent.post(
                            if (it) ExceedLimitEvent.Purchased
                            else ExceedLimitEvent.ExceedLimited(shouldFinishIfIgnorePurchase)
                        )
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }
    //endregion

    //region Save
    sealed class SaveEvent {
        object Failure : SaveEvent()
        object Success : SaveEvent()
    }

    fun initialize(transitionData: SaveTransitionData, configuration: Configuration) {
        // On Android 12 (S) and later, a repeat call whose configuration differs from the first in
        // the checked bit is ignored. The earlier transitionData is kept and the gallery save is
        // not repeated. On older versions every call proceeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isConfigurationChanged(configuration)) return
        this.transitionData = transitionData

        hasFilePath.post(transitionData.stateWrapperFilePath.isBlank().not())

        saveTransitionImage()
        loadShareItems()
    }

    // The first configuration is remembered; later only a difference in bit 0x80000000 counts as a change
    private fun isConfigurationChanged(configuration: Configuration): Boolean {
        // First call: the configuration is stored and false is returned. Later calls diff against
        // the stored one and return true only if that bit is set in the diff.
        this.configuration?.also { old ->
            if ((configuration.diff(old).toLong() and 0x80000000L) != 0L) return true
        } ?: run {
            this.configuration = configuration
        }

        return false
    }

    private fun saveTransitionImage() {
        val transitionData = transitionData
        val transitionImagePath = transitionData?.generatedImageFilePath
        if (transitionData != null && transitionImagePath != null) {
            // A null mime type falls back to PNG, and only its extension is passed to the gallery
            // save.
            val exportMimeType = transitionData.exportMimeType ?: ImageFormat.PNG
            // Map to (uri, display path), work on io, wait 500 ms, observe on main, show loading while subscribed
            disposables.add(
                GalleryRepository
                    .saveImage(
                        transitionImagePath, exportMimeType.extension
                    )
                    .map {
                        // The display path joins the pictures subdirectory and the display name
                        // queried from the new uri with "/".
                        Pair<Uri, String>(it, ProjectFileManager.getPicturesSubdirPath() + "/" + it.queryDisplayName())
                    }
                    .subscribeOn(AppSchedulers.ioScheduler)
                    .observeOn(AppSchedulers.ioScheduler)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AppSchedulers.uiScheduler)
                    .doOnSubscribe { loading.post(true) }
                    .doFinally { loading.post(false) }
                    .subscribe(
                        {
                            // imageUri is posted before Success, so exportImage can already find
                            // the uri when the view reacts to the event.
                            imageUri.post(it.first)
                            projectName.post(it.second)

                            saveEvent.post(SaveEvent.Success)

                            saved.post(true)
                        },
                        {
                            it.printStackTrace()

                            saveEvent.post(SaveEvent.Failure)
                        }
                    )
            )
        } else {
            // Without transition data or an image path, Failure is posted at once and the gallery
            // is never touched.
            saveEvent.post(SaveEvent.Failure)
        }
    }

    private fun loadShareItems() {
        // Build the share items on computation, observe on main
        disposables.add(
            Single.fromCallable {
                    // Builds one item per Share constant, in declaration order.
                    Share.values().map { ShareUI.Item(it) }
                }
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    {
                        shareItems.post(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }
    //endregion

    //region Render
    fun hasOverlay(): Boolean = transitionData?.photoProject != null

    fun saveRenderedImage() {
        val transitionData = transitionData ?: return
        // Work on computation, observe on main, show loading while subscribed
        disposables.add(
            WallpaperUtils.setWallpaper {
                // blockingFirst blocks whichever thread invokes this lambda until the bitmap's
                // first emission arrives.
                BitmapLoader.loadSingle(transitionData.generatedImageFilePath).blockingFirst()
            }
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .doOnSubscribe { loading.post(true) }
                .doFinally { loading.post(false) }
                .subscribe(
                    {
                        if (it) {
                            // Only a true result disables saving; a false result just shows the
                            // failure toast, the same one shown on error.
                            saveEnabled.set(false)
                        }

                        showToast(getStringResource(if (it) R.string.save_text_set_wallpaper_completed_content else R.string.save_text_set_wallpaper_failed_content))
                    },
                    {
                        it.printStackTrace()

                        showToast(getStringResource(R.string.save_text_set_wallpaper_failed_content))
                    }
                )
        )
    }
    //endregion

    //region Export
    fun exportImage() {
        // Needs the uri posted by a successful gallery save; before that, the call does nothing.
        val imageUri = imageUri.get() ?: return
        // Work on io, observe on main
        disposables.add(
            GalleryRepository
                .deleteImage(imageUri)
                .subscribeOn(AppSchedulers.ioScheduler)
                .observeOn(AppSchedulers.uiScheduler)
                .subscribe(
                    {
                        // Deletion success posts true and failure posts false; nothing else reacts
                        // here.
                        loadingEvent.post(true)
                    },
                    {
                        loadingEvent.post(false)
                    }
                )
        )
    }
    //endregion

    override fun onCleared() {
        // Disposing pending chains first means no callback posts to the fields after clearing.
        disposables.clear()

        transitionData?.also {
            // File.delete returns false for a missing file; both results are ignored, so absent
            // files raise no error.
            File(it.generatedImageFilePath).delete()
            File(it.stateWrapperFilePath).delete()
        }

        super.onCleared()
    }

}
