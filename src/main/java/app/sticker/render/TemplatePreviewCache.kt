/*
 * Supplies a PNG preview file for each text template type, rendered once and then served from
 * disk.
 */
package app.sticker.render

import android.graphics.Bitmap
import android.graphics.Color
import app.bitmap.BitmapLoader
import app.data.ProjectFileManager
import app.state.loader.TextThumbnailRenderer
import colors.ColorSource
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import text.styles.TextType
import text.TextStyleFactory
import java.io.File

object TemplatePreviewCache {
    private val previewGeneratorLazy = lazy { createPreviewGenerator() }

    private fun createPreviewGenerator() = TextThumbnailRenderer()

    private fun getPreviewGenerator() = previewGeneratorLazy.value

    fun getPreviewFile(type: TextType): File {
        val textTemplatePreviewDir = ProjectFileManager.getTextTemplatePreviewDir()
        // The name joins the type name and the style version. For example, a type named X at
        // version 3 maps to X_v3, so a version change forces a fresh render.
        val previewFile = File(textTemplatePreviewDir, "${type.name}_v${TextStyleFactory.version}")
        if (previewFile.exists()) {
            return previewFile
        }
        // On a miss, the lazily created shared renderer draws the template name in white with
        // fixed inputs and blocks until it is done.
        val previewBitmap = getPreviewGenerator().loadTextThumbnail(
            getStringResource(R.string.tv_name_of_template),
            7L,
            ColorSource.ColorCode(Color.WHITE),
            type, false, 0f
        ).blockingGet()

        BitmapLoader.saveBitmap(previewFile, previewBitmap, Bitmap.CompressFormat.PNG)
        return previewFile
    }
}
