/*
 * Copies a stored project under a new name through an RxJava chain. copy checks whether the target
 * name is taken and loads the source project. It then duplicates the source's files under the new
 * name and saves a new catalog entry that points at the duplicates.
 */
package app.project.storage

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import app.catalog.PhotoProjectRepository
import app.project.error.ProjectAlreadyExistsException
import app.project.export.ProjectFileDuplicator
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

class ProjectCopier {

    /**
     * Duplication runs lazily inside fromCallable, so file copying happens on subscription and its
     * exceptions become errors. The saved entry takes the paths returned by the duplicate, with
     * fresh create and update times.
     */
    private fun copyProjectData(project: PhotoProject, projectName: String): Completable {
        return Single.fromCallable { prepareProject(project, projectName) }
            .flatMapCompletable { createCopyOf(projectName, it) }
    }

    private fun prepareProject(project: PhotoProject, projectName: String): PhotoProject {
        return ProjectFileDuplicator.duplicateProject(project, projectName)
    }

    private fun createCopyOf(projectName: String, project: PhotoProject): CompletableSource {
        return PhotoProjectRepository.saveProject(
            PhotoProject(
                projectName = projectName,
                thumbnailFilePath = project.thumbnailFilePath,
                stateWrapperFilePath = project.stateWrapperFilePath,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            )
        )
    }

    fun copy(fromProjectName: String, toProjectName: String): Completable {
        val copier = this
        return PhotoProjectRepository.hasProject(toProjectName).flatMapCompletable { isExists ->
            checkTargetAndCopy(fromProjectName, copier, toProjectName, isExists)
        }
    }

    private fun checkTargetAndCopy(
        fromProjectName: String,
        copier: ProjectCopier,
        toProjectName: String,
        isExists: Boolean
    ): CompletableSource {
        // RxJava turns a throw inside the flatMapCompletable mapper into an error signal, so a
        // taken target name fails the Completable before anything is read or copied.
        if (isExists) {
            throw ProjectAlreadyExistsException()
        }
        return PhotoProjectRepository.findProject(fromProjectName).flatMapCompletable { project ->
            copyExistingProject(copier, toProjectName, project)
        }
    }

    private fun copyExistingProject(
        copier: ProjectCopier,
        projectName: String,
        project: PhotoProject
    ): CompletableSource {
        // A source whose id equals NO_ID is treated as absent, so nothing is duplicated.
        if (project.id == PhotoProject.NO_ID) {
            throw IllegalStateException("Project not existed")
        }
        return copier.copyProjectData(project, projectName)
    }
}
