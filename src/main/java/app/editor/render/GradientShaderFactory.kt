/*
 * Turns a gradient description into an Android Shader sized to a width/height box. Color gradients
 * become a LinearGradient whose direction is picked by an integer code. Image gradients are
 * decoded once, kept in BitmapCache by path, and stretched so one mirrored tile fills the box.
 * Every factory returns null when the input can't be used.
 */
package app.editor.render

import android.graphics.BitmapShader
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText

/**
 * Creates shader objects for gradient rendering.
 * Supports color gradients (code-based) and bitmap gradients (text-based).
 * Uses BitmapCache to avoid loading the same gradient image multiple times.
 */
object GradientShaderFactory {

    fun createCodeShader(gradient: ColorGradientCode, width: Float, height: Float): Shader? {
        // The gradient's angle is not treated as degrees here; it is passed on as the 0–3
        // orientation code that createLinearShader expects.
        return createLinearShader(gradient.angle, gradient.colors, width, height)
    }

    fun createTextShader(gradient: ColorGradientText, width: Float, height: Float): Shader? {
        // On a cache miss the file is decoded and stored under the same path. If decoding fails,
        // nothing is cached and the method returns null.
        val cachedGradient = BitmapCache.get(gradient.gradientPath) ?:
            BitmapLoader.decodeFile(gradient.gradientPath)?.also {
                BitmapCache.put(gradient.gradientPath, it)
            }
        return cachedGradient?.let { bitmap ->
            BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR).apply {
                val matrix = Matrix().also { localMatrix ->
                    getLocalMatrix(localMatrix)
                    // setScale replaces whatever getLocalMatrix copied, so the result is a pure
                    // scale. For example, a 100x50 bitmap in a 400x200 box gets scale (4, 4), and
                    // one tile exactly covers the box.
                    localMatrix.setScale(width / bitmap.width, height / bitmap.height)
                }
                setLocalMatrix(matrix)
            }
        }
    }

    fun createLinearShader(
        orientationType: Int,
        colors: List<Int>,
        width: Float,
        height: Float
    ): Shader? {
        // The codes map as follows: 0 runs from top-left to bottom-right, 1 from top to bottom
        // down the middle, 2 from bottom-left to top-right, and 3 from left to right across the
        // middle. Any other code yields null. Null positions spread the colors evenly, and MIRROR
        // reflects the gradient outside the box.
        return when (orientationType) {
            0 -> LinearGradient(
                0f, 0f, width, height,
                colors.toIntArray(), null, Shader.TileMode.MIRROR
            )

            1 -> LinearGradient(
                width / 2, 0f, width / 2, height,
                colors.toIntArray(), null, Shader.TileMode.MIRROR
            )

            2 -> LinearGradient(
                0f, height, width, 0f,
                colors.toIntArray(), null, Shader.TileMode.MIRROR
            )

            3 -> LinearGradient(
                0f, height / 2, width, height / 2,
                colors.toIntArray(), null, Shader.TileMode.MIRROR
            )

            else -> null
        }
    }
}
