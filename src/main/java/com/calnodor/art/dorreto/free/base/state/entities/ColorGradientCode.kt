/*
 * Text color state given as a gradient angle and color ints.
 */
package com.calnodor.art.dorreto.free.base.state.entities

data class ColorGradientCode(val angle: Int, val colors: List<Int>) : StateTextColor()
