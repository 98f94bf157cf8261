/*
 * A sticker that draws a Drawable at a size read from the sticker_size dimension, transformed by
 * the matrix inherited from PrireTo.
 */
package sticker

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.R

class DrawableSticker(
    private val drawable: Drawable,
    val position: Corner,
    var offsetX: Float = 0F,
    var offsetY: Float = 0F,
    val angle: Float = 30F
) :
    PrireTo() {

    private val drawableRect: Rect

    init {
        // Both sides come from one dimension, so the sticker is square before the matrix scales
        // it.
        val w = getDimenPixelOffsetResource(R.dimen.sticker_size)
        val h = getDimenPixelOffsetResource(R.dimen.sticker_size)
        drawableRect = Rect(0, 0, w, h)
        drawable.bounds = drawableRect
    }

    override val width: Int
        get() = drawableRect.width()

    override val height: Int
        get() = drawableRect.height()

    fun draw(canvas: Canvas) {
        // save and restore keep the matrix concat from affecting later drawing on the same canvas.
        canvas.save()
        canvas.concat(matrix)
        drawable.draw(canvas)
        canvas.restore()
    }

    enum class Corner {
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM
    }
}
