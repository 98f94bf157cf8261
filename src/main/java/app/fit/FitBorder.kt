/*
 * Holds a border color and stroke width, both defaulting to zero.
 */
package app.fit

import androidx.annotation.ColorInt

data class FitBorder(
    @ColorInt
    val borderColor: Int = 0,
    val borderWidth: Float = 0f,
)
