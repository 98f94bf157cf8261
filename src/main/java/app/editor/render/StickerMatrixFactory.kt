/*
 * Produces a matrix that centers a sticker in a width×height box and scales it uniformly to fit,
 * mirrored when the sticker is flipped. It also gives a display label for a sticker based on its
 * concrete type. The two private helpers supply the fit scale and the centering offset.
 */
package app.editor.render

import android.graphics.Matrix
import app.alnoza.AlnoZaSticker
import app.sticker.BitmapSticker
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import kotlin.math.min

/**
 * Computes fit-to-box transform matrices for stickers.
 * Centers and scales a sticker to fit within a given width/height box.
 * Handles horizontal/vertical flipping.
 */
object StickerMatrixFactory {

    fun createStickerMatrix(sticker: Sticker, width: Int, height: Int): Matrix {
        return Matrix().apply {
            val scale = computeScale(sticker, width, height)
            val (translateX, translateY) = computeTranslation(sticker, width, height)
            val scaleX = if (sticker.isFlippedHorizontally) -1f else 1f
            val scaleY = if (sticker.isFlippedVertically) -1f else 1f
            // Translating first centers the sticker's unscaled rect. Scaling around the box center
            // then keeps it centered, and a negative factor mirrors it in place. Example: a
            // 200x100 sticker in a 400x400 box gets scale 2 and translate (100, 150), so it ends
            // up spanning (0..400, 100..300).
            setTranslate(translateX, translateY)
            postScale(scaleX * scale, scaleY * scale, width / 2f, height / 2f)
        }
    }

    @JvmStatic
    fun getStickerLabel(sticker: Sticker?): String {
        // A null sticker or an unlisted type falls through to the "empty" string resource.
        return when (sticker) {
            is TextSticker -> sticker.getState().textOrDefault()
            is BitmapSticker -> getStringResource(R.string.photo)
            is AlnoZaSticker -> getStringResource(R.string.draw)
            else -> getStringResource(R.string.empty)
        }
    }

    private fun computeScale(sticker: Sticker, width: Int, height: Int): Float {
        // The smaller ratio wins, so the whole sticker fits inside the box and keeps its aspect
        // ratio.
        return min(width.toFloat() / sticker.width, height.toFloat() / sticker.height)
    }

    private fun computeTranslation(sticker: Sticker, width: Int, height: Int): Pair<Float, Float> {
        return Pair(
            (width - sticker.width) / 2f,
            (height - sticker.height) / 2f
        )
    }
}
