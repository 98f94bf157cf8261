package colors

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.label.render.MaskedImageRenderer
import layout.TextLayout
import text.styles.TextLayouter
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Renders a text template to a bitmap: lays the text out at the smaller screen side, then draws
 * it in the given colour; a gradient is laid over the drawn pixels.
 */
class TextBitmapRenderer {
    private var layout: TextLayout? = null

    /** A null style leaves nothing to render. */
    fun setup(style: TextLayouter?, text: String, seed: Long, screenWidth: Int, screenHeight: Int) {
        layout = style?.layout(text, min(screenWidth, screenHeight).toFloat(), seed)
    }

    /** A small render is a quarter of the size, for thumbnails. */
    fun render(color: ColorSource, isSmallSize: Boolean): Bitmap? {
        val layout = layout ?: return null
        val scale = if (isSmallSize) 0.25f else 1f
        val bitmap = Bitmap.createBitmap(
            max(ceil(layout.width * scale).toInt(), 1),
            max(ceil(layout.height * scale).toInt(), 1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        layout.rows.forEach { row ->
            (row as? MaskedImageRenderer)?.setMask(color)
            if (color is ColorSource.ColorCode) row.setColor(color.code)
        }
        layout.draw(canvas)
        if (color.isGradient()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
            color.applyToPaint(paint, layout.width, layout.height)
            canvas.drawRect(0f, 0f, layout.width, layout.height, paint)
        }
        return bitmap
    }
}
