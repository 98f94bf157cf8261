/*
 * Scales a size to a fixed height and keeps the aspect ratio. A requested height of zero or less
 * falls back to the screen height. For example, base 400x800 with 1200 gives ratio 1.5 and a
 * result of 600x1200.
 */
package app.state.loader

import android.util.Size
import com.base.utils.screenHeight
import kotlin.math.round

class HeightFixedSizeCalculator : HeightSizeCalculator {
    override fun calculateSize(requestedSize: Int, baseSize: Size): Size {
        val newHeight = requestedSize.takeIf { it > 0 } ?: screenHeight()
        val ratio = newHeight.toFloat() / baseSize.height
        val newWidth = round(baseSize.width * ratio).toInt()
        return Size(newWidth, newHeight)
    }
}
