/*
 * Declares a FrameLayout subclass that has the three standard view constructors and no behaviour
 * of its own.
 */
package com.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class IRecyclerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
