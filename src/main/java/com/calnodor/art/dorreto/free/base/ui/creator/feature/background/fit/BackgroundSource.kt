package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient

/**
 * Each case carries its own background Bitmap besides its source-specific value.
 */
sealed class BackgroundSource {

    /**
     * A null effect means no ImageEffect is set.
     */
    data class Image(
        val background: Bitmap,
        val effect: ImageEffect?,
    ) : BackgroundSource() {

        sealed class ImageEffect {

            data class Mosaic(val pix: Float = 40f) : ImageEffect()

            data class Blur(val blurRadius: Float = 12f) : ImageEffect()

        }

    }

    data class Color(
        val background: Bitmap,
        val color: Int,
    ) : BackgroundSource()

    data class GradientColors(
        val background: Bitmap,
        val gradientColors: ColorGradient,
    ) : BackgroundSource()

    data class GradientImage(
        val background: Bitmap,
        val gradientPath: String,
    ) : BackgroundSource()
}
