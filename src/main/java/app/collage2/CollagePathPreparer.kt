package app.collage2

import android.net.Uri
import app.bitmap.isAssetPath
import app.bitmap.openStream
import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Single
import java.io.File

class CollagePathPreparer {
    /** Copies a picked image (file path, bundled asset or content uri) into the collage's cache folder and gives the copy's path. */
    fun prepareImageFile(imagePath: String): Single<String> = Single.fromCallable {
        val uri = Uri.parse(imagePath)
        val input = if (isAssetPath(imagePath)) openStream(imagePath)!!
        else if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: imagePath).inputStream()
        else App.instance.contentResolver.openInputStream(uri)!!
        val file = File.createTempFile("piece", ".img", CacheFileProvider.cacheDir)
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        file.absolutePath
    }
}
