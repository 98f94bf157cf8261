/*
 * Converts an arc length outer and a sweep in degrees into circle geometry. arcLength gives the
 * diameter, and the oval is placed so the arc's apex touches a horizontal line. arcBounds gives
 * the box around the arc band, with stroke, padding and minimum size. Positive sweeps bulge upward
 * and negative ones downward.
 */
package app.bitmap

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sqrt

object ArcTextLayout {
    /**
     * Oval of diameter size, centered in width outer, with its top edge (positive sweep) or bottom
     * edge on y = offset + thickness/2. For example, outer 200, size 300, offset 10 and thickness
     * 20 give left -50, right 250, top 20 and bottom 320.
     */
    private fun arcRect(
        sweep: Float,
        size: Float,
        outer: Float,
        offset: Float,
        thickness: Float
    ): RectF {
        val center = offset + thickness / 2f
        val left = (outer - size) / 2
        val right = left + size
        var top = center
        var bottom = center
        if (sweep > 0f) bottom = size + center else top = center - size

        return RectF(left, top, right, bottom)
    }

    /**
     * Returns the chord, or the whole diameter once |sweep| reaches 180, and the arc's depth from
     * that chord; cos(alpha) here equals sin(|sweep|/2). Sweep 90 with outer 200 gives chord
     * 141.42, sag 70.71 and depth 29.29; past 180 degrees the depth is radius + sag.
     */
    private fun computeArcSegment(sweep: Float, alpha: Double, outer: Float): Pair<Float, Float> {
        val radius = (outer / 2f)
        val chord = (cos(alpha) * outer).toFloat()
        var length = outer
        if (abs(sweep) < 180f) length = chord
        val sag = sqrt((radius * radius - (chord * chord) / 4).toDouble()).toFloat()
        val r2 = if (sweep > 0f) {
            if (sweep < 180f) radius - sag else radius + sag
        } else if (sweep < -180) radius + sag else radius - sag

        return Pair(length, r2)
    }

    private fun toRadiansStart(sweep: Float): Double {
        return if (sweep > 0f) {
            Math.toRadians((sweep / 2f + 270).toDouble())
        } else {
            Math.toRadians((sweep / 2f + 90).toDouble())
        }
    }

    /**
     * Diameter of the circle on which |sweep| degrees of arc are outer long: 100 over 180 degrees
     * gives 63.66. A zero sweep gives infinity.
     */
    private fun arcLength(sweep: Float, outer: Float): Float {
        return (outer * 360 / (abs(sweep) * Math.PI)).toFloat()
    }

    private fun measureText(text: String, paint: TextPaint): Rect {
        val value = text.replace("\n", " ")
        val boundRect = Rect()
        paint.getTextBounds(value, 0, value.length, boundRect)
        return boundRect
    }

    /**
     * Centers the arc on 270, the oval's top, for positive sweeps and on 90, its bottom,
     * otherwise: sweep 90 runs from 225 to 315.
     */
    private fun startAngle(sweep: Float): Float {
        var startAngle = 270f
        if (!(sweep > 0f)) startAngle = 90f
        startAngle -= (sweep / 2)
        return startAngle
    }

    fun arcBounds(
        sweep: Float,
        outer: Float,
        middle: Float,
        thickness: Float,
        offsetX: Float = 0f,
        offsetY: Float = 0f,
        minSize: Float = 0f,
        strokeWidth: Float = 0f,
        paddingArea: Float = 0f
    ): RectF {
        val alphaAsRadians = toRadiansStart(sweep)
        val realOuter = arcLength(sweep, outer)
        val realInner = realOuter - thickness

        val absInner = middle - thickness / 2f
        val absOuter = middle + thickness / 2f

        val (chordInner, sagInner) = if (sweep > 0f) {
            computeArcSegment(sweep, alphaAsRadians, realOuter + 2 * thickness)
        } else {
            computeArcSegment(sweep, alphaAsRadians, realOuter)
        }

        val left = (outer - chordInner - paddingArea) / 2
        val right = left + chordInner + paddingArea

        var top = 0f
        var bottom = 0f
        val halfStroke = strokeWidth / 2f
        // Positive sweeps pin the top to the band's inner edge and extend down by the arc depth;
        // negative ones pin the bottom to the outer edge and extend up. Beyond 180 degrees either
        // way, the depth computed above is used together with a full stroke width.
        if (sweep > 0f) {
            top = absInner - halfStroke
            bottom = if (sweep < 180f) {
                absOuter + computeArcSegment(
                    sweep,
                    alphaAsRadians,
                    realOuter
                ).second + halfStroke
            } else sagInner + top + strokeWidth
        } else {
            bottom = absOuter + halfStroke
            top = if (sweep < -180f) {
                bottom - sagInner - strokeWidth
            } else absInner - computeArcSegment(
                sweep,
                alphaAsRadians,
                realInner
            ).second - halfStroke
        }

        val rect = RectF(left, top, right, bottom)
        rect.offset(offsetX, offsetY)
        // Negative insets grow the box about its center: width 40 with minSize 60 insets by -10
        // per side, and a side already large enough gets 0.
        if (rect.width() < minSize || rect.height() < minSize) {
            val lw = rect.width()
            val nw = max(minSize, lw)
            val lh = rect.height()
            val nh = max(minSize, lh)
            rect.inset((lw - nw) / 2, (lh - nh) / 2)
        }

        return rect
    }

    fun buildArcPath(
        outer: Float, middle: Float, sweep: Float, thickness: Float,
        offsetX: Float, offsetY: Float,
    ): Path {
        val real = arcLength(sweep, outer)
        val angle = startAngle(sweep)

        val path = Path()
        val rectOuter = arcRect(sweep, real, outer, middle, thickness)
        rectOuter.offset(offsetX, offsetY)
        path.addArc(rectOuter, angle, sweep)
        return path
    }

    fun measureWidth(text: String, textPaint: TextPaint): Float {
        return measureText(text, textPaint).width().toFloat()
    }

    fun measureHeight(text: String, textPaint: TextPaint): Float {
        return measureText(text, textPaint).height().toFloat()
    }
}
