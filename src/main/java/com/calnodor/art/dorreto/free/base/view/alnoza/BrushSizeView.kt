/*
 * Draws one white anti-aliased circle centred in the view, its diameter set by the last
 * setBrushSize call.
 */
package com.calnodor.art.dorreto.free.base.view.alnoza

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Shows the brush size as a circle of that diameter in its centre. */
class BrushSizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var brushSize = 0f

    fun setBrushSize(brushSize: Float) {
        this.brushSize = brushSize
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Halving gives the radius, so a size of 40 draws a circle 40 pixels across; the initial 0
        // shows nothing.
        canvas.drawCircle(width / 2f, height / 2f, brushSize / 2f, paint)
    }
}
