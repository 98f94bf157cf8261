/*
 * Holds the saved state of one sticker layer as plain mutable fields, with defaults of full
 * opacity 255, no brush data, a nine-value matrix of zeros, layer 0, unflipped, unlocked and
 * visible. Equality and hashing are written by hand so that the matrix array is compared by its
 * contents rather than by reference.
 */
package com.calnodor.art.dorreto.free.base.state.entities

data class StateAlnoZaSticker(
    var opacity: Int = 255,
    var brushData: List<BrushData> = emptyList(),
    val matrixArray: FloatArray = FloatArray(9),
    var layerPosition: Int = 0,
    var isFlippedHorizontally: Boolean = false,
    var isFlippedVertically: Boolean = false,
    var isLocked: Boolean = false,
    var isVisible: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StateAlnoZaSticker

        if (opacity != other.opacity) return false
        if (brushData != other.brushData) return false
        // A data class would compare arrays by reference, so without contentEquals two states
        // holding identical matrix values in separate arrays would count as different.
        if (!matrixArray.contentEquals(other.matrixArray)) return false
        if (layerPosition != other.layerPosition) return false
        if (isFlippedHorizontally != other.isFlippedHorizontally) return false
        if (isFlippedVertically != other.isFlippedVertically) return false
        if (isLocked != other.isLocked) return false
        if (isVisible != other.isVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = opacity
        result = 31 * result + brushData.hashCode()
        result = 31 * result + matrixArray.contentHashCode()
        result = 31 * result + layerPosition
        result = 31 * result + isFlippedHorizontally.hashCode()
        result = 31 * result + isFlippedVertically.hashCode()
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }
}
