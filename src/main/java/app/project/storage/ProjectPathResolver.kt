/*
 * Deletes a project's whole directory recursively once the returned Completable is subscribed; the
 * Boolean result of the deletion is discarded.
 */
package app.project.storage

import io.reactivex.Completable
import app.data.ProjectFileManager

object ProjectPathResolver {

    fun resolveFilePath(projectName: String): Completable {
        return Completable.fromCallable { loadFilePath(projectName) }
    }

    private fun loadFilePath(projectName: String) = ProjectFileManager.getProjectDir(projectName).deleteRecursively()
}
