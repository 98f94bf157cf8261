package app.collage2

import android.graphics.Bitmap
import android.graphics.Color
import app.bitmap.BitmapLoader
import app.data.ProjectFileManager
import collage.layout.CollageBitmapRenderer
import com.calnodor.art.dorreto.free.base.App
import layouts.CollageLayout
import java.io.File

/** Preview images of the collage layouts, drawn once into the collage preview folder under the layout's id and reused. */
object LayoutPreviewCache {
    private val renderer by lazy { CollageBitmapRenderer(App.instance, Color.WHITE, Color.LTGRAY, Color.DKGRAY, 4, 200) }

    fun getLayoutPreviewFile(layout: CollageLayout): File {
        val previewFile = File(ProjectFileManager.getCollagePreviewDir(), "${layout.id}.png")
        if (!previewFile.exists()) {
            BitmapLoader.saveBitmap(previewFile, renderer.render(layout), Bitmap.CompressFormat.PNG)
        }
        return previewFile
    }
}
