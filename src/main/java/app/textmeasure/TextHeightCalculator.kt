package app.textmeasure

import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle

/** Measures the height a text takes at a given width and size. */
interface TextHeightCalculator {
    fun measureHeight(transformedText: String, requiredWidth: Int, textSize: Float, fontPath: String, styles: List<StateTextStyle>, lineSpacing: Float, letterSpacing: Float): Int
}
