/*
 * Draws a neon stroke from one BrushPath with two paints. The wide glow paint in the chosen colour
 * is drawn first, and a white core a third as wide is drawn on top of it. startStroke resets the
 * path, and addPoint extends it. toBrushData saves the colour, width, blur radius and path points,
 * and create rebuilds both paints from those values. The path is set only by create, so the class
 * can be built only through the factory.
 */
package brush

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.brush.BrushEntity
import app.path.BrushPath
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

/** The neon brush: a stroke in its colour, blurred by blurRadius into a glow, under a white core. */
class NeonBrush private constructor() : BrushEntity {
    private val glowPaint = createPaint()
    private val corePaint = createPaint().apply { color = Color.WHITE }
    private var blurRadius = 0f
    private lateinit var path: BrushPath

    override fun startStroke(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
    }

    override fun addPoint(x: Float, y: Float) {
        // Only points that the path accepts are added; the others are dropped.
        if (path.accepts(x, y)) path.extendTo(x, y)
    }

    override fun endStroke(x: Float, y: Float) {}

    override fun setAlpha(alpha: Int) {
        glowPaint.alpha = alpha
        corePaint.alpha = alpha
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, glowPaint)
        canvas.drawPath(path, corePaint)
    }

    /**
     * Only the glow paint's width is saved, because create derives the core width from it.
     */
    override fun toBrushData(): BrushData.Neon = BrushData.Neon(glowPaint.color, glowPaint.strokeWidth, blurRadius, path.points())

    private fun createPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    companion object FACTORY {
        fun create(color: Int, width: Float, blurRadius: Float, path: BrushPath): NeonBrush = NeonBrush().apply {
            this.path = path
            this.blurRadius = blurRadius
            glowPaint.color = color
            glowPaint.strokeWidth = width
            // A blur radius of 0 or less leaves the glow unblurred, but toBrushData still saves
            // the radius.
            if (blurRadius > 0f) glowPaint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            // For example, a width of 30 gives a white core 10 wide, centred in the glow.
            corePaint.strokeWidth = width / 3
        }
    }
}
