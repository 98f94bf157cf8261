/*
 * Decodes bitmaps from file paths and resources, subsampling toward a requested size and undoing
 * EXIF orientation. A file decode opens the path three times: first to read the orientation tag,
 * then for a bounds-only pass that feeds calculateInSampleSize, then for the real decode. After
 * that, rotateBitmap applies the matrix from orientationMatrix. A request of -1 for either side
 * skips subsampling. Out-of-memory during decoding yields null rather than an exception, and
 * callers pass that null on.
 */
package app.bitmap

import io.reactivex.Observable
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.base.utils.getDisplay
import com.base.utils.print
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object BitmapLoader {
    /**
     * Defers the decode until subscription; a null result reaches subscribers as onError through
     * decodeOrThrow.
     */
    fun loadSingle(path: String, reqWidth: Int = -1, reqHeight: Int = -1): Observable<Bitmap> {
        return Observable.fromCallable { decodeOrThrow(path, reqWidth, reqHeight) }
    }

    private fun decodeOrThrow(path: String, reqWidth: Int, reqHeight: Int): Bitmap {
        return decodeFile(path, reqWidth, reqHeight) ?: throw Exception("Failed to decode bitmap")
    }

    /**
     * Doubles the sample while both halved dimensions divided by it stay at or above the request.
     * Example: 4000x3000 requested at 1000x750 has halves 2000 and 1500, which allow 2 and then 4;
     * 8 would leave 375 < 750, so 4 decodes to 1000x750.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int,
        orientation: Int
    ): Int {
        val (height, width) = imageSize(options, orientation)
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Orientation is fixed at normal here, so the rotation step returns the decoded bitmap
     * unchanged.
     */
    fun loadResource(context: Context, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
        var bitmap: Bitmap?
        val options = BitmapFactory.Options()
        if (reqWidth != -1 && reqHeight != -1) {
            options.inJustDecodeBounds = true
            decodeResource(context, resId, options)
            val orientation = ExifInterface.ORIENTATION_NORMAL
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation)
            options.inJustDecodeBounds = false
        }
        bitmap = decodeResource(context, resId, options)
        val matrix = orientationMatrix(ExifInterface.ORIENTATION_NORMAL)
        bitmap = rotateBitmap(matrix, bitmap)
        return bitmap
    }

    /**
     * Sides in -1..1 bypass resizing. Otherwise the subsample is computed against one pixel less,
     * and the decode is stretched with filtering to exactly width x height, recycling the
     * intermediate. For 2000x2000 to 1001x1001, bounds against 1000 allow sample 2, and the
     * 1000x1000 decode is scaled up.
     */
    fun loadScaled(path: String, width: Int, height: Int): Bitmap? {
        if (width in -1..1 || height in -1..1) {
            return decodeFile(path, width, height)
        }
        val bitmap = decodeFile(path, width - 1, height - 1)
        var resized = bitmap
        if (resized != null && (resized.width != width || resized.height != height)) {
            val scaled = Bitmap.createScaledBitmap(resized, width, height, true)
            if (scaled != resized) {
                resized.recycleSafely()
                resized = scaled
            }
        }
        return resized
    }

    fun decodeFile(path: String, reqWidth: Int = -1, reqHeight: Int = -1): Bitmap? {
        var bitmap: Bitmap?
        val orientation = openStream(path)?.use { readOrientation(it) } ?: ExifInterface.ORIENTATION_NORMAL
        val options = BitmapFactory.Options()
        if (reqWidth != -1 && reqHeight != -1) {
            options.inJustDecodeBounds = true
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, and use
            // closes the stream before the next one opens.
            openStream(path)?.use { decodeStream(it, options) }
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation)
            options.inJustDecodeBounds = false
        }
        bitmap = openStream(path)?.use { decodeStream(it, options) }
        val matrix = orientationMatrix(orientation)
        bitmap = rotateBitmap(matrix, bitmap)
        return bitmap
    }

    private fun decodeResource(
        context: Context,
        resId: Int,
        options: BitmapFactory.Options
    ): Bitmap? {
        // Out-of-memory becomes null, the same result BitmapFactory gives for data it cannot
        // decode.
        return try {
            BitmapFactory.decodeResource(context.resources, resId, options)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    private fun decodeStream(
        stream: InputStream?,
        options: BitmapFactory.Options,
    ): Bitmap? {
        if (stream == null) {
            return null
        }
        return try {
            BitmapFactory.decodeStream(stream, null, options)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    private fun readOrientation(stream: InputStream): Int {
        val attrs = ExifInterface(stream)
        return attrs.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    }

    /**
     * NORMAL, UNDEFINED and any unknown value give null, meaning no transform. The mirrored cases
     * rotate first, then postScale(-1, 1) flips the rotated image horizontally; ROTATE_270 is
     * expressed as -90.
     */
    private fun orientationMatrix(orientation: Int): Matrix? {
        val matrix: Matrix?
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> {
                matrix = null
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                matrix = Matrix()
                val rotation = 180
                matrix.setRotate(rotation.toFloat())
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> {
                matrix = Matrix()
                val rotation = 90
                matrix.setRotate(rotation.toFloat())
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                matrix = Matrix()
                val rotation = -90
                matrix.setRotate(rotation.toFloat())
            }

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                matrix = Matrix()
                val sx = -1f
                val sy = 1f
                matrix.setScale(sx, sy)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix = Matrix()
                val rotation = 90
                matrix.setRotate(rotation.toFloat())
                val postScaleX = -1f
                val postScaleY = 1f
                matrix.postScale(postScaleX, postScaleY)
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix = Matrix()
                val rotation = 180
                matrix.setRotate(rotation.toFloat())
                val postScaleX = -1f
                val postScaleY = 1f
                matrix.postScale(postScaleX, postScaleY)
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix = Matrix()
                val rotation = -90
                matrix.setRotate(rotation.toFloat())
                val postScaleX = -1f
                val postScaleY = 1f
                matrix.postScale(postScaleX, postScaleY)
            }

            else -> {
                matrix = null
            }
        }
        return matrix
    }

    private fun imageSize(options: BitmapFactory.Options, orientation: Int): Pair<Int, Int> {
        // Values 5 to 8 are the EXIF orientations that include a quarter turn, so the stored width
        // and height trade places before sampling.
        return if (orientation == 5 || orientation == 6 || orientation == 7 || orientation == 8) {
            val height = options.outWidth
            val width = options.outHeight
            Pair(height, width)
        } else {
            val height = options.outHeight
            val width = options.outWidth
            Pair(height, width)
        }
    }

    /**
     * On success the source is recycled and the transformed copy returned. If createBitmap throws
     * or runs out of memory, the unrecycled source comes back instead.
     */
    private fun rotateBitmap(matrix: Matrix?, bitmap: Bitmap?): Bitmap? {
        var rotated: Bitmap?
        if (matrix != null && bitmap != null) {
            try {
                val x = 0
                val y = 0
                val width = bitmap.width
                val height = bitmap.height
                rotated = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true)
                bitmap.recycle()
            } catch (e: Exception) {
                e.print()
                rotated = bitmap
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                rotated = bitmap
            }
        } else {
            rotated = bitmap
        }
        return rotated
    }

    /**
     * Subsamples against the widthPixels and heightPixels that getDisplay reports.
     */
    fun loadScreenSized(path: String): Bitmap? {
        val display = getDisplay()
        return decodeFile(path, display.widthPixels, display.heightPixels)
    }

    /**
     * Bounds-only decode giving the raw stored dimensions, with no orientation swap.
     */
    fun getResourceSize(context: Context, resId: Int): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        decodeResource(context, resId, options)
        return Size(options.outWidth, options.outHeight)
    }

    /**
     * Writes at quality 100, which lossless formats ignore, and replaces any existing file; use
     * closes the stream even when compression throws.
     */
    fun saveBitmap(file: File, bmp: Bitmap, compressFormat: Bitmap.CompressFormat): File {
        FileOutputStream(file).use { fos ->
            bmp.compress(compressFormat, 100, fos)
            fos.flush()
        }
        return file
    }
}
