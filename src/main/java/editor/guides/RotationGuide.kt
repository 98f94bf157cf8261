/*
 * Snaps a sticker's rotation to a multiple of 45 degrees when it is within one degree of it, and
 * while snapped draws a guide line through the sticker's centre at its rotation. snapRotation sets
 * the snapped flag that draw reads, so it must run before draw.
 */
package editor.guides

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import editor.resources.EditorDimens
import editor.sticker.Sticker
import kotlin.math.pow
import kotlin.math.sqrt

class RotationGuide(private val context: Context) {

    private val snapTolerance = 1f
    private val strokeWidth by lazy { resolveStrokeWidth() }
    private val linePaint by lazy { createLinePaint() }
    /**
     * Both 0 and 360 are listed so that a rotation such as 359.5 snaps up to 360.
     */
    private val snapAngles = arrayOf(0f, 45f, 90f, 135f, 180f, 225f, 270f, 315f, 360f)

    private var snapped = false

    private fun createLinePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.strokeWidth = this@RotationGuide.strokeWidth
            this.style = Paint.Style.STROKE
        }
    }

    private fun resolveStrokeWidth(): Float {
        return context.resources.getDimension(EditorDimens.ROTATION_GUIDE_STROKE_WIDTH)
    }

    /**
     * The canvas is rotated about the sticker's centre, so a horizontal line through that centre
     * appears at the sticker's angle. The save and restore calls keep that rotation from affecting
     * later drawing.
     */
    fun draw(canvas: Canvas?, sticker: Sticker?) {
        if (canvas == null || sticker == null) {
            return
        }

        if (snapped) {
            val mappedBound = sticker.mappedBound
            val width = canvas.width
            val height = canvas.height
            // Diagonal of the canvas, so the guide line spans it at any angle
            val length = sqrt(width.toFloat().pow(2) + height.toFloat().pow(2))

            canvas.save()
            canvas.rotate(sticker.rotation, mappedBound.centerX(), mappedBound.centerY())
            canvas.drawLine(
                mappedBound.centerX() - length / 2,
                mappedBound.centerY(),
                mappedBound.centerX() + length / 2,
                mappedBound.centerY(),
                linePaint
            )
            canvas.restore()
        }
    }

    /**
     * Returns the degrees to add to the rotation, or null when no angle is within tolerance.
     * Inputs above -360 are first moved into 0 to 360: -44.5 becomes 315.5, matches 315, and the
     * method returns -0.5. The windows are 2 degrees wide and 45 apart, so at most one angle
     * matches.
     */
    fun snapRotation(sticker: Sticker?): Float? {
        var alignRotate: Float? = null
        snapped = false

        if (sticker == null) {
            return null
        }

        val rotation = (sticker.rotation + 360) % 360
        snapAngles.forEach {
            if (rotation <= it + snapTolerance && it - snapTolerance <= rotation) {
                alignRotate = it
                snapped = true
            }
        }

        return if (alignRotate != null) {
            alignRotate!! - rotation
        } else {
            null
        }
    }

    /**
     * Scales the stroke the same way as the alignment guides, dividing the base width by zoom.
     */
    fun setStrokeWidth(zoom: Float) {
        linePaint.strokeWidth = strokeWidth / zoom
    }

    fun setColor(color: Int) {
        linePaint.color = color
    }

}
