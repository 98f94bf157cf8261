package app.state.loader

import Pa.p_2
import app.background.FileCopyTask
import app.data.ProjectFileManager
import java.io.File

class FrameFileLoader {
    private fun copyToFrameFile(path: String): File {
        // A new frame file is created for every call, so repeated loads of one path get separate
        // copies.
        val targetFile = ProjectFileManager.createDraftFrameFile()
        val task = FileCopyTask()
        return task.copy(path, targetFile).b()
    }

    fun loadFrameFile(path: String): p_2<File> {
        return p_2.p { copyToFrameFile(path) }
    }
}
