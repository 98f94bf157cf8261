/*
 * Detects when a sticker's bounds come within a snap threshold of the canvas edges or centre
 * lines, and draws guide lines for those matches. A caller runs update with the sticker and the
 * canvas size on each change. It tests the six lines in a fixed order, turns the matches into a
 * pixel translation through findOffset, and stores both in result. The caller can apply the offset
 * from result to snap the sticker, and draw later renders the same matched lines, filling each
 * enum constant's point array just before drawing it.
 */
package editor.guides

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import editor.resources.EditorDimens
import editor.sticker.Sticker

class AlignmentGuides(private val context: Context) {

    /**
     * Either nothing matched, or the offset that snaps the sticker plus every matched line in the
     * order update tested them.
     */
    sealed class AlignResult {

        object NoAlignment: AlignResult()

        data class Result(
            val translateOffset: Point,
            val alignLines: List<AlignLine>
        ): AlignResult()

    }

    enum class AlignLine {
        LEFT, TOP, RIGHT, BOTTOM, CENTER_VERTICAL, CENTER_HORIZONTAL;

        /**
         * Holds the points x0, y0, x1, y1 for Canvas.drawLines. Enum constants are single objects,
         * so every user of a constant shares this array, and computeLinePoints overwrites it right
         * before each draw.
         */
        val linePoints = FloatArray(4, init = { 0f })

    }

    /**
     * These are lazy so the dimension resources are read on first use; building linePaint in turn
     * pulls in strokeWidth.
     */
    private val snapThreshold by lazy { resolveSnapThreshold() }
    private val strokeWidth by lazy { resolveStrokeWidth() }
    private val linePaint by lazy { createLinePaint() }

    var result: AlignResult = AlignResult.NoAlignment
        private set

    private var previousResult = result

    private fun createLinePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.strokeWidth = this@AlignmentGuides.strokeWidth
            this.style = Paint.Style.STROKE
        }
    }

    private fun resolveSnapThreshold(): Float {
        return context.resources.getDimension(EditorDimens.GUIDE_SNAP_THRESHOLD)
    }

    private fun resolveStrokeWidth(): Float {
        return context.resources.getDimension(EditorDimens.GUIDE_STROKE_WIDTH)
    }

    /**
     * Lines are visited in list order and each axis keeps the last value assigned, so with
     * update's order a centre match overrides an edge match on the same axis. An axis with no
     * match stays 0. Values truncate toward zero: left = 3.6 gives -3.6, stored as -3, leaving the
     * sticker 0.6 from the edge.
     */
    private fun findOffset(alignLines: List<AlignLine>, srcRect: RectF, canvasWidth: Int, canvasHeight: Int): Point? {
        if (alignLines.isEmpty()) {
            return null
        }

        var translateX = 0
        var translateY = 0

        alignLines.forEach {
            when(it) {
                AlignLine.LEFT -> {
                    translateX = (0f - srcRect.left).toInt()
                }
                AlignLine.TOP -> {
                    translateY = (0f - srcRect.top).toInt()
                }
                AlignLine.RIGHT -> {
                    translateX = (canvasWidth.toFloat() - srcRect.right).toInt()
                }
                AlignLine.BOTTOM -> {
                    translateY = (canvasHeight.toFloat() - srcRect.bottom).toInt()
                }
                AlignLine.CENTER_HORIZONTAL -> {
                    translateX = (canvasWidth / 2f - srcRect.centerX()).toInt()
                }
                AlignLine.CENTER_VERTICAL -> {
                    translateY = (canvasHeight / 2f - srcRect.centerY()).toInt()
                }
            }
        }

        return Point(translateX, translateY)
    }

    /**
     * Matches when the left edge lies within snapThreshold of x = 0, bounds included. With a
     * threshold of 10, left = -7 matches and findOffset later gives +7.
     */
    private fun addLeftLine(alignLines: MutableList<AlignLine>, srcRect: RectF) {
        val left = srcRect.left
        val minThresholdX = (0f - snapThreshold)
        val maxThresholdX = (0f + snapThreshold)

        if (left in minThresholdX..maxThresholdX) {
            alignLines.add(AlignLine.LEFT)
        }
    }

    private fun addTopLine(alignLines: MutableList<AlignLine>, srcRect: RectF) {
        val top = srcRect.top
        val minThresholdY = (0f - snapThreshold)
        val maxThresholdY = (0f + snapThreshold)

        if (top in minThresholdY..maxThresholdY) {
            alignLines.add(AlignLine.TOP)
        }
    }

    /**
     * This uses the same inclusive window centred on the right edge: with width 1080 and threshold
     * 10, right values from 1070 to 1090 match.
     */
    private fun addRightLine(alignLines: MutableList<AlignLine>, srcRect: RectF, canvasWidth: Int) {
        val right = srcRect.right
        val minThresholdX = (canvasWidth - snapThreshold)
        val maxThresholdX = (canvasWidth + snapThreshold)

        if (right in minThresholdX..maxThresholdX) {
            alignLines.add(AlignLine.RIGHT)
        }
    }

    private fun addBottomLine(alignLines: MutableList<AlignLine>, srcRect: RectF, canvasHeight: Int) {
        val bottom = srcRect.bottom
        val minThresholdY = (canvasHeight - snapThreshold)
        val maxThresholdY = (canvasHeight + snapThreshold)

        if (bottom in minThresholdY..maxThresholdY) {
            alignLines.add(AlignLine.BOTTOM)
        }
    }

    /**
     * A match on the sticker's horizontal centre produces CENTER_HORIZONTAL, which is drawn as a
     * vertical line at half the canvas width.
     */
    private fun addCenterHorizontalLine(alignLines: MutableList<AlignLine>, srcRect: RectF, canvasWidth: Int) {
        val centerX = srcRect.left + srcRect.width() / 2
        val centerPageX = canvasWidth / 2
        val minThresholdX = (centerPageX - snapThreshold)
        val maxThresholdX = (centerPageX + snapThreshold)

        if (centerX in minThresholdX..maxThresholdX) {
            alignLines.add(AlignLine.CENTER_HORIZONTAL)
        }
    }

    private fun addCenterVerticalLine(alignLines: MutableList<AlignLine>, srcRect: RectF, canvasHeight: Int) {
        val centerY = srcRect.top + srcRect.height() / 2f
        val centerPageY = canvasHeight / 2
        val minThresholdY = (centerPageY - snapThreshold)
        val maxThresholdY = (centerPageY + snapThreshold)

        if (centerY in minThresholdY..maxThresholdY) {
            alignLines.add(AlignLine.CENTER_VERTICAL)
        }
    }

    /**
     * Only the lines from the latest update are drawn, and a null canvas or a NoAlignment result
     * draws nothing. Points come from this canvas's own size on each call.
     */
    fun draw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }

        val result = result as? AlignResult.Result ?: return
        result.alignLines.forEach {
            computeLinePoints(it, canvas.width, canvas.height)
            canvas.drawLines(it.linePoints, linePaint)
        }
    }

    /**
     * Edge lines are inset by half the base stroke width so the whole stroke stays on the canvas.
     * With strokeWidth 4, the LEFT line runs at x = 2 from top to bottom. The inset uses the
     * resource width, not the width set by zoom.
     */
    private fun computeLinePoints(alignLine: AlignLine, canvasWidth: Int, canvasHeight: Int) {
        when(alignLine) {
            AlignLine.LEFT -> floatArrayOf(strokeWidth / 2, 0f, strokeWidth / 2, canvasHeight.toFloat())
            AlignLine.RIGHT -> floatArrayOf(canvasWidth - strokeWidth / 2, 0f, canvasWidth - strokeWidth / 2, canvasHeight.toFloat())
            AlignLine.TOP -> floatArrayOf(0f, strokeWidth / 2, canvasWidth.toFloat(), strokeWidth / 2)
            AlignLine.BOTTOM -> floatArrayOf(0f, canvasHeight - strokeWidth / 2, canvasWidth.toFloat(), canvasHeight - strokeWidth / 2)
            AlignLine.CENTER_HORIZONTAL -> floatArrayOf(canvasWidth / 2f, 0f, canvasWidth / 2f, canvasHeight.toFloat())
            AlignLine.CENTER_VERTICAL -> floatArrayOf(0f, canvasHeight / 2f, canvasWidth.toFloat(), canvasHeight / 2f)
        }.copyInto(alignLine.linePoints)
    }

    /**
     * Recomputes result from scratch, and a null sticker clears it. Several lines can match at
     * once, for example LEFT and TOP at a corner.
     */
    fun update(sticker: Sticker?, canvasWidth: Int, canvasHeight: Int) {
        previousResult = result

        if (sticker == null) {
            result = AlignResult.NoAlignment
            return
        }

        val alignLines = arrayListOf<AlignLine>()
        val srcRect = sticker.mappedBound

        addLeftLine(alignLines, srcRect)
        addTopLine(alignLines, srcRect)
        addRightLine(alignLines, srcRect, canvasWidth)
        addBottomLine(alignLines, srcRect, canvasHeight)
        addCenterHorizontalLine(alignLines, srcRect, canvasWidth)
        addCenterVerticalLine(alignLines, srcRect, canvasHeight)

        val translateOffset = findOffset(alignLines, srcRect, canvasWidth, canvasHeight)
        result = if (translateOffset == null || alignLines.isEmpty()) {
            AlignResult.NoAlignment
        } else {
            AlignResult.Result(translateOffset, alignLines)
        }
    }

    /**
     * Divides the base width by zoom, so a stroke of 4 at zoom 2 becomes 2. A zoom of 0 would
     * divide by zero.
     */
    fun setZoomStrokeWidth(zoom: Float) {
        linePaint.strokeWidth = strokeWidth / zoom
    }

    fun setColor(color: Int) {
        linePaint.color = color
    }

}
