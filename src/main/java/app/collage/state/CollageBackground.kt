package app.collage.state

import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient

/** What fills the collage behind its pieces: a colour, a colour gradient, a gradient image, an image file or a tiled pattern. */
sealed class CollageBackground {
    data class SolidColor(val value: Int) : CollageBackground()
    data class GradientColor(val value: ColorGradient) : CollageBackground()
    data class GradientImage(val value: String) : CollageBackground()
    data class Image(val value: String) : CollageBackground()
    data class Pattern(val value: String) : CollageBackground()
}
