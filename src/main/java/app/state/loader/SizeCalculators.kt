package app.state.loader

import android.util.Size

/** Scales a size to a requested width, keeping its aspect. */
interface WidthSizeCalculator {
    fun calculateSize(requestedSize: Int, baseSize: Size): Size
}

/** Scales a size to a requested height, keeping its aspect. */
interface HeightSizeCalculator {
    fun calculateSize(requestedSize: Int, baseSize: Size): Size
}
