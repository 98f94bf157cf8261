package app.path

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import kotlin.math.abs

/**
 * A stroke path that keeps its points: each new point is joined by a quadratic curve through the
 * midpoint of the previous segment, which smooths the stroke.
 */
class BrushPath : Path() {
    val points = ArrayList<PointF>()

    override fun reset() {
        super.reset()
        points?.clear()
    }

    override fun moveTo(x: Float, y: Float) {
        super.moveTo(x, y)
        points.add(PointF(x, y))
    }

    /** A point is taken once it has moved at least TOUCH_TOLERANCE from the last one. */
    fun accepts(x: Float, y: Float): Boolean {
        val last = points.lastOrNull() ?: return true
        return abs(x - last.x) >= TOUCH_TOLERANCE || abs(y - last.y) >= TOUCH_TOLERANCE
    }

    fun extendTo(x: Float, y: Float) {
        val last = points.lastOrNull() ?: return moveTo(x, y)
        quadTo(last.x, last.y, (x + last.x) / 2, (y + last.y) / 2)
        points.add(PointF(x, y))
    }

    fun points(): List<PointF> = ArrayList(points)

    /** Maps the kept points along with the path. */
    override fun transform(matrix: Matrix) {
        super.transform(matrix)
        val values = FloatArray(2)
        points.forEach { point ->
            values[0] = point.x
            values[1] = point.y
            matrix.mapPoints(values)
            point.set(values[0], values[1])
        }
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f

        fun create(points: List<PointF>): BrushPath = BrushPath().apply {
            points.forEachIndexed { index, point -> if (index == 0) moveTo(point.x, point.y) else extendTo(point.x, point.y) }
        }
    }
}
