/*
 * Picks a text size that fits text into a given box by laying it out at decreasing sizes with the
 * font and styles applied.
 */
package app.textmeasure

import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import app.bitmap.TextLayoutBuilder
import app.editor.render.TextStyleApplier
import com.base.utils.spToPx
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle
import kotlin.math.max

/** Steps the text size down from the upper bound in 2px steps until the text height fits the target height or the minimum size is reached. */
class FontSizeFitter : FontSizeCalculator {
    override fun fitTextSize(text: String, width: Int, height: Int, fontPath: String, stateTextStyles: List<StateTextStyle>): Float {
        // Negative dimensions skip measuring and return a fixed 28sp size.
        if (height < 0 || width < 0) return spToPx(28f).toFloat()
        var minSize = spToPx(6f).toFloat()
        var maxSize = spToPx(150f).toFloat()
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        TextStyleApplier.applyTextStyle(paint, fontPath, stateTextStyles)
        var size = maxSize
        while (true) {
            val layoutHeight = measureTextHeight(paint, text, width, size)
            // The loop shrinks while the text is too tall and still above the floor, and otherwise
            // breaks, since the else-if holds whenever the first test fails. The clamped final
            // step is measured once more, and the minimum is returned even if the text still
            // overflows.
            if (layoutHeight > height && size > minSize) {
                size = max(size - 2f, minSize)
            } else if (size <= minSize || layoutHeight <= height) {
                break
            }
        }
        return size
    }

    private fun measureTextHeight(paint: TextPaint, text: CharSequence, width: Int, textSize: Float): Int {
        // The paint's earlier size is restored after each measurement, leaving it unchanged for
        // the caller.
        val originalSize = paint.textSize
        paint.textSize = textSize
        val h = TextLayoutBuilder.buildStaticLayout(
            text,
            paint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            0f,
            1f
        ).height
        paint.textSize = originalSize
        return h
    }
}
