/*
 * Resets editing storage when subscribed: auto-save is stopped first, then the editing dir, the
 * temporary edit background file and the draft image root are deleted recursively.
 */
package app.state.loader

import io.reactivex.Completable
import app.data.ProjectFileManager
import app.state.migration.StateAutoSaver

object CacheWarmer {
    private fun warmCaches() {
        StateAutoSaver.stopAutoSave()
        ProjectFileManager.getEditingDir().deleteRecursively()
        ProjectFileManager.getTempBackgroundForEditFile().deleteRecursively()
        ProjectFileManager.getDraftImageRootDir().deleteRecursively()
    }

    fun loadCaches(): Completable {
        return Completable.fromAction { warmCaches() }
    }
}
