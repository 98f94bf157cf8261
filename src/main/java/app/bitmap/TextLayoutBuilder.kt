/*
 * Builds a StaticLayout over the whole text at a fixed width, with the given alignment and line
 * spacing and without extra font padding above and below.
 */
package app.bitmap

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

object TextLayoutBuilder {

    fun buildStaticLayout(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingAdd: Float,
        spacingMultiplier: Float
    ): StaticLayout {
        return StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
            .setAlignment(alignment)
            .setLineSpacing(spacingAdd, spacingMultiplier)
            .setIncludePad(false)
            .build()
    }
}
