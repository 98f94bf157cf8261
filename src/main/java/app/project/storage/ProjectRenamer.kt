/*
 * Renames a stored project by copying its files under the new name, updating the same catalog
 * entry in place and then deleting the old project directory. rename rejects a target name already
 * in the repository and a source whose id is NO_ID. Both throws happen inside flatMapCompletable
 * mappers, so they reach subscribers as errors. The steps run strictly in order, so the old
 * directory is removed only after the renamed entry has been saved.
 */
package app.project.storage

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import app.catalog.PhotoProjectRepository
import app.project.error.ProjectAlreadyExistsException
import app.project.export.ProjectFileDuplicator
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

class ProjectRenamer {

    fun rename(oldName: String, newName: String): Completable {
        val renamer = this
        return PhotoProjectRepository.hasProject(newName).flatMapCompletable { isExists ->
            checkTargetAndRename(oldName, renamer, newName, isExists)
        }
    }

    private fun checkTargetAndRename(
        fromProjectName: String,
        renamer: ProjectRenamer,
        toProjectName: String,
        isExists: Boolean
    ): CompletableSource {
        if (isExists) {
            throw ProjectAlreadyExistsException()
        }
        return PhotoProjectRepository.findProject(fromProjectName).flatMapCompletable { project ->
            renameExistingProject(renamer, toProjectName, project)
        }
    }

    private fun renameExistingProject(
        renamer: ProjectRenamer,
        projectName: String,
        project: PhotoProject
    ): CompletableSource {
        if (project.id == PhotoProject.NO_ID) {
            throw IllegalStateException("Project not existed")
        }
        return renamer.renameProject(project, projectName)
    }

    private fun renameProject(project: PhotoProject, projectName: String): Completable {
        // The old name is read here, before applyRename changes it
        return Single.fromCallable { prepareRenamed(project, projectName) }
            .flatMapCompletable { applyRename(project, projectName, it) }
            .andThen(ProjectPathResolver.resolveFilePath(project.projectName))
    }

    private fun prepareRenamed(project: PhotoProject, projectName: String): PhotoProject {
        return ProjectFileDuplicator.duplicateProject(project, projectName)
    }

    /**
     * Mutates the passed entity instead of building a new one, so the saved entity keeps its id
     * and createTime. project1 only supplies the duplicated file paths, and updateTime is
     * refreshed.
     */
    private fun applyRename(
        project: PhotoProject,
        projectName: String,
        project1: PhotoProject
    ): CompletableSource {
        project.projectName = projectName
        project.thumbnailFilePath = project1.thumbnailFilePath
        project.stateWrapperFilePath = project1.stateWrapperFilePath
        project.updateTime = System.currentTimeMillis()
        return PhotoProjectRepository.saveProject(project)
    }
}
