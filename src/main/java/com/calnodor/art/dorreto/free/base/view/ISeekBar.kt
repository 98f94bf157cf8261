/*
 * Seek bar that swaps in the app's own progress track and thumb drawables in its initializer, so
 * every instance gets them, whether inflated from XML or built in code.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.base.utils.getDrawableResource
import com.calnodor.art.dorreto.free.base.R

class ISeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatSeekBar(context, attrs, defStyle) {

    init {
        progressDrawable = getDrawableResource(R.drawable.custom_seekbar_progress)
        thumb = getDrawableResource(R.drawable.custom_seekbar_thumb)
    }
}
