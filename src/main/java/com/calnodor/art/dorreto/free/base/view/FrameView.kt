/*
 * Image view whose drawable is always stretched with FIT_XY to fill its bounds, ignoring aspect
 * ratio; setFrameDrawable hands the drawable straight to setImageDrawable.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class FrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    fun setFrameDrawable(drawable: Drawable?) {
        setImageDrawable(drawable)
    }
}
