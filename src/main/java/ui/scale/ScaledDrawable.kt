/*
 * Wraps another drawable and draws it scaled by fixed horizontal and vertical factors, and reports
 * its intrinsic size scaled the same way. Alpha, color filter, opacity and animation control pass
 * straight to the wrapped drawable. Animation calls are ignored when the wrapped drawable is not
 * Animatable.
 */
package ui.scale

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import math.MathUtils

class ScaledDrawable(
        private val child: Drawable,
        private val scaleX: Float,
        private val scaleY: Float
) : Drawable(), Animatable {
    override fun draw(canvas: Canvas) {
        // Scaling is around the canvas origin. Restoring in finally returns the canvas to its
        // prior state even if the child throws.
        val count: Int = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun getIntrinsicHeight(): Int {
        // A value of -1 means there is no intrinsic size and is passed on unscaled; otherwise, for
        // example, 50 at scaleY 1.5 gives 75.
        return if (child.intrinsicHeight == -1) {
            -1
        } else MathUtils.roundToInt(child.intrinsicHeight * scaleY)
    }

    override fun getIntrinsicWidth(): Int {
        return if (child.intrinsicWidth == -1) {
            -1
        } else MathUtils.roundToInt(child.intrinsicWidth * scaleX)
    }

    override fun getOpacity(): Int {
        return child.opacity
    }

    override fun isRunning(): Boolean {
        return child is Animatable && child.isRunning
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.setColorFilter(colorFilter)
    }

    override fun start() {
        if (child is Animatable) {
            child.start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            child.stop()
        }
    }

    /**
     * Applies one scale to both axes.
     */
    constructor(child: Drawable, scale: Float) : this(child, scale, scale) {

    }
}
