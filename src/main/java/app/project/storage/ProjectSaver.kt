/*
 * Saves an edited project under a name, either creating its catalog entry or, when overwrite is
 * allowed, updating the existing one. save checks the name against the repository and loads
 * whatever entry findProject returns for it. It then builds a thumbnail from the preview, copies
 * the thumbnail and the temporary state file into the project's storage, and saves the resulting
 * entity. Every step runs inside the returned Completable, so a taken name without overwrite, an
 * undecodable preview or a failed copy all end as its error.
 */
package app.project.storage

import io.reactivex.Completable
import io.reactivex.CompletableSource
import android.graphics.Bitmap
import app.bitmap.BitmapLoader
import app.bitmap.recycleSafely
import app.catalog.PhotoProjectRepository
import app.data.ProjectFileManager
import export.ImageFormat
import app.project.error.ProjectAlreadyExistsException
import app.project.export.ProjectFileDuplicator
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

object ProjectSaver {

    fun save(
        projectName: String,
        tempStateWrapperFilePath: String,
        previewFilePath: String,
        mimeType: ImageFormat,
        overwrite: Boolean
    ): Completable {
        return PhotoProjectRepository.hasProject(projectName).flatMapCompletable { isExists ->
            checkAndSave(overwrite, projectName, tempStateWrapperFilePath, previewFilePath, mimeType, isExists)
        }
    }

    private fun checkAndSave(
        overwrite: Boolean,
        projectName: String,
        tempStateWrapperFilePath: String,
        previewFilePath: String,
        mimeType: ImageFormat,
        isExists: Boolean
    ): CompletableSource {
        // A free name always proceeds, and a taken name proceeds only when overwrite is true. The
        // throw inside the mapper becomes the Completable's error.
        if (isExists && !overwrite) {
            throw ProjectAlreadyExistsException()
        }
        return buildSaveCompletable(projectName, tempStateWrapperFilePath, previewFilePath, mimeType)
    }

    private fun buildSaveCompletable(
        projectName: String,
        tempStateWrapperFilePath: String,
        previewFilePath: String,
        mimeType: ImageFormat
    ): Completable {
        return PhotoProjectRepository.findProject(projectName).map { project ->
            mergeProjectData(previewFilePath, mimeType, tempStateWrapperFilePath, projectName, project)
        }.flatMapCompletable { PhotoProjectRepository.saveProject(it) }
    }

    /**
     * Thumbnail creation and file duplication run inside map, on subscription. A data-only project
     * built from the new thumbnail and the temporary state path is passed to duplicateProject, and
     * the paths it returns are the ones stored.
     */
    private fun mergeProjectData(
        previewFilePath: String,
        mimeType: ImageFormat,
        tempStateWrapperFilePath: String,
        projectName: String,
        project: PhotoProject
    ): PhotoProject {
        val thumbnailFilePath = createThumbnail(previewFilePath, mimeType)
        val project1 = ProjectFileDuplicator.duplicateProject(
            PhotoProject.obtainDataOnlyProject(
                thumbnailFilePath,
                tempStateWrapperFilePath
            ), projectName
        )
        val thumbnailFilePath1 = project1.thumbnailFilePath
        val stateWrapperFilePath = project1.stateWrapperFilePath
        // id 0: no project is stored under this name yet
        return if (project.id == PhotoProject.NO_ID) {
            PhotoProject(
                projectName = projectName,
                thumbnailFilePath = thumbnailFilePath1,
                stateWrapperFilePath = stateWrapperFilePath,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            )
        } else {
            // For an existing entry, the id, name and createTime are kept; only the file paths and
            // updateTime are replaced.
            project.thumbnailFilePath = thumbnailFilePath1
            project.stateWrapperFilePath = stateWrapperFilePath
            project.updateTime = System.currentTimeMillis()
            project
        }
    }

    /**
     * Decodes the preview at the fixed size, writes it to the export thumbnail file in the format
     * matching mimeType and returns that file's absolute path. A null decode throws, and the
     * finally block recycles the bitmap whether saving succeeds or fails.
     */
    private fun createThumbnail(previewFilePath: String, mimeType: ImageFormat): String {
        var bitmap: Bitmap? = null
        try {
            // Thumbnail width and height
            bitmap = BitmapLoader.decodeFile(
                previewFilePath,
                2131165185,
                2131165185
            )
                ?: throw IllegalStateException("Can not generate bitmap thumbnail")
            return BitmapLoader.saveBitmap(
                ProjectFileManager.getExportThumbnailFile(),
                bitmap,
                mimeType.toCompressFormat()
            ).absolutePath
        } finally {
            bitmap.recycleSafely()
        }
    }
}
