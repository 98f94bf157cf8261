/*
 * Draws a prepared border bitmap stretched over the owning sticker's content bounds. It reads the
 * bounds and state from that sticker on each access, and its paint's alpha follows the state only
 * after updateAlpha is called.
 */
package app.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.prireto.TextEffectPainter
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker

class BitmapBorderRenderer(private val sticker: BitmapSticker) : TextEffectPainter() {
    companion object {
        private fun createPaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG)
        }
    }

    var bitmap: Bitmap? = null

    private val paintLazy: Lazy<Paint> = lazy { createPaint() }
    private val paint: Paint by paintLazy

    private val bounds: RectF
        get() = sticker.contentBounds

    private val state: StateBitmapSticker
        get() = sticker.state

    fun updateAlpha() {
        paint.alpha = state.alpha
    }

    fun draw(canvas: Canvas) {
        if (!hasBorder()) {
            return
        }
        val borderBitmap = bitmap
        if (borderBitmap != null) {
            canvas.drawBitmap(borderBitmap, null, bounds, paint)
        }
    }

    /**
     * A border counts only when the colour is nonzero and the width is positive; otherwise draw
     * paints nothing, even if a bitmap is set.
     */
    fun hasBorder(): Boolean {
        return state.borderColor != 0 && state.borderWidth > 0
    }
}
