/*
 * Erases along a BrushPath by stroking it with a CLEAR transfer mode, so covered pixels become
 * fully transparent. create sets the path and the width. The stroke methods reset and extend the
 * path, and draw renders it.
 */
package app.brush

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.path.BrushPath
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

class EraseBrush private constructor() : BrushEntity {

    private val paint by lazy { createPaint() }

    private lateinit var path: BrushPath

    override fun startStroke(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
    }

    /**
     * Points the path does not accept are dropped.
     */
    override fun addPoint(x: Float, y: Float) {
        if (path.accepts(x, y)) {
            path.extendTo(x, y)
        }
    }

    override fun endStroke(x: Float, y: Float) {

    }

    /**
     * Alpha is not applied; under CLEAR the source color and alpha do not change the result.
     */
    override fun setAlpha(alpha: Int) {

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
            // Has no visible effect, since CLEAR ignores the source color.
            color = Color.WHITE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun toBrushData(): BrushData.Erase {
        return BrushData.Erase(paint.strokeWidth, path.points())
    }

    companion object FACTORY {

        fun create(width: Float, path: BrushPath): EraseBrush {
            return EraseBrush().apply {
                this.path = path
                // Reading paint here also creates the lazy paint.
                paint.strokeWidth = width
            }
        }

    }
}
