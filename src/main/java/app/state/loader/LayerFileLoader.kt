/*
 * Copies a layer source into a new draft layer file when subscribed. blockingGet waits for the
 * copy task on the subscribing thread, and its errors become the Single's onError.
 */
package app.state.loader

import io.reactivex.Single
import app.background.FileCopyTask
import app.data.ProjectFileManager
import java.io.File

class LayerFileLoader {
    private fun copyToLayerFile(path: String): File {
        val targetFile = ProjectFileManager.createDraftLayerFile()
        val task = FileCopyTask()
        return task.copy(path, targetFile).blockingGet()
    }

    fun loadLayerFile(path: String): Single<File> {
        return Single.fromCallable { copyToLayerFile(path) }
    }
}
