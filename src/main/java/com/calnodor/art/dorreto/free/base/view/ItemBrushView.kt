/*
 * Brush picker item that inflates an image layout, takes the image from the first styleable
 * attribute, and shows its activated state by fading the image.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FrameImageBinding
import app.resources.StyleableAttrs

class ItemBrushView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    lateinit var binding: FrameImageBinding

    init {
        binding = FrameImageBinding.inflate(LayoutInflater.from(context), this, true)
        // attrs is null when the view is built in code, and then the image stays empty. The typed
        // array is recycled once the drawable has been read.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableAttrs.itemBrushView, 0, 0)
            binding.image.apply {
                setImageDrawable(typedArray.getDrawable(0))
            }
            typedArray.recycle()
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // super runs first so the activated state is stored before the fade. The image goes to
        // full opacity when activated and to 0.7 otherwise.
        binding.image.animate().alpha(if (activated) 1.0f else 0.7f).start()
    }

}
