/*
 * Edits the border of the selected text sticker: either the text outline or the background's
 * border, chosen by the ColorType passed in arguments. A horizontal single-selection list shows a
 * None entry followed by border colors. Tapping an entry writes its color and width to the
 * sticker, and two sliders change the width and, for backgrounds, the opacity. Whenever the list
 * loads or the selection changes, updateSelectedUI reads the sticker's state back into the list
 * selection and the posted slider values. Every change to the sticker ends by posting true to
 * isValidateStickerView.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border

import android.os.Bundle
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker
import kotlinx.android.synthetic.main.fragment_text_border.*

class BorderFragment : BindCreatorFeatureFragment<BorderViewModel>(R.layout.fragment_text_border, BorderViewModel::class.java),
    OnItemRecyclerViewListener,
    TextFeature {

    companion object {
        /**
         * Slider ids passed to OnSeekBarChange to route progress to width or opacity.
         */
        private const val TYPE_BORDER_SIZE = 0
        private const val TYPE_OPACITY = 1

        fun newInstance(colorType: ColorType = ColorType.TEXT): BorderFragment {
            return BorderFragment().apply {
                val bundle = Bundle()
                // Stored by ordinal; type maps it back with ColorType.values().
                bundle.putInt("extrasColorType", colorType.ordinal)
                this.arguments = bundle
            }
        }
    }

    private val type: ColorType by lazy {
        // Missing arguments give index 0, the first ColorType constant.
        val index = arguments?.getInt("extrasColorType") ?: 0
        ColorType.values()[index]
    }

    private var adapter: ISelectionAdapter<BaseEntity>? = null

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The adapter is built first so that the observers, which use adapter, find it set;
        // loadData runs last, once the listData observer exists.
        initRecyclerView()
        doObserve()
        doListenerView()
        // The opacity option is offered only for background borders.
        viewModel.isUseOptionOpacity.post(type == ColorType.TEXT_BACKGROUND)
        viewModel.loadData()
    }

    private fun doListenerView() {
        skBorderSize.setOnSeekBarChangeListener(OnSeekBarChange(TYPE_BORDER_SIZE))
        skOpacity.setOnSeekBarChangeListener(OnSeekBarChange(TYPE_OPACITY))
    }

    private fun doObserve() {
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // The sticker may already be selected before colors load, so the selection is resolved
            // again once entities exist.
            updateSelectedUI(creatorViewModel.currentSelectedSticker.get())
        })
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer<Sticker> { sticker -> updateSelectedUI(sticker) })
    }

    private fun getBorderWidth(): Int {
        val progress = skBorderSize.progress
        // An unset slider falls back to a half-width border
        return if (progress == 0) {
            // Also posts 50 to borderWidthPercent so the posted width matches the one applied.
            viewModel.borderWidthPercent.post(50)
            50
        } else progress
    }

    private fun initRecyclerView() {
        // Creators are keyed by entity class, so None and Color items get different layouts; the
        // result is cast to ISelectionAdapter for selection calls.
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .apply {
                creators[None::class.java] = bindingCreator(R.layout.item_color_border_none)
                creators[Color::class.java] = bindingCreator(R.layout.item_color_border)
            }
            .addPreviewLiveData(viewModel.listData)
            .attachTo(viewLifecycleOwner, recyclerView) as ISelectionAdapter<BaseEntity>
    }

    // Creates view holders bound to the given item layout
    private fun bindingCreator(layoutRes: Int): ICreator = object : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutRes), listener)
        }
    }

    // Border width and color for the given item; none resets both to zero
    private fun obtainBorderData(data: BaseEntity): Pair<Int, Int> {
        return if (data is Color) {
            // For example, picking a color while the slider is at 0 gives (50, color value).
            val borderWidth = getBorderWidth()
            Pair(borderWidth, data.value)
        } else {
            Pair(0, 0)
        }
    }

    private fun updateSelectedUI(sticker: Sticker?) {
        // With no loaded list there is nothing to select, so the posted values stay unchanged.
        val entities = viewModel.listData.get() ?: return

        // A null color or -1 width means nothing to show, and a null color clears the selection;
        // 255 is full opacity.
        var selectedColor: Int? = null
        var borderWidth = -1
        var opacity = 255

        // Writes into the captured locals above; TEXT leaves opacity at 255.
        fun fillData(stickerValue: ITextSticker) {
            when (type) {
                ColorType.TEXT -> {
                    selectedColor = stickerValue.stateSticker.borderColor
                    borderWidth = stickerValue.stateSticker.borderWidthPercent
                }
                ColorType.TEXT_BACKGROUND -> {
                    with(stickerValue.stateSticker.stateBackground) {
                        selectedColor = borderColor
                        borderWidth = borderWidthPercent
                        opacity = borderOpacity
                    }
                }
                else -> {
                    // Other types fall back to the no-data defaults, which clear the selection.
                    selectedColor = null
                    borderWidth = -1
                }
            }
        }

        if (sticker is ITextSticker) {
            fillData(sticker)
        }

        if (selectedColor != null) {
            var selectedPosition = -1
            for ((index, baseEntity) in entities.withIndex()) {
                // None never matches because the cast fails; the position stays -1 if no Color has
                // the sticker's value.
                if ((baseEntity as? Color)?.value == selectedColor) {
                    selectedPosition = index
                    break
                }
            }

            adapter?.changeSelect(selectedPosition)
        } else {
            adapter?.clearAllSelection()
        }

        // These are posted even for a non-text selection, e.g. width -1 and opacity 255.
        viewModel.opacityProgress.post(opacity)
        viewModel.borderWidthPercent.post(borderWidth)
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        (creatorViewModel.currentSelectedSticker.get() as? ITextSticker)?.let {
            adapter?.getItemAtPosition(position)?.let { data ->
                val borderProperties = obtainBorderData(data)
                val borderWidth = borderProperties.first
                val color = borderProperties.second

                // Other ColorTypes leave the sticker untouched, though the selection still moves
                // and validation is still posted.
                when (type) {
                    ColorType.TEXT -> {
                        it.setTextBorder(color, borderWidth)
                    }
                    ColorType.TEXT_BACKGROUND -> {
                        it.setBackgroundBorder(color, borderWidth)
                    }
                    else -> {
                    }
                }

                if (data is None) {
                    // Choosing None resets the posted width to 0 and opacity to 255; the sticker's
                    // opacity is not written here.
                    viewModel.borderWidthPercent.post(0)
                    viewModel.opacityProgress.post(255)
                }
                // Selection is set by hand after the sticker is updated.
                adapter?.changeSelect(position)
            }
            // Posted even when the position had no item.
            creatorViewModel.isValidateStickerView.post(true)
        }
    }

    // One instance per slider; seekBarType selects which sticker property changes.
    inner class OnSeekBarChange(private val seekBarType: Int) : SimpleSeekBarChangeListener() {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Ignores progress set in code from the posted values, so they do not write back to
            // the sticker.
            if (fromUser) {
                val sticker = creatorViewModel.currentSelectedSticker.get()
                if (sticker is ITextSticker) {
                    when (seekBarType) {
                        TYPE_BORDER_SIZE -> changeBorderSize(sticker, progress)
                        TYPE_OPACITY -> changeOpacity(sticker, progress)
                    }

                    creatorViewModel.isValidateStickerView.post(true)
                }
            }
        }

        private fun changeBorderSize(sticker: ITextSticker, progress: Int) {
            // TEXT sets the outline width and TEXT_BACKGROUND the background border percent; other
            // types change nothing, yet validation is still posted.
            when (type) {
                ColorType.TEXT -> {
                    sticker.setBorderWidth(progress)
                }
                ColorType.TEXT_BACKGROUND -> {
                    sticker.setBorderWidthPercent2(progress)
                }
            }
        }

        private fun changeOpacity(sticker: ITextSticker, progress: Int) {
            // Only background borders have opacity, so the slider does nothing for TEXT.
            when (type) {
                ColorType.TEXT_BACKGROUND -> {
                    sticker.setBorderOpacity2(progress)
                }
            }
        }
    }

}
