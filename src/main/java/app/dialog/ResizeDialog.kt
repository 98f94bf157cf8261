/*
 * Lets the user pick an export size and a JPEG or PNG format, then reports both through Callback.
 * The size comes either from a single-selection list of TitledItem presets or from a typed custom
 * width and height. Picking a preset goes through onItemClick, while focusing either field or
 * tapping optionsLayout switches to custom mode and clears the list selection. customSelected
 * decides which source confirm reads. The two TextWatchers keep the fields in proportion to
 * baseSize through the lazy calculators, with secondEditText holding the width and firstEditText
 * the height.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsFormBinding
import app.listener.SimpleTextWatcher
import export.ImageFormat
import app.model.TitledItem
import app.state.loader.HeightFixedSizeCalculator
import app.state.loader.HeightSizeCalculator
import app.state.loader.WidthFixedSizeCalculator
import app.state.loader.WidthSizeCalculator
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.keyboard.KeyboardHelper
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.dialog.BindDialog
import com.base.utils.toIntNotNull
import com.base.view.edittextview.InputFilterMinMax
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R

class ResizeDialog(
    context: Context,
    private val baseSize: Size,
    private val callback: Callback,
) : BindDialog<TitledItem, SettingsFormBinding>(context), OnItemRecyclerViewListener {

    interface Callback {
        fun onSizeSelected(size: Size, imageFormat: ImageFormat)
    }

    /**
     * Stays null until setupAdapter runs in onViewReady, or if the built adapter is not an
     * ISelectionAdapter, so every use is null-safe.
     */
    private var adapter: ISelectionAdapter<TitledItem>? = null

    /**
     * Created on first use; sizeCalculator takes a typed width or a preset value, and
     * ratioCalculator takes a typed height, each relative to baseSize.
     */
    private val sizeCalculator: WidthSizeCalculator by lazy { createSizeCalculator() }
    private val ratioCalculator: HeightSizeCalculator by lazy { createRatioCalculator() }

    private fun hideKeyboard() {
        binding.secondEditText.clearFocus()
        binding.firstEditText.clearFocus()
        KeyboardHelper.hideKeyboard(binding.optionsLayout)
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(context))
            .setModeSelection(ModeSelection.SINGLE)
            .addPreviewNormalData(TitledItem.values().toList())
            .addItemListener(this)
        // Rows for TitledItem bind item_export_size through IBindingViewHolder, with this dialog
        // as the click listener.
        builder.creators[TitledItem::class.java] = object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                return IBindingViewHolder<T>(
                    createBinding(group, R.layout.item_export_size),
                    listener
                )
            }
        }
        adapter = builder.attachTo(null, binding.recyclerView) as? ISelectionAdapter<TitledItem>

        // Starts with the first preset selected, so confirm has a selection until the user
        // switches to custom mode.
        adapter?.changeSelect(0)
    }

    /**
     * Becomes true once the user works with the custom fields and is cleared again when a preset
     * is picked.
     */
    private var customSelected = false

    private val widthWatcher by lazy { createWidthWatcher() }
    private val heightWatcher by lazy { createHeightWatcher() }

    // Fills the height field from the typed width
    private fun createWidthWatcher(): TextWatcher {
        return object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                // Empty or unparseable text gives 0, which clears the height field instead of
                // computing a height from it.
                val width = toIntNotNull(s.toString(), 0)
                if (width > 0) {
                    val size = sizeCalculator.calculateSize(width, baseSize)
                    binding.firstEditText.setText(size.height.toString())
                } else {
                    binding.firstEditText.setText("")
                }
            }
        }
    }


    // Fills the width field from the typed height
    private fun createHeightWatcher(): TextWatcher {
        return object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                // Follows the same rule as the width watcher: zero or empty input clears the width
                // field.
                val height = toIntNotNull(s.toString(), 0)
                if (height > 0) {
                    val size = ratioCalculator.calculateSize(height, baseSize)
                    binding.secondEditText.setText(size.width.toString())
                } else {
                    binding.secondEditText.setText("")
                }
            }
        }
    }

    private fun updateInputState() {
        // Custom mode shows the fields at full opacity, while preset mode dims them to half and
        // drops focus and the keyboard.
        if (customSelected) {
            binding.optionsLayout.isActivated = true
            binding.secondEditText.alpha = 1f
            binding.firstEditText.alpha = 1f
        } else {
            binding.optionsLayout.isActivated = false
            binding.secondEditText.alpha = 0.5f
            binding.firstEditText.alpha = 0.5f
            hideKeyboard()
        }
    }

    private fun setCustomEnabled(enabled: Boolean) {
        customSelected = enabled
        if (enabled) {
            // Custom mode and a preset are exclusive, so entering custom mode deselects every list
            // row.
            adapter?.clearAllSelection()
        }
        updateInputState()
    }


    private fun createRatioCalculator(): HeightFixedSizeCalculator {
        return HeightFixedSizeCalculator()
    }


    private fun createSizeCalculator(): WidthFixedSizeCalculator {
        return WidthFixedSizeCalculator()
    }

    /**
     * Cancelling only dismisses, and the callback is not called.
     */
    override fun cancel() {
        dismiss()
    }

    fun confirm() {

        val selectedSize = if (customSelected) {

            // Both fields must parse to positive values; if either is missing, for example a width
            // of 800 with no height, the size falls back to the AUTO preset.
            val inputWidth = toIntNotNull(binding.secondEditText.text.toString(), 0)
            val inputHeight = toIntNotNull(binding.firstEditText.text.toString(), 0)

            if (inputWidth > 0 && inputHeight > 0) {
                Size(inputWidth, inputHeight)
            } else {
                sizeCalculator.calculateSize(TitledItem.AUTO.value, baseSize)
            }

        } else {
            // If no row is selected, or there is no item at that row, confirm returns without
            // calling back or dismissing.
            val selectedPosition =
                adapter?.getSelectedPosition()?.firstOrNull() ?: return

            val titledItem = adapter?.getItemAtPosition(selectedPosition) ?: return

            sizeCalculator.calculateSize(titledItem.value, baseSize)
        }


        callback.onSizeSelected(size = selectedSize, format)

        dismiss()
    }

    private val format: ImageFormat
        get() {
            // Any state other than the JPEG button being checked, including no button checked,
            // gives PNG.
            return if (binding.radioGroup.checkedRadioButtonId == R.id.radioButtonJpeg) {
                ImageFormat.JPEG
            } else {
                ImageFormat.PNG
            }
        }


    /**
     * Clicks on positions with no item are ignored; otherwise the preset is selected and custom
     * mode is left.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position)

        if (item != null) {
            adapter?.changeSelect(position)
            setCustomEnabled(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewListener(rootView: View) {
        // Hides the keyboard on any touch of the root and returns false, so the touch still
        // reaches other handlers.
        rootView.setOnTouchListener { view, event ->
            hideKeyboard()
            false
        }
        binding.secondEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only the focused field's watcher is attached, so the setText it runs on the
                // other field does not trigger that field's watcher in a loop.
                binding.secondEditText.addTextChangedListener(widthWatcher)
                binding.firstEditText.removeTextChangedListener(heightWatcher)
                setCustomEnabled(true)

            } else {
                binding.secondEditText.removeTextChangedListener(widthWatcher)
            }
        }
        binding.firstEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.firstEditText.addTextChangedListener(heightWatcher)
                binding.secondEditText.removeTextChangedListener(widthWatcher)
                setCustomEnabled(true)

            } else {
                binding.firstEditText.removeTextChangedListener(heightWatcher)
            }
        }
        binding.optionsLayout.setOnClickListener {
            setCustomEnabled(true)
        }
    }

    override fun onViewReady() {
        binding.setVariable(BR.listener, this)
        setupAdapter()
        // The AUTO preset size fills both hints, showing what confirm uses when the custom fields
        // are left empty.
        val autoSize = sizeCalculator.calculateSize(TitledItem.AUTO.value, baseSize)
        binding.secondEditText.hint = autoSize.width.toString()
        binding.firstEditText.hint = autoSize.height.toString()
        // Both fields get an InputFilterMinMax with the bounds 1 and 9999.
        binding.secondEditText.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 9999))
        binding.firstEditText.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 9999))
        updateInputState()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): SettingsFormBinding {
        return SettingsFormBinding.inflate(layoutInflater)
    }

}
