package app.state.loader

import Pa.p_2
import app.background.FileCopyTask
import app.data.ProjectFileManager
import java.io.File

class LayerFileLoader {
    private fun copyToLayerFile(path: String): File {
        // A new layer file is created for every call, so repeated loads of one path get separate
        // copies.
        val targetFile = ProjectFileManager.createDraftLayerFile()
        val task = FileCopyTask()
        return task.copy(path, targetFile).b()
    }

    fun loadLayerFile(path: String): p_2<File> {
        return p_2.p { copyToLayerFile(path) }
    }
}
