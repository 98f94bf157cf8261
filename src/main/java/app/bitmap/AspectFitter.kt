package app.bitmap

import android.util.Size

/** Fits a width x height box into a maxSize square, keeping its aspect: the longer side becomes maxSize. */
object AspectFitter {
    fun fit(width: Int, height: Int, maxSize: Int): Size =
        if (width >= height) Size(maxSize, Math.round(height.toFloat() * maxSize / width))
        else Size(Math.round(width.toFloat() * maxSize / height), maxSize)
}
