/*
 * Configures a TextPaint's typeface and decoration flags from a list of StateTextStyle values.
 * Bold and italic are folded into one Typeface style. Strike-through and underline are turned on
 * or off as paint flags, so each call fully overwrites those settings. The font is loaded through
 * TypefaceHelper, with a bundled asset font used when the given path yields null.
 */
package app.editor.render

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import com.base.helper.typeface.TypefaceHelper
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle

/**
 * Applies the font, bold, italic, underline, and strikethrough styles to a TextPaint
 * from a list of StateTextStyle values.
 */
object TextStyleApplier {

    fun applyTextStyle(textPaint: TextPaint, fontPath: String, styles: List<StateTextStyle>) {
        val baseTypeface = TypefaceHelper.getOrInitTypeFace(fontPath)
            ?: TypefaceHelper.getOrInitTypeFace("file:///android_asset/fonts/fetridge.ttf")
        val styleFlags = getStyleFlags(styles)
        // Typeface.create is only called for non-normal styles; otherwise the base typeface is
        // used unchanged.
        textPaint.typeface = if (styleFlags != Typeface.NORMAL) {
            Typeface.create(baseTypeface, styleFlags)
        } else {
            baseTypeface
        }
        // These flags are explicitly cleared when the style is absent, so a reused paint carries
        // no stale decoration. Example: [BoldStyle, UnderScoreStyle] gives a bold typeface with
        // underline set and strike-through cleared.
        setPaintFlag(textPaint, Paint.STRIKE_THRU_TEXT_FLAG, styles.any { it == StateTextStyle.StrikeStyle })
        setPaintFlag(textPaint, Paint.UNDERLINE_TEXT_FLAG, styles.any { it == StateTextStyle.UnderScoreStyle })
    }

    private fun setPaintFlag(paint: TextPaint, flag: Int, enabled: Boolean) {
        if (enabled) {
            paint.flags = paint.flags or flag
        } else {
            // ANDing with the inverted mask clears only this bit and leaves the other paint flags
            // untouched.
            paint.flags = paint.flags and flag.inv()
        }
    }

    /**
     * Only the bold and italic values matter here, and duplicates in the list have no effect.
     */
    private fun getStyleFlags(styles: List<StateTextStyle>): Int {
        val isBold = styles.any { it == StateTextStyle.BoldStyle }
        val isItalic = styles.any { it == StateTextStyle.ItalicStyle }
        return when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
