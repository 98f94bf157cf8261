package app.background

import Pa.p_2
import app.data.ProjectFileManager
import java.io.File

class FileFetcher : ImageSource {

    override fun fetch(path: String): p_2<File> {
        return p_2.p { fetchFile(path) }
    }

    private fun fetchFile(path: String): File {
        // A new draft image file is created for every fetch and becomes the copy destination.
        val file = ProjectFileManager.createDraftImageFile()
        return FileCopyTask().copy(path, file).b()
    }

}
