/*
 * Wraps committing a project's backup in a Completable: when subscribed, the project's directory
 * is looked up by name and handed to a BackupFileWriter.
 */
package app.project.storage

import io.reactivex.Completable
import app.data.ProjectFileManager
import app.editor.render.BackupFileWriter
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

object ProjectBackupRestorer {

    fun restoreBackup(project: PhotoProject): Completable {
        return Completable.fromAction { commitProjectBackup(project) }
    }

    private fun commitProjectBackup(project: PhotoProject) {
        val projectDir = ProjectFileManager.getProjectDir(project.projectName)
        BackupFileWriter(projectDir).commitBackup()
    }
}
