/*
 * Builds RectF values from integer edges or as the bounds of a list of points.
 */
package app.util

import android.graphics.PointF
import android.graphics.RectF

object RectUtils {
fun toRect(left: Int, top: Int, right: Int, bottom: Int) = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

/**
 * An empty list gives (0,0,0,0), and each edge is found on its own, so the edges may come from
 * different points.
 */
fun boundingBox(points: List<PointF>) = with(points) { RectF(minByOrNull { it.x }?.x ?: 0f,
    minByOrNull { it.y }?.y ?: 0f,
    maxByOrNull { it.x }?.x ?: 0f,
    maxByOrNull { it.y }?.y ?: 0f) }
}
