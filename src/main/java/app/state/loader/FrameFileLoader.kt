/*
 * Copies a frame source into a new draft frame file when subscribed. blockingGet waits for the
 * copy task on the subscribing thread, and its errors become the Single's onError.
 */
package app.state.loader

import io.reactivex.Single
import app.background.FileCopyTask
import app.data.ProjectFileManager
import java.io.File

class FrameFileLoader {
    private fun copyToFrameFile(path: String): File {
        val targetFile = ProjectFileManager.createDraftFrameFile()
        val task = FileCopyTask()
        return task.copy(path, targetFile).blockingGet()
    }

    fun loadFrameFile(path: String): Single<File> {
        return Single.fromCallable { copyToFrameFile(path) }
    }
}
