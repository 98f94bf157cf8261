/*
 * Pairs a loaded Drawable with the image path it came from; equals and hashCode combine both, and
 * the drawable side rests on Drawable's own equals and hashCode.
 */
package app.collage.state

import android.graphics.drawable.Drawable

class PieceData(val drawable: Drawable, val imagePath: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PieceData) return false

        if (drawable != other.drawable) return false
        if (imagePath != other.imagePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + imagePath.hashCode()
        return result
    }

    override fun toString(): String {
        return "PieceData(drawable=$drawable, imagePath=$imagePath)"
    }


}
