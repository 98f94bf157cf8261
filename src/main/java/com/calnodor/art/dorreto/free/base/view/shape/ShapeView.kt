/*
 * Holds one shape sticker that setShape builds from a bitmap and fits into the view, refitted by
 * onSizeChanged once the view has a size. Touch moves translate it, and onDraw paints a
 * translucent black fill with the sticker over it inside one offscreen layer.
 */
package com.calnodor.art.dorreto.free.base.view.shape

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import sticker.BitmapSticker

/** Lays a shape over the photo: the shape is fitted in the view's centre and moved by dragging; outside it is dimmed. */
class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var shapeItem: BitmapSticker? = null
    private var lastX = 0f
    private var lastY = 0f

    fun getShapeItem(): BitmapSticker? = shapeItem

    fun setShape(bitmap: Bitmap) {
        shapeItem = BitmapSticker(bitmap).also { fit(it) }
        invalidate()
    }

    private fun fit(item: BitmapSticker) {
        // Before layout the size is zero, so fitting waits and onSizeChanged does it later.
        if (width == 0 || height == 0) return
        // An 800x1200 view gives an inset of 100, so the shape fits a centred 600x1000 box keeping
        // its aspect.
        val inset = minOf(width, height) / 8f
        item.matrix.setRectToRect(
            RectF(0f, 0f, item.width.toFloat(), item.height.toFloat()),
            RectF(inset, inset, width - inset, height - inset),
            Matrix.ScaleToFit.CENTER
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        shapeItem?.let { fit(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val item = shapeItem ?: return false
        // Down and up events only record the position, so each drag moves the shape from where the
        // finger landed.
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            item.translate(event.x - lastX, event.y - lastY)
            invalidate()
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val item = shapeItem ?: return
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(Color.argb(160, 0, 0, 0))
        item.draw(canvas)
        canvas.restoreToCount(layer)
    }
}
