/*
 * Scales a size to a fixed width and keeps the aspect ratio. A requested width of zero or less
 * falls back to the screen width. For example, base 1000x500 with 300 gives ratio 0.3 and a result
 * of 300x150.
 */
package app.state.loader

import android.util.Size
import com.base.utils.screenWidth
import kotlin.math.round

class WidthFixedSizeCalculator : WidthSizeCalculator {
    override fun calculateSize(requestedSize: Int, baseSize: Size): Size {
        val newWidth = requestedSize.takeIf { it > 0 } ?: screenWidth()
        val ratio = newWidth.toFloat() / baseSize.width
        val newHeight = round(baseSize.height * ratio).toInt()
        return Size(newWidth, newHeight)
    }
}
