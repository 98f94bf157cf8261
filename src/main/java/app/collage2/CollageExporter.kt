package app.collage2

import android.graphics.Bitmap
import android.util.Size
import app.bitmap.BitmapLoader
import app.data.ProjectFileManager
import com.calnodor.art.dorreto.free.base.view.CollageView
import export.ImageFormat
import io.reactivex.Single

/** Draws the collage on the calling (main) thread, then writes it as a new file in the collage folder and gives its path. */
class CollageExporter {
    fun exportCurrentCollage(view: CollageView): Single<String> = exportCollageWithSize(view, view.currentSize, ImageFormat.PNG)

    fun exportCollageWithSize(view: CollageView, size: Size, format: ImageFormat): Single<String> {
        val bitmap = view.captureBitmap()
        return Single.fromCallable {
            val scaled = Bitmap.createScaledBitmap(bitmap!!, size.width, size.height, true)
            BitmapLoader.saveBitmap(ProjectFileManager.createCollageImageFile(), scaled, format.toCompressFormat()).absolutePath
        }
    }
}
