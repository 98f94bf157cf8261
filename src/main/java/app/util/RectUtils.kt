package app.util

import android.graphics.PointF
import android.graphics.RectF

fun toRect(left: Int, top: Int, right: Int, bottom: Int) = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

/**
 * An empty list yields a zero rect at the origin.
 */
fun List<PointF>.boundingBox() = RectF(minByOrNull { it.x }?.x ?: 0f,
    minByOrNull { it.y }?.y ?: 0f,
    maxByOrNull { it.x }?.x ?: 0f,
    maxByOrNull { it.y }?.y ?: 0f)
