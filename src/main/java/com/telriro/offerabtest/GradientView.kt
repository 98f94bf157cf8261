/*
 * Fills the view's rectangle with a vertical alpha ramp of one color, with the color and the ramp
 * shape read from XML attributes at construction. The ramp is built in onSizeChanged because each
 * LinearGradient runs from y 0 to the current height, and it is stored as the paint's shader.
 * onDraw then only fills a full-bounds rectangle with that paint. The five create functions differ
 * only in alpha order and stop positions, and getGradient picks one of them by gradientMode.
 */
package com.telriro.offerabtest

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import res.ColorIds
import res.StyleableIds

/**
 * View that fills its bounds with a vertical fade of [baseColor].
 * [gradientMode] 1 to 5 picks the fade; any other value leaves the paint without a shader.
 */
class GradientView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Reused on every draw: onDraw rewinds it before adding the bounds rectangle, so no new Path
     * is allocated per frame.
     */
    private var path = Path()
    private val paint = Paint().apply { style = Paint.Style.FILL }
    private var gradientMode: Int = 1
    /**
     * Resolved from resources at construction. It is the color used when there is no attribute set
     * or the set lacks the color attribute.
     */
    private var defaultColor = ContextCompat.getColor(context, ColorIds.gradientBase)
    private var baseColor: Int = defaultColor

    init {
        // A view built from code passes a null attribute set, which keeps mode 1 and defaultColor.
        // The typed array is recycled right after the two reads and must not be used after that.
        attributeSet?.let { attrs ->
            val ta = context.obtainStyledAttributes(attrs, StyleableIds.gradientView)
            baseColor = ta.getColor(StyleableIds.gradientViewColor, defaultColor)
            gradientMode = ta.getInt(StyleableIds.gradientViewMode, 1) // defaults to the linear fade
            ta.recycle()
        }
    }


    /**
     * Each color pairs with the position at the same index, so both arrays must keep the same
     * length of six.
     */
    private fun createBottomFadeGradient(): LinearGradient {
        // Transparent at the top, opaque towards the bottom
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 127),
            ColorUtils.setAlphaComponent(baseColor, 204),
            ColorUtils.setAlphaComponent(baseColor, 255),
            ColorUtils.setAlphaComponent(baseColor, 255)
        )

        val positions = floatArrayOf(
            0f,
            0.55f,
            0.7f,
            0.75f,
            0.85f,
            0.1f
        )

        // Both points share x, so the ramp runs straight down from the top edge to the bottom
        // edge, and CLAMP holds the end colors outside that span. Height is read when this runs,
        // so it has to be called once the size is known.
        return LinearGradient(
            0f, 0f,
            0f, height.toFloat(),
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Uses the same six alphas as the bottom fade in reverse order, so the color starts opaque and
     * clears downward.
     */
    private fun createTopFadeGradient(): LinearGradient {
        // Reversed fade: opaque at the top, transparent further down
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(baseColor, 255),
            ColorUtils.setAlphaComponent(baseColor, 255),
            ColorUtils.setAlphaComponent(baseColor, 204),
            ColorUtils.setAlphaComponent(baseColor, 127),
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 0)
        )

        val positions = floatArrayOf(
            0f,     // Fully opaque at top
            0.15f,  // Stay opaque a bit
            0.25f,
            0.3f,
            0.45f,
            0.1f
        )

        return LinearGradient(
            0f, 0f,
            0f, height.toFloat(),   // Gradient direction: top → bottom
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }


    /**
     * On a 200 px tall view, alpha stays 0 down to 30 px (0.15). It reaches 127 at 50 px, 204 at
     * 70 px and 255 at 100 px, then stays opaque to the bottom.
     */
    private fun createLinearFadeGradient(): LinearGradient {
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 127),
            ColorUtils.setAlphaComponent(baseColor, 204),
            ColorUtils.setAlphaComponent(baseColor, 255),
            ColorUtils.setAlphaComponent(baseColor, 255)
        )

        val positions = floatArrayOf(
            0f,      // Start at top
            0.15f,   // Keep transparent
            0.25f,
            0.35f,
            0.5f,
            1f       // Bottom
        )

        return LinearGradient(
            0f, 0f,
            0f, height.toFloat(),
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Same alphas as the linear fade with later stops. On a 400 px view it is clear down to 80 px,
     * 127 at 140 px, 204 at 200 px, and opaque from 260 px down.
     */
    private fun createMidFadeGradient(): LinearGradient {
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 127),
            ColorUtils.setAlphaComponent(baseColor, 204),
            ColorUtils.setAlphaComponent(baseColor, 255),
            ColorUtils.setAlphaComponent(baseColor, 255)
        )
        val positions = floatArrayOf(
            0f,      // start transparent
            0.2f,
            0.35f,
            0.5f,
            0.65f,
            1f
        )
        return LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            colors, positions,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Clear for the top quarter and opaque from 65% of the height; on a 200 px view that means
     * clear to 50 px and opaque from 130 px.
     */
    private fun createSoftFadeGradient(): LinearGradient {
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 0),
            ColorUtils.setAlphaComponent(baseColor, 127),
            ColorUtils.setAlphaComponent(baseColor, 204),
            ColorUtils.setAlphaComponent(baseColor, 255),
            ColorUtils.setAlphaComponent(baseColor, 255)
        )
        val positions = floatArrayOf(
            0f,      // start
            0.25f,   // transparent until here
            0.35f,
            0.45f,
            0.65f,
            1f       // bottom
        )
        return LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            colors, positions,
            Shader.TileMode.CLAMP
        )
    }


    private fun getGradient(): LinearGradient? {
        // Mode 1 is also what init falls back to when the XML gives no mode. Any mode outside 1 to
        // 5 yields null, which onSizeChanged skips.
        return when (gradientMode) {
            1 -> createLinearFadeGradient()
            2 -> createSoftFadeGradient()
            3 -> createMidFadeGradient()
            4 -> createTopFadeGradient()
            5 -> createBottomFadeGradient()
            else -> null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.rewind()
        // The rectangle covers the whole bounds. With no shader set, it is filled in the paint's
        // own plain color.
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CCW)
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt on every size change because each stop is a fraction of the height. A null from
        // getGradient skips the assignment, so the paint's shader stays as it was.
        getGradient()?.let { paint.shader = it }
    }
}
