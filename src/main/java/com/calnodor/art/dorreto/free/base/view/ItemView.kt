/*
 * Card-style menu item with a tinted main icon, a single-line label, and a left slot that holds
 * either an icon or a text label. Everything is configured from styleable attributes, where -1
 * marks margin, padding and text size as not set. Activation swaps the icon tint and label color
 * between normal and selected values, and a click calls disableTemporarily before normal click
 * handling.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.databinding.CardItemBinding
import app.resources.StyleableAttrs
import com.base.extensions.gone
import com.base.extensions.visible
import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.R
import app.bitmap.disableTemporarily

class ItemView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Property initializers and init blocks run in declaration order, so binding exists before
     * init(attrs) runs.
     */
    internal var binding: CardItemBinding = createBinding()

    /**
     * Without attrs all four colors stay 0. With attrs, textColorNormal defaults to Color.WHITE
     * and the other three to 0.
     */
    private var iconColorNormal = 0
    private var iconColorSelected = 0
    private var textColorNormal = 0
    private var textColorSelected = 0

    init {
        init(attrs)
    }

    private fun createBinding(): CardItemBinding {
        return CardItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateIconColor() {
        val color = when {
            isActivated -> iconColorSelected
            else -> iconColorNormal
        }
        binding.imageOne.setColorFilter(color)
    }

    private fun updateTextColor() {
        val color = if (isActivated) textColorSelected else textColorNormal
        binding.titleTwo.setTextColor(color)
    }

    /**
     * A margin or padding of -1 keeps the existing value. The rotation is in degrees. The tint is
     * reapplied so it matches the current activation.
     */
    private fun setIcon(
        drawable: Drawable?,
        width: Int,
        height: Int,
        margin: Int,
        padding: Int,
        rotation: Int
    ) {
        val params = LinearLayout.LayoutParams(width, height).apply {
            if (margin != -1) setMargins(margin, margin, margin, margin)
        }

        binding.imageOne.apply {
            setImageDrawable(drawable)
            if (padding != -1) setPadding(padding, padding, padding, padding)
            layoutParams = params
            setRotation(rotation.toFloat())
        }

        updateIconColor()
    }

    /**
     * A non-null icon takes the left slot and hides titleOne. A null icon hides the image and
     * leaves titleOne as it was.
     */
    private fun setLeftIcon(drawable: Drawable?) {
        if (drawable != null) {
            binding.imageTwo.apply {
                setImageDrawable(drawable)
                visible()
            }
            binding.titleOne.gone()
        } else {
            binding.imageTwo.gone()
        }
    }

    /**
     * textSize is in pixels, as returned by getDimension. The -1 default keeps the layout's size.
     */
    private fun setLabel(text: CharSequence?, textSize: Float) {
        binding.titleTwo.apply {
            this.text = text
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            if (textSize != -1f) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }

        updateTextColor()
    }

    /**
     * The color fields are filled before setIcon and setLabel run, because those methods end by
     * applying the colors. Width and height fall back to the no_margin dimension.
     */
    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, StyleableAttrs.itemView, 0, 0)

            val iconSrc = typeArray.getDrawable(2)
            val width = typeArray.getDimensionPixelOffset(
                4,
                getDimenPixelOffsetResource(R.dimen.no_margin)
            )
            val height = typeArray.getDimensionPixelOffset(
                11,
                getDimenPixelOffsetResource(R.dimen.no_margin)
            )
            val margin = typeArray.getDimensionPixelOffset(6, -1)
            val padding = typeArray.getDimensionPixelOffset(7, -1)
            iconColorNormal = typeArray.getColor(9, 0)
            iconColorSelected = typeArray.getColor(10, 0)
            val rotation = typeArray.getInt(8, 0)
            val leftIcon = typeArray.getDrawable(5)

            val textValue = typeArray.getText(3)
            val fontSize = typeArray.getDimension(0, -1f)
            textColorNormal =
                typeArray.getColor(1, Color.WHITE)
            textColorSelected = typeArray.getColor(12, 0)
            typeArray.recycle()
            setIcon(iconSrc, width, height, margin, padding, rotation)
            setLabel(textValue, fontSize)
            setLeftIcon(leftIcon)
        }
    }

    fun hideCardBackground() {
        binding.cardView.gone()
    }

    fun hideLeftIcon() {
        binding.imageTwo.gone()
    }

    fun setLeftIconResource(res: Int) {
        binding.imageTwo.setImageResource(res)
        binding.imageTwo.visible()
    }

    /**
     * Mirrors setLeftIcon: the text label takes the left slot and the image is hidden.
     */
    fun setLeftLabel(text: String) {
        binding.titleOne.text = text
        binding.titleOne.visible()
        binding.imageTwo.gone()
    }

    /**
     * disableTemporarily is called with this view before super delivers the click to listeners.
     */
    override fun performClick(): Boolean {
        disableTemporarily(this)
        return super.performClick()
    }

    /**
     * super runs first so isActivated already holds the new value when the colors are chosen.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        updateIconColor()
        updateTextColor()
    }

    /**
     * Makes the card visible again even after hideCardBackground.
     */
    fun setColorSelected(color: Int) {
        binding.cardView.apply {
            visible()
            setCardBackgroundColor(color)
        }
    }
}
