/*
 * A sticker sized by its bitmap and drawn through the matrix it inherits from PrireTo.
 */
package sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class BitmapSticker(var bitmap: Bitmap) : PrireTo() {

    private val paint by lazy {
        createEraserPaint()
    }

    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        canvas.drawBitmap(bitmap, 0F, 0F, paint)
        canvas.restore()
    }

    private fun createEraserPaint(): Paint {
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_OUT clears the canvas where the bitmap is opaque, so drawing erases pixels instead
        // of painting them.
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        return p
    }
}
