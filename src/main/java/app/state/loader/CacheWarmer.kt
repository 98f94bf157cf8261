package app.state.loader

import Cb.f_2
import Pa.b_2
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

    fun loadCaches(): b_2 {
        return b_2.m { warmCaches() }
    }
}
