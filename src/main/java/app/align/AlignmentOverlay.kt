/*
 * Detects when a view's bounds sit near the canvas edges or center and draws guide lines at those
 * positions. updateAlignment reads the view's bounds, collects every line whose edge or center is
 * within the threshold, and computes the offset that would move the view exactly onto them. It
 * stores either a Result or Idle, which getState exposes and draw renders. Call updateAlignment
 * before draw, because draw only reads the stored state. Each line's coordinates go into its enum
 * constant's array just before drawing.
 */
package app.align

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import app.view.BoundedView
import com.base.utils.getDimenResource

class AlignmentOverlay(private val context: Context) {

    /**
     * Idle means there is no view or no line matched; Result carries the snap offset together with
     * the matched lines.
     */
    sealed class AlignState {
        object Idle : AlignState()
        data class Result(val translateOffset: Point, val alignLines: List<AlignLine>) : AlignState()
    }

    enum class AlignLine {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        CENTER_VERTICAL,
        CENTER_HORIZONTAL;

        /**
         * Holds x0, y0, x1, y1 for Canvas.drawLines. Each enum constant is a single instance, so
         * this array is shared and setLinePoints refills it right before every draw.
         */
        val linePoints = FloatArray(4)
    }

    private val paint by lazy { createPaint() }
    // distance within which a view edge or center snaps to the canvas line
    private val threshold by lazy { defaultThreshold() }
    private val strokeWidth by lazy { defaultStrokeWidth() }

    private var previousState: AlignState = AlignState.Idle
    /**
     * Replaced on every updateAlignment call; draw and getState only read it.
     */
    private var state: AlignState = AlignState.Idle

    private val currentFoundState: AlignState.Result?
        get() = state as? AlignState.Result

    fun draw(canvas: Canvas?) {
        canvas ?: return
        currentFoundState ?: return
        for (line in currentFoundState!!.alignLines) {
            setLinePoints(line, canvas.width, canvas.height)
            canvas.drawLines(line.linePoints, paint)
        }
    }

    /**
     * Lines are added in the order left, top, right, bottom, center-x, center-y, and
     * computeTranslateOffset keeps the last match per axis. With width 100, threshold 8, left 3
     * and right 97, LEFT gives x -3 and then RIGHT overrides it with 3.
     */
    fun updateAlignment(view: BoundedView?, canvasWidth: Int, canvasHeight: Int) {
        previousState = state
        view ?: run {
            // no view hence no align lines
            state = AlignState.Idle
            return
        }
        val alignLines = mutableListOf<AlignLine>()
        val bounds = view.getBounds()
        addLeftAlign(alignLines, bounds)
        addTopAlign(alignLines, bounds)
        addRightAlign(alignLines, bounds, canvasWidth)
        addBottomAlign(alignLines, bounds, canvasHeight)
        addCenterHorizontalAlign(alignLines, bounds, canvasWidth)
        addCenterVerticalAlign(alignLines, bounds, canvasHeight)
        val translationOffset = computeTranslateOffset(
            alignLines, bounds, canvasWidth, canvasHeight
        )
        // computeTranslateOffset returns null only for an empty list, so Result always holds at
        // least one line.
        state = if (translationOffset != null && alignLines.isNotEmpty()) {
            AlignState.Result(translateOffset = translationOffset, alignLines = alignLines)
        } else {
            AlignState.Idle
        }
    }

    fun getState(): AlignState {
        return state
    }

    private fun addLeftAlign(lines: MutableList<AlignLine>, bounds: RectF) {
        // Inclusive band around zero: with threshold 8, left -5 matches, while left 9 does not.
        if ((-threshold) <= bounds.left && bounds.left <= threshold) {
            lines.add(AlignLine.LEFT)
        }
    }

    private fun addTopAlign(lines: MutableList<AlignLine>, bounds: RectF) {
        if ((-threshold) <= bounds.top && bounds.top <= threshold) {
            lines.add(AlignLine.TOP)
        }
    }

    private fun addRightAlign(lines: MutableList<AlignLine>, bounds: RectF, comparePoint: Int) {
        if (comparePoint - threshold <= bounds.right && bounds.right <= comparePoint + threshold) {
            lines.add(AlignLine.RIGHT)
        }
    }

    private fun addBottomAlign(lines: MutableList<AlignLine>, bounds: RectF, comparePoint: Int) {
        if (comparePoint - threshold <= bounds.bottom && bounds.bottom <= comparePoint + threshold) {
            lines.add(AlignLine.BOTTOM)
        }
    }

    private fun addCenterVerticalAlign(
        lines: MutableList<AlignLine>, bounds: RectF, comparePoint: Int
    ) {
        // Compares the view's vertical center against half the canvas height, computed with
        // integer division (height 101 gives 50).
        val viewCenterY = bounds.top + bounds.height() / 2
        val centerY = comparePoint / 2
        if (centerY - threshold <= viewCenterY && viewCenterY <= centerY + threshold) {
            lines.add(AlignLine.CENTER_VERTICAL)
        }
    }

    private fun addCenterHorizontalAlign(
        lines: MutableList<AlignLine>, bounds: RectF, comparePoint: Int
    ) {
        val viewCenterX = bounds.left + bounds.width() / 2
        val centerX = comparePoint / 2
        if (centerX - threshold <= viewCenterX && viewCenterX <= centerX + threshold) {
            lines.add(AlignLine.CENTER_HORIZONTAL)
        }
    }

    private fun setLinePoints(line: AlignLine, width: Int, height: Int) {
        var startX: Float = 0f
        var startY: Float = 0f
        var endX: Float = 0f
        var endY: Float = 0f
        when (line) {
            AlignLine.LEFT -> {
                // The line is inset by half the stroke so the whole stroke stays on the canvas.
                startX = strokeWidth / 2
                startY = 0f
                endX = startX
                endY = height.toFloat()
            }

            AlignLine.TOP -> {
                startX = 0f
                startY = strokeWidth / 2
                endX = width.toFloat()
                endY = startY
            }

            AlignLine.RIGHT -> {
                startX = width - strokeWidth / 2
                endX = startX
                startY = 0f
                endY = height.toFloat()
            }

            AlignLine.BOTTOM -> {
                startX = 0f
                startY = height - strokeWidth / 2
                endX = width.toFloat()
                endY = startY
            }

            // CENTER_HORIZONTAL matches on x, so it is drawn as a vertical line at width / 2.
            AlignLine.CENTER_HORIZONTAL -> {
                startX = width / 2f
                endX = startX
                startY = 0f
                endY = height.toFloat()
            }

            // CENTER_VERTICAL matches on y, so it is drawn as a horizontal line at height / 2.
            AlignLine.CENTER_VERTICAL -> {
                startX = 0f
                startY = height / 2f
                endX = width.toFloat()
                endY = startY
            }
        }
        line.linePoints[0] = startX
        line.linePoints[1] = startY
        line.linePoints[2] = endX
        line.linePoints[3] = endY
    }

    /**
     * Reading paint here creates the lazy Paint on first use.
     */
    fun setColor3(color: Int) {
        paint.color = color
    }

    private fun computeTranslateOffset(
        lines: List<AlignLine>,
        bounds: RectF,
        compareWidth: Int,
        compareHeight: Int
    ): Point? {
        if (lines.isEmpty()) {
            return null
        }
        // An axis with no matched line keeps an offset of 0.
        var translateX = 0
        var translateY = 0
        for (line in lines) {
            when (line) {
                AlignLine.LEFT -> {
                    val left = bounds.left
                    // toInt truncates toward zero, so left 3.7 gives an offset of -3, not -4.
                    translateX = (0f - left).toInt()
                }

                AlignLine.TOP -> {
                    val top = bounds.top
                    translateY = (0f - top).toInt()
                }

                AlignLine.RIGHT -> {
                    val right = bounds.right
                    translateX = (compareWidth - right).toInt()
                }

                AlignLine.BOTTOM -> {
                    val bottom = bounds.bottom
                    translateY = (compareHeight - bottom).toInt()
                }

                AlignLine.CENTER_HORIZONTAL -> {
                    // Width 100 and centerX 46.5 give 3.5, truncated to 3.
                    translateX =
                        ((compareWidth / 2f) - bounds.centerX()).toInt()
                }

                AlignLine.CENTER_VERTICAL -> {
                    translateY =
                        ((compareHeight / 2f) - bounds.centerY()).toInt()
                }
            }
        }
        return Point(translateX, translateY)
    }

    private fun defaultThreshold(): Float {
        // The band half-width used by every add*Align check, in pixels from a dimension resource.
        return getDimenResource(R.dimen.alignLinePadding)
    }

    private fun createPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Qualified so that it reads the overlay's lazy strokeWidth rather than the Paint
            // property being set.
            strokeWidth = this@AlignmentOverlay.strokeWidth
            style = Paint.Style.STROKE
        }
    }

    private fun defaultStrokeWidth(): Float {
        return getDimenResource(R.dimen.alignLinePadding)
    }
}
