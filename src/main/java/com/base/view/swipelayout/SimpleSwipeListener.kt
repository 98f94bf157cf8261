/*
 * Gives every SwipeLayout.SwipeListener callback an empty default body, so an implementer
 * overrides only the events it needs, such as onOpen or onUpdate.
 */
package com.base.view.swipelayout

/**
 * Simple implementation of [SwipeLayout.SwipeListener] to minimize code
 */
interface SimpleSwipeListener : SwipeLayout.SwipeListener {
    override fun onStartOpen(layout: SwipeLayout) {}
    override fun onOpen(layout: SwipeLayout) {}
    override fun onStartClose(layout: SwipeLayout) {}
    override fun onClose(layout: SwipeLayout) {}
    override fun onUpdate(layout: SwipeLayout, offsetX: Int, offsetY: Int) {}
    override fun onHandRelease(layout: SwipeLayout, xVelocity: Float, yVelocity: Float) {}
}
