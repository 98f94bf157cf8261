/*
 * List item with an icon and a label, both taken from styleable attributes: index 0 is the
 * drawable and index 1 the text. It has only the two-argument constructor, which XML inflation
 * uses.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.GlitchListItemBinding
import app.resources.StyleableAttrs

class ItemNavigation(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    lateinit var binding: GlitchListItemBinding

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = GlitchListItemBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, StyleableAttrs.itemNavigation, 0, 0)
            val drawable = typeArray.getDrawable(0)
            val text = typeArray.getString(1)
            // Both values are read before recycle and applied afterwards. With null attrs, the
            // image and text keep their layout defaults.
            typeArray.recycle()
            setContent(drawable, text)
        }
    }

    private fun setContent(drawable: Drawable?, text: String?) {
        binding.imageView.setImageDrawable(drawable)
        binding.textView.text = text
    }
}
