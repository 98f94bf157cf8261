package com.calnodor.art.dorreto.free.base.view.fit.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Fit screen's editor: the photo fitted inside the view (over the background view), with an optional border,
 * or cut by a shape, the captured background under it.
 */
class ElriTecEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var shape: Bitmap? = null
    private var shapeSize = 0f
    private var shapePreview = true
    var backgroundShape: Bitmap? = null
        private set
    private var borderColor = 0
    private var borderWidth = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        invalidate()
    }

    fun setItemOpacity(borderColor: Int, borderWidth: Float) {
        this.borderColor = borderColor
        this.borderWidth = borderWidth
        invalidate()
    }

    fun setShapeImage(shape: Bitmap, size: Float) {
        this.shape = shape
        shapeSize = size
        invalidate()
    }

    fun clearShape() {
        shape = null
        backgroundShape = null
        invalidate()
    }

    fun hasShape() = shape != null

    fun setShapeBackground(background: Bitmap, invalidate: Boolean) {
        backgroundShape = background
        if (invalidate) invalidate()
    }

    fun setShapePreview(preview: Boolean) {
        shapePreview = preview
        invalidate()
    }

    private fun fitRect(w: Int, h: Int, inset: Float): RectF {
        val scale = min((width - 2 * inset) / w, (height - 2 * inset) / h)
        val left = (width - w * scale) / 2f
        val top = (height - h * scale) / 2f
        return RectF(left, top, left + w * scale, top + h * scale)
    }

    override fun onDraw(canvas: Canvas) {
        val photo = bitmap ?: return
        val shape = shape
        if (shape == null) {
            val rect = fitRect(photo.width, photo.height, borderWidth)
            if (borderWidth > 0f) {
                paint.color = borderColor
                canvas.drawRect(rect.left - borderWidth, rect.top - borderWidth, rect.right + borderWidth, rect.bottom + borderWidth, paint)
            }
            canvas.drawBitmap(photo, null, rect, paint)
            return
        }
        // The shape fitted in the view at its size (0.5 to 1 of it), the captured background inside it, the photo fitted on top.
        // While previewing, the part of the photo the shape cuts away shows faintly.
        if (shapePreview) {
            paint.alpha = 60
            canvas.drawBitmap(photo, null, fitRect(photo.width, photo.height, 0f), paint)
            paint.alpha = 255
        }
        val shapeRect = fitRect(shape.width, shape.height, 0f).apply {
            inset(width() * (1f - shapeSize) / 2f, height() * (1f - shapeSize) / 2f)
        }
        // Each cut by the shape alone, so a transparent background leaves the photo whole.
        val layers = listOfNotNull(backgroundShape?.to(RectF(0f, 0f, width.toFloat(), height.toFloat())), photo to fitRect(photo.width, photo.height, 0f))
        for ((source, rect) in layers) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.clipRect(rect)
            canvas.drawBitmap(shape, null, shapeRect, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(source, null, rect, paint)
            paint.xfermode = null
            canvas.restoreToCount(layer)
        }
    }
}
