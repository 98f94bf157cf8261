package com.base.view.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A row layout whose swipe events go to a SwipeListener (see SimpleSwipeListener and
 * SwipeItemManager, which speak of it).
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface SwipeListener {
        fun onStartOpen(layout: SwipeLayout)
        fun onOpen(layout: SwipeLayout)
        fun onStartClose(layout: SwipeLayout)
        fun onClose(layout: SwipeLayout)
        fun onUpdate(layout: SwipeLayout, offsetX: Int, offsetY: Int)
        fun onHandRelease(layout: SwipeLayout, xVelocity: Float, yVelocity: Float)
    }
}
