/*
 * Scales a ratio's size up or down to fit a maximum size.
 */
package app.collage2

import android.util.Size
import app.aspectratio.AspectRatio
import io.reactivex.Single
import processor.FitProcessor
import kotlin.math.min

class ImageSizeCalculator {
    /** The largest size of the ratio that fits into maxSize. */
    fun getFittedSize(ratio: AspectRatio, maxSize: Size): Single<Size> = FitProcessor().calculate(ratio).map {
        // The smaller factor keeps both sides inside maxSize. For example, 4 x 5 into 1000 x 1000
        // gives min(250, 200) = 200, so 800 x 1000; toInt truncates any fraction.
        val scale = min(maxSize.width.toFloat() / it.size.width, maxSize.height.toFloat() / it.size.height)
        Size((it.size.width * scale).toInt(), (it.size.height * scale).toInt())
    }
}
