/*
 * Snaps a view's rotation to a multiple of 45 degrees when it lies within one degree of it, and
 * draws a guide line through the view's centre at that angle while snapped. snapAngle must run
 * before drawGuide, because it sets the shared snapped flag that drawGuide reads. Each snapAngle
 * call clears the flag first, so the line shows only after a call that found a match.
 */
package app.rotation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.view.BoundedView
import com.base.utils.getDimenResource
import kotlin.math.pow
import kotlin.math.sqrt

class RotationGuide(private val context: Context) {
    private var snapped = false

    /**
     * Tolerance in degrees on each side of a snap angle.
     */
    private val scale = 1f
    private val snapAngles = arrayOf(0f, 45f, 90f, 135f, 180f, 225f, 270f, 315f, 360f)
    private val strokeWidth by lazy {
        loadStrokeWidth()
    }
    private val paint by lazy {
        createPaint()
    }


    private fun createPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The name is qualified because inside apply the bare name would refer to the Paint's
            // own stroke width.
            strokeWidth = this@RotationGuide.strokeWidth
            style = Paint.Style.STROKE
        }
    }

    private fun loadStrokeWidth(): Float {
        // dimen resource for the guide line's stroke width
        return getDimenResource(2131165295)
    }

    fun drawGuide(canvas: Canvas?, boundedView: BoundedView?) {
        canvas ?: return
        boundedView ?: return

        if (snapped) {
            val rect: RectF = boundedView.bounds
            // Long enough to cross the whole canvas at any angle
            val diagonal = sqrt(
                canvas.width.toFloat().pow(2) + canvas.height.toFloat().pow(2)
            )


            val startX = rect.centerX() - (diagonal / 2f)
            val endX = rect.centerX() + (diagonal / 2f)

            // Rotating around the bounds centre turns the horizontal line to the view's angle.
            // Save and restore keep that rotation from affecting later drawing on the canvas.
            canvas.save()
            canvas.rotate(
                boundedView.angle,
                rect.centerX(),
                rect.centerY()
            )
            canvas.drawLine(startX, rect.centerY(), endX, rect.centerY(), paint)
            canvas.restore()
        }
    }

    // Returns the rotation needed to reach a nearby snap angle, or null if none is within range
    fun snapAngle(boundedView: BoundedView?): Float? {
        snapped = false
        return boundedView?.let {
            val fullRotation = 360.0f
            // Moves negative angles into range. For example, -0.5 becomes 359.5, which matches 360
            // and yields a rotation of 0.5. An angle of 44.5 matches 45 and also yields 0.5.
            val boundedViewAngle = (it.angle + fullRotation) % fullRotation

            snapAngles.firstOrNull {
                boundedViewAngle <= it + scale && it - scale <= boundedViewAngle
            }?.let {
                snapped = true
                return@let it - boundedViewAngle
            }
        }
    }

    fun setColor2(color: Int) {
        paint.color = color
    }
}
