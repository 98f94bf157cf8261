/*
 * Holds the saved state of one image sticker: its file path, colour filter settings, nine-value
 * matrix, layer, flips, alpha, border, lock and visibility flags, and bitmap size. Every field
 * takes part in equals and hashCode, which are written by hand so that the matrix array counts by
 * its content.
 */
package com.calnodor.art.dorreto.free.base.state.entities

data class StateBitmapSticker(
    var path: String = "",
    var isUseColorFilter: Boolean = false,
    var stateColor: StateTextColor = ColorText(0),
    val matrixArray: FloatArray = FloatArray(9),
    var layerPosition: Int = 0,
    var isFlippedHorizontally: Boolean = false,
    var isFlippedVertically: Boolean = false,
    var alpha: Int = 255,
    var borderWidth: Int = 0,
    var borderColor: Int = 0,
    var isLocked: Boolean = false,
    var isVisible: Boolean = true,
    var bitmapWidth: Int = 0,
    var bitmapHeight: Int = 0,
    var isDefault: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only an exact StateBitmapSticker can be equal, and a
        // null other fails here too because null?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as StateBitmapSticker

        if (path != other.path) return false
        if (isUseColorFilter != other.isUseColorFilter) return false
        if (stateColor != other.stateColor) return false
        if (!matrixArray.contentEquals(other.matrixArray)) return false
        if (layerPosition != other.layerPosition) return false
        if (isFlippedHorizontally != other.isFlippedHorizontally) return false
        if (isFlippedVertically != other.isFlippedVertically) return false
        if (alpha != other.alpha) return false
        if (borderWidth != other.borderWidth) return false
        if (borderColor != other.borderColor) return false
        if (isLocked != other.isLocked) return false
        if (isVisible != other.isVisible) return false
        if (bitmapWidth != other.bitmapWidth) return false
        if (bitmapHeight != other.bitmapHeight) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order as result = 31 * result + field, and Int overflow
        // wraps silently.
        var result = path.hashCode()
        result = 31 * result + isUseColorFilter.hashCode()
        result = 31 * result + stateColor.hashCode()
        // contentHashCode pairs with contentEquals in equals, so states that are equal also hash
        // alike; the array's identity hash would break that.
        result = 31 * result + matrixArray.contentHashCode()
        result = 31 * result + layerPosition
        result = 31 * result + isFlippedHorizontally.hashCode()
        result = 31 * result + isFlippedVertically.hashCode()
        result = 31 * result + alpha
        result = 31 * result + borderWidth
        result = 31 * result + borderColor
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + bitmapWidth
        result = 31 * result + bitmapHeight
        result = 31 * result + isDefault.hashCode()
        return result
    }
}
