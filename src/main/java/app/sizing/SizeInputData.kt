/*
 * Holds a width and a height value paired with a private size type.
 */
package app.sizing

data class SizeInputData(private val type: SizeType, val widthValue: Float, val heightValue: Float)
