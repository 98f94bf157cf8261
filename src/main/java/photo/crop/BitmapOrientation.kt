/*
 * Turns an EXIF orientation code into a rotation or mirror matrix and redraws the bitmap upright.
 */
package photo.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

/**
 * Normal or unknown codes return the receiver unchanged. When a new bitmap is made, the receiver
 * is recycled, so callers must use only the returned bitmap.
 */
fun Bitmap.applyOrientation(orientation: Int): Bitmap {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180f)
            // Rotating 180 degrees and then mirroring horizontally gives a vertical flip.
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        else -> return this
    }
    var bitmap: Bitmap
    try {
        bitmap = Bitmap.createBitmap(
            this,
            0,
            0,
            width,
            height,
            matrix,
            true
        )
        if (bitmap != this) {
            recycle()
        }
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        // On out of memory the original is returned unrotated and is not recycled.
        return this
    }

    return bitmap
}
