/*
 * Measures the height of styled text laid out at a given width, text size, line spacing and letter
 * spacing.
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

/**
 * Size resolution impl (static layout based).
 */
class TextHeightMeasurer : TextHeightCalculator {
    override fun measureHeight(text: String, width: Int, textSize: Float, fontPath: String, stateTextStyles: List<StateTextStyle>, textSpacing: Float, letterSpacingMultiplier: Float): Int {
        // A negative width or a size under 6sp returns zero without building a layout.
        if (width < 0 || textSize < spToPx(6f)) return 0
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        paint.textSize = textSize
        paint.letterSpacing = letterSpacingMultiplier
        TextStyleApplier.applyTextStyle(paint, fontPath, stateTextStyles)
        val layout = TextLayoutBuilder.buildStaticLayout(
            text,
            paint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            textSpacing,
            1f
        )
        // Subtracts 100 from the layout height and floors the result at zero, so a height of 340
        // gives 240 and a height of 80 gives 0.
        return max((layout.height - 100), 0)
    }
}
