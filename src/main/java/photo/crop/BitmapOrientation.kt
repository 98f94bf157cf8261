package photo.crop

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Values outside 2 to 8 return the receiver unchanged. When a new bitmap is made, the receiver is
 * recycled, so callers must use only the returned bitmap.
 */
fun Bitmap.applyOrientation(orientation: Int): Bitmap {
    val matrix = Matrix()
    when (orientation) {
        2 -> matrix.setScale(-1f, 1f)
        3 -> matrix.setRotate(180f)
        4 -> {
            matrix.setRotate(180f)
            matrix.postScale(-1f, 1f)
        }
        5 -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        6 -> matrix.setRotate(90f)
        7 -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
        8 -> matrix.setRotate(-90f)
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
        // Out of memory returns the receiver unrotated and not recycled.
        e.printStackTrace()
        return this
    }

    return bitmap
}
