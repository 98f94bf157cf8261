/*
 * Fills the whole view with a linear gradient built from a ColorGradient. setData builds a shader
 * from the gradient's angle and colors, sized to the view's width and height at the moment of the
 * call, then asks for a redraw.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.editor.render.GradientShaderFactory
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient

class GradientPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint by lazy { createPaint() }

    private fun createPaint() = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Until setData has installed a shader, nothing is drawn beyond what super draws.
        if (paint.shader == null) return
        canvas.drawPaint(paint)
    }

    fun setData(data: ColorGradient) {
        paint.shader = GradientShaderFactory.createLinearShader(data.angle, data.colors, width.toFloat(), height.toFloat())
        invalidate()
    }
}
