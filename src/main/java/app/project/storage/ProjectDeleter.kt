package app.project.storage

import io.reactivex.Completable
import app.data.ProjectFileManager
import app.editor.render.BackupFileWriter
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

object ProjectDeleter {

    /**
     * Nothing runs until subscription, and any exception from the directory work becomes the
     * Completable's error.
     */
    fun delete(project: PhotoProject): Completable {
        return Completable.fromAction { deleteProjectFiles(project) }
    }

    private fun deleteProjectFiles(project: PhotoProject) {
        val projectDir = ProjectFileManager.getProjectDir(project.projectName)
        BackupFileWriter(projectDir).commitBackup()
    }
}
