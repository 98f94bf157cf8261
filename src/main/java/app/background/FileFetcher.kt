/*
 * Copies a path into a fresh draft image file created by ProjectFileManager and emits that file.
 */
package app.background

import io.reactivex.Single
import app.data.ProjectFileManager
import java.io.File

class FileFetcher : ImageSource {

    override fun fetch(path: String): Single<File> {
        return Single.fromCallable { fetchFile(path) }
    }

    private fun fetchFile(path: String): File {
        val file = ProjectFileManager.createDraftImageFile()
        // The copy runs synchronously inside this callable through blockingGet.
        return FileCopyTask().copy(path, file).blockingGet()
    }

}
