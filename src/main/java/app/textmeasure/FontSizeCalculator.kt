package app.textmeasure

import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle

/** Finds the text size at which a text fits a box. */
interface FontSizeCalculator {
    fun fitTextSize(transformedText: String, requestedWidth: Int, requestedHeight: Int, fontPath: String, styles: List<StateTextStyle>): Float
}
