/*
 * Settings row built from an inflated switch-item layout. From XML attributes it sets the icon,
 * subtitle, an optional description line, divider visibility and switch visibility. Callers can
 * then set the switch and read it through setSwitchChecked and checkedSwitch.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SwitchItemBinding
import app.resources.StyleableAttrs
import com.base.extensions.gone
import com.base.extensions.invisible
import com.base.extensions.visible

class ItemSetting(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var binding: SwitchItemBinding

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = SwitchItemBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, StyleableAttrs.itemSetting, 0, 0)
            val drawable = typeArray.getDrawable(1)
            val subtitle = typeArray.getString(4)
            val description = typeArray.getString(0)
            // If the attributes are absent, the divider defaults to shown and the switch to
            // hidden.
            val displayDivider = typeArray.getBoolean(2, true)
            val displaySwitch = typeArray.getBoolean(3, false)
            typeArray.recycle()
            bindContent(drawable, subtitle, description)
            setDividerVisible(displayDivider)
            setSwitchVisible(displaySwitch)
        }
    }

    /**
     * The divider uses invisible rather than gone, so the row keeps the divider's space when it is
     * hidden.
     */
    private fun setDividerVisible(show: Boolean) {
        binding.includeItem.root.apply { if (show) visible() else invisible() }
    }

    private fun setSwitchVisible(show: Boolean) {
        // A hidden switch uses gone, so it takes up no space in the layout.
        binding.switchView.apply { if (show) visible() else gone() }
    }

    private fun bindContent(drawable: Drawable?, subtitle: String?, description: String?) {
        binding.imageTwo.setImageDrawable(drawable)
        binding.subtitleText.text = subtitle
        // titleText is made visible only for a non-empty description. A null or empty one leaves
        // it at the visibility set by the layout.
        if (description != null && description.isNotEmpty()) {
            binding.titleText.apply {
                text = description
                visible()
            }
        }
    }

    fun setSwitchChecked(checked: Boolean) {
        binding.switchView.isChecked = checked
    }

    /**
     * Reads the switch's current state on each access.
     */
    val checkedSwitch: Boolean
        get() = binding.switchView.isChecked
}
