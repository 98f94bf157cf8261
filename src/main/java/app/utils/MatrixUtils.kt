package app.utils

import android.graphics.RectF

object MatrixUtils {
    /** Sets bounds to the smallest rect holding the points, given as x, y pairs. */
    fun computeBounds(bounds: RectF, points: FloatArray) {
        bounds.set(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE)
        for (i in 0 until points.size - 1 step 2) {
            bounds.left = minOf(bounds.left, points[i])
            bounds.right = maxOf(bounds.right, points[i])
            bounds.top = minOf(bounds.top, points[i + 1])
            bounds.bottom = maxOf(bounds.bottom, points[i + 1])
        }
    }
}
