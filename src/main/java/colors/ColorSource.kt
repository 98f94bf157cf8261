/*
 * Describes how something is colored: with one solid color code, a gradient image path, or a coded
 * gradient with an angle and colors.
 */
package colors

sealed class ColorSource {
    data class ColorCode(val code: Int) : ColorSource()
    data class GradientColorImage(val path: String) : ColorSource()
    data class GradientColorCode(
        val angle: Int,
        val colors: List<Int>
    ) : ColorSource()

    fun isGradient(): Boolean {
        return this is GradientColorImage || this is GradientColorCode
    }
}
