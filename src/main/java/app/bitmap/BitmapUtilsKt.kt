/*
 * Pixel-level Bitmap helpers: a full scan for all-zero pixels, a recycle that tolerates null and
 * already recycled bitmaps, wrapping bitmaps that carry a nine-patch chunk, and cropping uniform
 * borders of one color.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import com.calnodor.art.dorreto.free.base.App
import java.util.Arrays

/**
 * Compares each whole ARGB value with 0, so a pixel with zero alpha but nonzero color channels
 * stops the scan with false.
 */
fun Bitmap.isFullyTransparent(): Boolean {
    for (y in 0 until height) {
        for (x in 0 until width) {
            val pixel = getPixel(x, y)
            val value = 0
            if (pixel != value) {
                return false
            }
        }
    }
    return true
}

fun Bitmap?.recycleSafely() {
    this?.let {
        if (!it.isRecycled) {
            it.recycle()
        }
    }
}

/**
 * Returns null unless the bitmap has a non-empty nine-patch chunk; the drawable uses the app's
 * resources, an empty padding rect and no source name.
 */
fun Bitmap.toNinePatchDrawable(): Drawable? {
    if (ninePatchChunk?.isNotEmpty() == true) {
        val resources = App.instance.resources
        val chunk = ninePatchChunk
        val padding = Rect()
        val src = null
        return NinePatchDrawable(resources, this, chunk, padding, src)
    }
    return null
}

/**
 * Trims top rows, then bottom rows, then left and right columns limited to the remaining rows,
 * wherever every pixel equals color. A 10x10 image with content only in rows 3..5 and columns 2..7
 * yields the 6x3 region starting at (2, 3).
 */
fun Bitmap.trimBorder(color: Int = 0): Bitmap {
    var bottom = height
    var right = width
    val srcColors = IntArray(width) { color }
    val colors = IntArray(width)
    var top = 0
    var left = 0
    while (top < bottom) {
        getPixels(colors, 0, width, 0, top, width, 1)
        if (!Arrays.equals(srcColors, colors)) {
            break
        }
        top++
    }
    if (top <= bottom - 1) {
        while (bottom > top) {
            getPixels(colors, 0, width, 0, bottom - 1, width, 1)
            if (!Arrays.equals(srcColors, colors)) {
                break
            }
            bottom--
        }
    } else {
        // every row has only the border color: keep the full height
        top = 0
    }
    val hSrcColors = IntArray(bottom - top) { color }
    val hcolors = IntArray(bottom - top)
    while (left < right) {
        getPixels(hcolors, 0, 1, left, top, 1, bottom - top)
        if (!Arrays.equals(hSrcColors, hcolors)) {
            break
        }
        left++
    }
    if (left <= right - 1) {
        while (right > left) {
            getPixels(hcolors, 0, 1, right - 1, top, 1, bottom - top)
            if (!Arrays.equals(hSrcColors, hcolors)) {
                break
            }
            right--
        }
    } else {
        // every column has only the border color: keep the full width
        left = 0
    }
    return Bitmap.createBitmap(this, left, top, right - left, bottom - top)
}
