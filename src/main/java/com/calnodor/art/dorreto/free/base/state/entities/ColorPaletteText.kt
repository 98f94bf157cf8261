/*
 * Text color state holding a palette of colors, empty by default.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import com.calnodor.art.dorreto.free.base.entities.data.Color

data class ColorPaletteText(var colorPalette: List<Color> = listOf()) : StateTextColor()
