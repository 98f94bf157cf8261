/*
 * Backs the background picker screen by loading color, gallery, image and project lists and by
 * renaming, deleting and duplicating saved projects. Each operation is an RxJava chain that works
 * on a background scheduler, then switches to the UI scheduler to post into the live data and
 * event fields the screen observes. Successful project changes call loadProjects to repost the
 * project list. Every subscription joins one CompositeDisposable, which onCleared clears.
 */
package com.calnodor.art.dorreto.free.base.ui.background

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import android.content.Intent
import android.net.Uri
import app.catalog.PhotoProjectRepository
import app.editor.render.AppSchedulers
import app.editor.render.CropIntentFactory
import app.editor.render.ItemListFactory
import app.project.error.ProjectAlreadyExistsException as QuotaException
import app.project.storage.ProjectCopier
import app.project.storage.ProjectQuotaChecker
import app.project.storage.ProjectRenamer
import com.base.entities.BaseEntity
import com.base.livedata.ILiveData
import com.base.livedata.ILiveEvent
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUIWrapper

class BackgroundViewModel : BindViewModel() {

    /**
     * The list fields below are set by applyBackgrounds; colors is posted only on a non-refresh
     * load, and projects only when projects are included.
     */
    val colors = ILiveData<List<BackgroundTemplateUI.Color>>()

    val gallery = ILiveData<List<BaseEntity>>()

    val images = ILiveData<List<BaseEntity>>()

    val projects = ILiveData<List<BackgroundTemplateUI.Project>>()

    val hasProjects = ILiveData<Boolean>()

    val emptyState = ILiveData<Boolean>()

    /**
     * Starts at "stateLoad", then becomes "stateMain" once backgrounds are applied or "stateError"
     * if loading them fails.
     */
    val state = ILiveData<String>("stateLoad")

    val loadingState = ILiveData<Boolean>(false)

    val entitySelected = ILiveEvent<BaseEntity>()

    /**
     * True while a rename or duplicate runs and false when it ends either way; deleteProject never
     * posts it.
     */
    val progress = ILiveEvent<Boolean>()

    val creatorType = ILiveEvent<CreatorBackgroundType>()

    val imageUri = ILiveEvent<Uri>()

    val renameResult = ILiveEvent<RenameResult>()

    val projectEvent = ILiveEvent<ProjectEvent>()

    val duplicateResult = ILiveEvent<DuplicateResult>()

    val scrollPosition = ILiveEvent<Int>()


    private var disposables = CompositeDisposable()

    /**
     * The rename produces no value, so success is turned into RenameSuccess before the result
     * reaches the UI thread.
     */
    fun renameProject(newProjectName: String, photoProject: PhotoProject) {
        ProjectRenamer()
            .rename(
                oldName = photoProject.projectName,
                newName = newProjectName
            )
            .toSingleDefault(RenameResult.RenameSuccess)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { progress.post(true) }
            .doFinally { progress.post(false) }
            .subscribe(
                {
                    // -1 refreshes the list without a scroll request.
                    loadProjects(-1)
                    renameResult.post(it)
                },
                {
                    // A QuotaException becomes RenameError carrying the requested name; any other
                    // error becomes RenameFailure.
                    if (it is QuotaException) {
                        renameResult.post(RenameResult.RenameError(newProjectName))
                    } else {
                        renameResult.post(RenameResult.RenameFailure)
                    }
                }
            )
            .let(disposables::add)
    }

    /**
     * Success always carries ReloadEvent, and doOnSuccess runs before the subscriber, so the
     * project reload starts before the event is posted.
     */
    fun deleteProject(data: PhotoProject) {
        PhotoProjectRepository
            .deleteProject(data)
            .toSingleDefault(ProjectEvent.ReloadEvent)
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSuccess {
                if (it == ProjectEvent.ReloadEvent) {
                    loadProjects(-1)
                }
            }
            .subscribe(
                {
                    projectEvent.post(it)
                },
                {
                    // On failure the list is not reloaded.
                    it.printStackTrace()
                    projectEvent.post(ProjectEvent.ErrorEvent)
                }
            )
            .let(disposables::add)
    }

    fun duplicateProject(photoProject: PhotoProject) {
        // A project named "Trip" is copied as "Trip copy", and DuplicateError reports that same
        // name.
        val copyName = "${photoProject.projectName} copy"

        // The quota check's Boolean moves to the io scheduler, so the copy in createDuplicate runs
        // there; errors from either step reach the error branch.
        ProjectQuotaChecker
            .checkQuota()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.ioScheduler)
            .flatMap { createDuplicate(photoProject, copyName, it) }
            .observeOn(AppSchedulers.uiScheduler)
            .doOnSubscribe { progress.post(true) }
            .doFinally { progress.post(false) }
            .subscribe(
                {
                    duplicateResult.post(it)

                    // Only a real copy reloads the list, scrolling to position 0; DuplicateSkipped
                    // is posted without a reload.
                    if (it == DuplicateResult.DuplicateSuccess) {
                        loadProjects(0)
                    }
                },
                {
                    if (it is QuotaException) {
                        duplicateResult.post(DuplicateResult.DuplicateError(copyName))
                    } else {
                        duplicateResult.post(DuplicateResult.DuplicateFailure)
                    }
                }
            )
            .let(disposables::add)
    }

    /**
     * When canDuplicate is false, this returns DuplicateSkipped without copying anything.
     */
    private fun createDuplicate(
        project: PhotoProject,
        newName: String,
        canDuplicate: Boolean
    ): Single<DuplicateResult> {
        return if (canDuplicate) {
            ProjectCopier()
                .copy(project.projectName, newName)
                .toSingleDefault<DuplicateResult>(DuplicateResult.DuplicateSuccess)
        } else {
            Single.just(DuplicateResult.DuplicateSkipped)
        }
    }

    /**
     * Reads the cropped image's path from the crop result and asks the screen to open the image
     * creator with it.
     */
    fun onImageSelected(data: Intent) {
        val imagePath = CropIntentFactory.getCropResultPath(data)
        creatorType.post(CreatorBackgroundType.Image(imagePath))
    }

    fun onImageUriSelected(uri: Uri) {
        imageUri.post(uri)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * doAfterSuccess fires after the subscriber, so "stateMain" is posted only once the lists are
     * applied; on failure the lists keep their last values.
     */
    fun loadBackgrounds(isRefresh: Boolean, withoutProjects: Boolean) {
        ItemListFactory
            .backgroundTemplate(withoutProjects)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .doAfterSuccess { state.post("stateMain") }
            .subscribe(
                { applyBackgrounds(isRefresh, withoutProjects, it) },
                { state.post("stateError") }
            )
            .let(disposables::add)
    }

    private fun applyBackgrounds(
        isRefresh: Boolean,
        withoutProjects: Boolean,
        wrapper: BackgroundTemplateUIWrapper
    ) {
        // A refresh keeps the existing colors and posts emptyState false, while a first load posts
        // colors and emptyState true.
        if (!isRefresh) {
            colors.post(wrapper.colors)
        }
        gallery.post(wrapper.gallery)
        images.post(wrapper.images)

        // Without projects, the project list keeps its last value and hasProjects is posted as
        // false.
        if (!withoutProjects) {
            projects.post(wrapper.projects)
        }
        hasProjects.post(!withoutProjects && wrapper.projects.isNotEmpty())
        emptyState.post(!isRefresh)
    }

    /**
     * Failures are only printed, leaving projects, hasProjects and scrollPosition unchanged.
     */
    private fun loadProjects(position: Int) {
        ItemListFactory
            .backgroundProjects()
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe(
                { postProjects(position, it) },
                { it.printStackTrace() }
            )
            .let(disposables::add)
    }

    private fun postProjects(position: Int, list: List<BackgroundTemplateUI.Project>) {
        projects.post(list)
        hasProjects.post(list.isNotEmpty())

        // -1 means no scroll position is requested
        if (position != -1) {
            scrollPosition.post(position)
        }
    }

    sealed class ProjectEvent {
        object ReloadEvent : ProjectEvent()

        object ErrorEvent : ProjectEvent()
    }

    sealed class RenameResult {
        object RenameSuccess : RenameResult()

        class RenameError(private val projectName: String) : RenameResult()

        object RenameFailure : RenameResult()
    }

    /**
     * DuplicateSkipped means the quota check returned false, DuplicateError stands for a
     * QuotaException, and DuplicateFailure for any other error.
     */
    sealed class DuplicateResult {
        object DuplicateSuccess : DuplicateResult()

        class DuplicateError(private val projectName: String) : DuplicateResult()

        object DuplicateSkipped : DuplicateResult()

        object DuplicateFailure : DuplicateResult()
    }
}
