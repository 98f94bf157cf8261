/*
 * Copies a texture source into a new texture file when subscribed. blockingGet waits for the copy
 * task on the subscribing thread, and its errors become the Single's onError.
 */
package app.state.loader

import io.reactivex.Single
import app.background.FileCopyTask
import app.data.ProjectFileManager
import java.io.File

class TextureFileLoader {
    private fun copyToTextureFile(path: String): File {
        val targetFile = ProjectFileManager.createTextureFile()
        val task = FileCopyTask()
        return task.copy(path, targetFile).blockingGet()
    }

    fun loadTextureFile(path: String): Single<File> {
        return Single.fromCallable { copyToTextureFile(path) }
    }
}
