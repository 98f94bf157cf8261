/*
 * Card that is always square: measuring uses the width spec for both sides, then the height is
 * forced to the measured width.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class FitCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, width)
    }
}
