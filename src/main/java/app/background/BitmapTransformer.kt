/*
 * Flips and rotates a bitmap about its centre, returning the result as a Single that does the work
 * when subscribed.
 */
package app.background

import android.graphics.Bitmap
import android.graphics.Matrix
import io.reactivex.Single

class BitmapTransformer {

    fun transform(bitmap: Bitmap, rotation: Float, flipHorizontal: Boolean, flipVertical: Boolean): Single<Bitmap> {
        return Single.fromCallable { transformBitmap(bitmap, flipHorizontal, flipVertical, rotation) }
    }

    private fun transformBitmap(bitmap: Bitmap, flipHorizontal: Boolean, flipVertical: Boolean, rotation: Float): Bitmap {
        //Make backup
        var result: Bitmap = bitmap
        try {
            //Apply transform bitmap
            val width: Int = bitmap.width
            val height: Int = bitmap.height
            val matrix = Matrix()
            //PostScale
            val midWidth = width / 2f
            val midHeight = height / 2f
            // Scaling by -1 about the centre mirrors the image in place, and the rotation that
            // follows also pivots on the centre, so it is applied after the flip.
            matrix.postScale(if (flipHorizontal) -1f else 1f, if (flipVertical) -1f else 1f, midWidth, midHeight)
            //PostRotate
            matrix.postRotate(rotation, midWidth, midHeight)
            result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
        } catch (ignored: Throwable) {
        }
        return result
    }

}
