/*
 * Colours text according to its StateTextColor variant, either as a SpannableString with
 * foreground spans or as a per-character IntArray. ColorText gives all the text one colour,
 * ColorPaletteText cycles the palette one character at a time, and BrasaRioText colours the listed
 * ranges. The span path can apply an alpha, while colorArray uses the raw colours and leaves
 * uncovered positions black.
 */
package app.util

import android.graphics.Color as AndroidColor
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.ColorUtils
import com.calnodor.art.dorreto.free.base.entities.data.Color
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.BrasaRioText
import com.calnodor.art.dorreto.free.base.state.entities.SpanInfo
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor

fun StateTextColor.createColoredText(text: String, alpha: Int = 255): SpannableString {
    val result = SpannableString(text)
    // Any other subtype returns the text with no spans.
    when (val color = this) {
        is ColorText -> result.applySingleColor(color.color, alpha)
        is ColorPaletteText -> result.applyPalette(color.colorPalette, alpha)
        is BrasaRioText -> result.applyWordColors(color.spansInfo, alpha)
    }
    return result
}

private fun SpannableString.applySingleColor(color: Int, alpha: Int) {
    setSpan(ForegroundColorSpan(this.color(color, alpha)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

private fun SpannableString.applyPalette(colorPalette: List<Color>, alpha: Int) {
    val size = colorPalette.size
    var i = 0
    var j = 0
    // Adds one span per character, with i and j always equal. For example, a three-colour palette
    // on "hello" uses colours 0,1,2,0,1.
    while (j < this.length) {
        val color = colorPalette[i % size].value
        setSpan(ForegroundColorSpan(this.color(color, alpha)), j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        i++
        j++
    }
}

private fun SpannableString.applyWordColors(spansInfo: List<SpanInfo>, alpha: Int) {
    // Transparent entries are skipped, so their ranges keep the default text colour. Bounds are
    // clamped to [0, length], which shortens a range that runs past the end and empties one that
    // lies wholly outside.
    spansInfo.filter { it.color != AndroidColor.TRANSPARENT }
        .forEach {
            val startInclusive = it.startInclusive.coerceIn(0, length)
            val endExclusive = it.endExclusive.coerceIn(0, length)
            setSpan(ForegroundColorSpan(this.color(it.color, alpha)), startInclusive, endExclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}

// An alpha of 255 leaves the color untouched.
private fun SpannableString.color(color: Int, alpha: Int) = if (alpha == 255) color else ColorUtils.setAlphaComponent(color, alpha)

fun colorArray(color: StateTextColor, length: Int): IntArray {
    // Black is the default for every position a variant does not set.
    val colors = IntArray(length) { AndroidColor.BLACK }
    when (color) {
        is ColorText -> for (i in 0 until length) {
            colors[i] = color.color
        }
        is ColorPaletteText -> {
            val size = color.colorPalette.size
            for (i in 0 until length) {
                colors[i] = color.colorPalette[i % size].value
            }
        }
        is BrasaRioText -> {
            for (spanInfo in color.spansInfo) {
                // Positions at or past length are skipped, and later entries overwrite earlier
                // ones where ranges overlap. Unlike the span path, transparent entries are not
                // filtered out here.
                for (i in spanInfo.startInclusive until spanInfo.endExclusive) {
                    if (i < length) colors[i] = spanInfo.color
                }
            }
        }
        else -> for (i in 0 until length) {
            colors[i] = AndroidColor.BLACK
        }
    }
    return colors
}
