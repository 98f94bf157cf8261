/*
 * Square frame holding a card with rounded corners and a none indicator. setCardBackgroundColor
 * hides the indicator and hideIndicator makes it visible. setSelected shows selection only by
 * swapping between two outline backgrounds.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.base.extensions.gone
import com.base.extensions.visible
import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.R
import app.databinding.CardItemBinding2

class FitCircleView : FrameLayout {

    private var binding: CardItemBinding2 =
        CardItemBinding2.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun hideIndicator() {
        findViewById<View>(R.id.noneIndicator).visible()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, width)
        // Radius is half of the width minus twice the margin, so width 100 and margin 8 give (100
        // − 16) / 2 = 42.
        binding.cardView.radius =
            (width - getDimenPixelOffsetResource(R.dimen.common_product_margin_medium) * 2).toFloat() / 2
    }

    fun setCardBackgroundColor(color: Int) {
        binding.cardView.setCardBackgroundColor(color)
        val noneIndicator = findViewById<View>(R.id.noneIndicator)
        noneIndicator.gone()
    }

    override fun setSelected(selected: Boolean) {
        setBackgroundResource(if (selected) R.drawable.outline_white_background_highlight else R.drawable.outline_white_background)
    }
}
