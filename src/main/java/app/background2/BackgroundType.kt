/*
 * Lists the background kinds (solid colour, gradients, pattern), each with the string resource of
 * its title.
 */
package app.background2

import androidx.annotation.StringRes
import app.R

enum class BackgroundType(@StringRes val title: Int) {
    COLORS(R.string.title_background_solid_color),
    GRADIENTS(R.string.title_background_gradients),
    PATTERN(R.string.title_background_pattern),
}
