/*
 * Copies a source given as a path string into a destination file, wrapped in a Single that runs
 * the copy when subscribed. The kind of source picks the method. Asset paths are streamed
 * directly, paths under the premium base URL are first fetched into a local cache, and anything
 * else is parsed as a URI and copied by its scheme.
 */
package app.background

import io.reactivex.Single
import android.net.Uri
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.bitmap.copyStreamToFile
import app.bitmap.isAssetPath
import app.bitmap.openStream
import app.bitmap.parseUri
import app.editor.render.CachedFileLoader
import app.data.BackgroundStoreNames
import app.uri.UriCopier as UriCopyHelper
import com.calnodor.art.dorreto.free.base.App
import java.io.File
import java.io.FileInputStream

open class FileCopyTask {

    fun copy(fromPath: String, toFile: File): Single<File> {
        return Single.fromCallable { copyToFile(fromPath, toFile) }
    }

    private fun copyToFile(fromPath: String, file: File): File {
        when {
            isAssetPath(fromPath) -> {
                val stream = openStream(fromPath) ?: throw Exception("Failed to get stream from $fromPath")
                if (!copyStreamToFile(stream, file)) {
                    throw Exception("Failed to copy file")
                }
            }

            fromPath.startsWith(PREMIUM_HELPER_WRAPPER.baseUrl()) -> {
                // blockingGet waits on the calling thread for the cached file, so this branch
                // blocks the subscriber.
                val cachedFile = CachedFileLoader.loadCachedFile(
                    App.instance,
                    fromPath,
                    BackgroundStoreNames.getBackgroundPath(fromPath)
                ).blockingGet()!!
                if (!copyStreamToFile(FileInputStream(cachedFile), file)) {
                    throw Exception("Failed to copy file")
                }
            }

            else -> {
                UriCopyHelper.copyUriByScheme(
                    context = App.instance,
                    sourceUri = parseUri(fromPath),
                    destUri = Uri.fromFile(file)
                )
            }
        }
        // The destination passed in is returned, which lets callers chain on it.
        return file
    }

}
