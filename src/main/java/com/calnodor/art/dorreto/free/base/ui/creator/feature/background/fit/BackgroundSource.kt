/*
 * Models backgrounds as a sealed hierarchy, so a when over BackgroundSource can cover its four
 * variants exhaustively. Each variant pairs a Bitmap with one setting: a nullable image effect, a
 * color Int, a ColorGradient or a path string.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient

sealed class BackgroundSource {

    data class ImageBackground2(
        val background: Bitmap,
        val effect: ImageEffect?,
    ) : BackgroundSource() {

        /**
         * Also sealed, so an image background's effect is either mosaic, blur or null.
         */
        sealed class ImageEffect {

            data class MosaicEffect(val pix: Float = 40f) : ImageEffect()

            data class BlurEffect(val blurRadius: Float = 12f) : ImageEffect()

        }

    }

    data class ColorBackground2(
        val background: Bitmap,
        val color: Int,
    ) : BackgroundSource()

    data class GradientColorsBackground(
        val background: Bitmap,
        val gradientColors: ColorGradient,
    ) : BackgroundSource()

    data class GradientImageBackground(
        val background: Bitmap,
        val gradientPath: String,
    ) : BackgroundSource()
}
