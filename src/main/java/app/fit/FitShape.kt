/*
 * Holds shape settings: an image path, a mutable size, and optional shape and background bitmaps.
 */
package app.fit

import android.graphics.Bitmap

data class FitShape(
    val imagePath: String = "",
    var size: Float = 0f,
    val shapeBitmap: Bitmap? = null,
    val backgroundBitmap: Bitmap? = null,
)
