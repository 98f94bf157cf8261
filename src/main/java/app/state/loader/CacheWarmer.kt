package app.state.loader

import Cb.f_2
import io.reactivex.Completable
import app.data.ProjectFileManager
import app.state.migration.StateAutoSaver

object CacheWarmer {
    private fun warmCaches() {
        // Auto-save is stopped first, before the editing and draft folders are touched.
        StateAutoSaver.stopAutoSave()
        f_2.m(ProjectFileManager.editingDir)
        f_2.m(ProjectFileManager.tempBackgroundForEditFile)
        f_2.m(ProjectFileManager.draftImageRootDir)
    }

    fun loadCaches(): Completable {
        return Completable.fromAction { warmCaches() }
    }
}
