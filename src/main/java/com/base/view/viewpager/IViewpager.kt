/*
 * ViewPager whose swiping can be switched off: while setPagingEnabled(false) is in effect, both
 * touch interception and touch handling return false, so drags never change the page.
 */
package com.base.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class IViewpager : ViewPager {

    private var isViewpagerEnableSwipe: Boolean = true

    /**
     * A null context throws NullPointerException at the !! before the superclass constructor runs.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return  if(isViewpagerEnableSwipe) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isViewpagerEnableSwipe) super.onTouchEvent(event) else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        isViewpagerEnableSwipe = enabled
    }
}
