/*
 * Cuts a shape out of a source image on request. The image is scaled to fit the target size, the
 * shape sticker's mask is applied with DST_OUT, transparent borders are trimmed and the result is
 * saved as a PNG. process wraps the whole pipeline in a Single, so nothing runs until
 * subscription. Every failure, including an empty cut-out, is mapped to a Result.Error with a
 * string resource message.
 */
package app.image.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Size
import app.bitmap.BitmapLoader
import app.bitmap.isFullyTransparent
import app.bitmap.recycleSafely
import app.bitmap.trimBorder
import app.data.ProjectFileManager
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import java.io.File
import io.reactivex.Single
import sticker.BitmapSticker

class ShapeImageProcessor : ShapeProcessor {
    private fun saveBitmap(file: File, bitmap: Bitmap): File {
        return BitmapLoader.saveBitmap(file, bitmap, Bitmap.CompressFormat.PNG)
    }

    private fun cutOutBitmap(size: Size, bitmap: Bitmap, shapeItem: BitmapSticker): Bitmap {
        // The output takes the source's config; if that config is null, no output is made and the
        // source is returned uncut.
        val output = bitmap.config?.let { Bitmap.createBitmap(size.width, size.height, it) }

        if (output != null) {
            Canvas(output).let { canvas ->
                // Draw bitmap
                canvas.drawBitmap(bitmap, createFitMatrix(bitmap, size), null)

                // Clear bitmap with mask shape image
                val maskBitmap = renderShapeMask(size, shapeItem)
                // DST_OUT keeps destination pixels scaled by one minus the mask's alpha, so
                // wherever the mask is opaque the image is cleared.
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                }.let { mPaint ->
                    canvas.drawBitmap(maskBitmap, 0f, 0f, mPaint)
                }

                // Recycle mask bitmap
                maskBitmap.recycleSafely()
            }
        }

        return output ?: bitmap
    }

    /**
     * CENTER keeps the aspect ratio and centers the image. For example, a 200x100 bitmap in a
     * 400x400 target scales by 2 to 400x200, with a 100 px top offset.
     */
    private fun createFitMatrix(bitmap: Bitmap, size: Size): Matrix {
        return Matrix().also {
            it.setRectToRect(
                RectF(0f, 0f, bitmap.width * 1.0f, bitmap.height * 1.0f),
                RectF(0f, 0f, size.width * 1.0f, size.height * 1.0f),
                Matrix.ScaleToFit.CENTER
            )
        }
    }

    private fun renderShapeMask(size: Size, shapeItem: BitmapSticker): Bitmap {
        val maskBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
        Canvas(maskBitmap).apply {
            // The default Paint is opaque black, so the mask starts fully opaque before the
            // sticker draws over it.
            drawRect(0f, 0f, size.width.toFloat(), size.height.toFloat(), Paint())
            shapeItem.draw(this)
        }
        return maskBitmap
    }

    override fun process(size: Size, sourceBitmap: Bitmap, shapeItem: BitmapSticker): Single<ShapeProcessor.Result> {
        return Single.fromCallable {
            try {
                val rawBitmap = cutOutBitmap(size, sourceBitmap, shapeItem)
                val finalBitmap = rawBitmap.trimBorder().let { trimBitmap ->
                    if (trimBitmap != rawBitmap) {
                        rawBitmap.recycleSafely()
                        trimBitmap
                    } else {
                        rawBitmap
                    }
                }

                if (finalBitmap.isFullyTransparent()) {
                    ShapeProcessor.Result.Error(getStringResource(R.string.create_shape_no_shape_detected_error_message))
                } else {
                    val imageFile = saveBitmap(ProjectFileManager.getProcessingImageFile(), finalBitmap)
                    ShapeProcessor.Result.Success(imageFile)
                }


            } catch (e: Throwable) {
                ShapeProcessor.Result.Error(getStringResource(R.string.create_shape_processing_error))
            }
        }
    }
}
