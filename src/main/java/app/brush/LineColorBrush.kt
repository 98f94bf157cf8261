/*
 * Draws a solid, round-capped stroke of one color along a BrushPath. create must run first,
 * setting the path and then the paint's color and width. startStroke resets the path, addPoint
 * extends it with the points it accepts, and draw renders the whole path in one call.
 */
package app.brush

import android.graphics.Canvas
import android.graphics.Paint
import app.path.BrushPath
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

class LineColorBrush private constructor() : BrushEntity {

    private val paint by lazy { createPaint() }

    /**
     * lateinit and set only by create, so stroke or draw calls before create throw.
     */
    private lateinit var path: BrushPath

    override fun startStroke(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
    }

    override fun addPoint(x: Float, y: Float) {
        if (path.accepts(x, y)) {
            path.extendTo(x, y)
        }
    }

    override fun endStroke(x: Float, y: Float) {

    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    private fun createPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            isDither = true
        }
    }

    private fun applyColorAndWidth(color: Int, width: Float) = paint.run {
        this.color = color
        strokeWidth = width
    }

    override fun toBrushData(): BrushData.LineColor {
        // Only color, width and points are stored; alpha set through setAlpha is not.
        return BrushData.LineColor(paint.color, paint.strokeWidth, path.points())
    }

    companion object FACTORY {

        fun create(color: Int, width: Float, path: BrushPath): LineColorBrush {
            return LineColorBrush().apply {
                this.path = path
                applyColorAndWidth(color, width)
            }
        }

    }
}
