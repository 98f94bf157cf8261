/*
 * Translates a stored text color into a ColorSource: a solid color, an angled gradient of color
 * codes, or a gradient image path. Any other StateTextColor subtype throws.
 */
package app.state.mapper

import colors.ColorSource
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor

fun StateTextColor.toTextColorStyle(): ColorSource = when (this) {
    is ColorText -> ColorSource.ColorCode(color)
    is ColorGradientCode -> ColorSource.GradientColorCode(angle, colors)
    is ColorGradientText -> ColorSource.GradientColorImage(gradientPath)
    else -> throw Exception("Not supported")
}
