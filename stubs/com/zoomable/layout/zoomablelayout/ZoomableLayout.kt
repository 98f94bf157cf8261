package com.zoomable.layout.zoomablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * A stand-in for the zoomable layout library (com.zoomable.layout, not served): a FrameLayout whose
 * content is zoomed with a two-finger pinch, between 1x and 4x.
 */
class ZoomableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var zoom = 1f
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            zoom = (zoom * d.scaleFactor).coerceIn(1f, 4f)
            for (i in 0 until childCount) getChildAt(i).run { scaleX = zoom; scaleY = zoom }
            return true
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = ev.pointerCount > 1

    override fun onTouchEvent(ev: MotionEvent): Boolean = detector.onTouchEvent(ev) || super.onTouchEvent(ev)
}
