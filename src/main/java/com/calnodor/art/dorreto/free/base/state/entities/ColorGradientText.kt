/*
 * Text color state that points to a gradient by path string.
 */
package com.calnodor.art.dorreto.free.base.state.entities

data class ColorGradientText(var gradientPath: String) : StateTextColor()
