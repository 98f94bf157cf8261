/*
 * Draws a dashed, round-capped stroke along a BrushPath. create supplies the path and the dash
 * settings, then builds the paint from them. startStroke resets the path, addPoint extends it, and
 * draw renders the whole path in one call.
 */
package app.brush

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import app.path.BrushPath
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

class DashBrush private constructor() : BrushEntity {

    private val paint by lazy { createPaint() }

    /**
     * Set only by create; any stroke or draw call before that throws.
     */
    private lateinit var path: BrushPath
    private var dashLength: Float = 0f
    private var gapFactor: Float = 0f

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
        // The gap interval adds the width because round caps extend each dash by half the width at
        // both ends. With dash 10, gap 5 and width 8, the intervals are 10 and 13, and the visible
        // gap stays 5. dashLength and gapFactor must be set before this runs.
        pathEffect = DashPathEffect(floatArrayOf(dashLength, gapFactor + width), 0f)
    }

    override fun toBrushData(): BrushData.Dash {
        // gapFactor is saved raw, so create rebuilds the same effect from it.
        return BrushData.Dash(paint.color, paint.strokeWidth, dashLength, gapFactor, path.points())
    }

    companion object FACTORY {

        fun create(color: Int, width: Float, dashLength: Float, gapFactor: Float, path: BrushPath): DashBrush {
            return DashBrush().apply {
                this.path = path
                this.dashLength = dashLength
                this.gapFactor = gapFactor
                applyColorAndWidth(color, width)
            }
        }

    }
}
