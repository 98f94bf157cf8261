/*
 * Shows a six-column grid of gradient swatches, gradient images and a "none" entry, and applies
 * the tapped entry to the sticker currently held by creatorViewModel. A click goes through
 * onItemClick into applyColor or clearColor, which write into the text, background or bitmap
 * colour state depending on the sticker type and colorType, then request a refresh. Template text
 * stickers are re-rendered through drawText instead. Image entries missing from BitmapCache are
 * first loaded by viewModel.loadAsset and applied when the message LiveData reports their path. In
 * the other direction, changes to the items or to the current sticker move the selection to the
 * entry that matches the sticker's stored colour.
 */
package app.presenter.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bitmap2.BitmapCache
import app.sticker.BitmapSticker
import app.color.ColorType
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
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI.ColorItem
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI.ImageItem
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI.None
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener2
import app.creator.ViewReadyListener
import app.databinding.AbstractRecyclerPresenterListBinding
import app.fragment.FragmentFactory
import com.xiaopo.flying.sticker.Sticker
import app.text.template.TextTemplateSticker as TextDataSticker
import app.text.sticker.TextSticker
import text.styles.TextType

class GradientColorFragment : BaseCreatorFragment<AssetViewModel, AbstractRecyclerPresenterListBinding>(AssetViewModel::class.java), OnItemRecyclerViewListener, ViewReadyListener, ViewReadyListener2 {
    companion object {
        /**
         * Bundle key under which newInstance stores the ColorType ordinal and from which colorType
         * reads it back.
         */
        private const val EXTRAS_COLOR_TYPE = "extrasColorType"

        fun newInstance(
            colorType: ColorType
        ): GradientColorFragment = GradientColorFragment().apply {
            arguments = Bundle().apply {
                // The enum is stored by ordinal, so reordering the ColorType constants changes
                // which type a saved bundle maps to.
                putInt(EXTRAS_COLOR_TYPE, colorType.ordinal)
            }
        }

        /**
         * With no argument the factory builds fragments for ColorType.TEXT.
         */
        fun factory(type: ColorType = ColorType.TEXT): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = newInstance(type)
        }
    }

    private val colorType: ColorType by lazy {
        val colorTypes = ColorType.values()
        // With no arguments the index falls back to 0, the first ColorType constant, and
        // Bundle.getInt on a missing key also yields 0; an ordinal outside the array range throws.
        colorTypes[arguments?.getInt(EXTRAS_COLOR_TYPE) ?: 0]
    }

    /**
     * Null until setupAdapter runs in onViewReady, so every call through it is skipped before
     * then.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AbstractRecyclerPresenterListBinding {
        return AbstractRecyclerPresenterListBinding.inflate(inflater, container, false)
    }

    /**
     * The item kind picks the action: None clears the colour, ColorItem applies its angle and
     * colours directly, and ImageItem applies its asset path, loading the image first if needed.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        adapter?.getItemAtPosition(position)?.let { item: BaseEntity ->
            when (item) {
                is None -> clearColor()
                is ColorItem -> {
                    val data = item.data
                    applyColor(
                        ColorGradientCode(
                            data.angle,
                            data.colors
                        )
                    )
                }

                is ImageItem -> {
                    item.data.assetFilePath.let { assetFilePath: String ->
                        // The gradient image is loaded first when it is not cached yet
                        val bitmap = BitmapCache.get(assetFilePath)
                        // When the image still has to load, nothing is applied here;
                        // onImagePathChanged applies it once message emits the path, while the
                        // selection below moves at once.
                        if (bitmap == null) viewModel.loadAsset(assetFilePath)
                        else applyColor(
                            ColorGradientText(assetFilePath)
                        )
                    }
                }
            }
            // The selection moves for every item kind, even when there is no current sticker and
            // nothing was applied.
            adapter?.changeSelect(position)
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        setupAdapter()
        observeViewModel()
        viewModel.loadItems()
    }

    /**
     * The cast relies on attachTo returning a selection adapter because SINGLE selection mode is
     * set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupAdapter() {
        // Six spans per row, one selected item at a time, and this fragment receives the item
        // clicks.
        val builder = IAdapterBuilder()
            .addLayoutManager(
                IManagerHelper.grid(requireContext(), 6)
            )
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
        // Each entity class gets its own layout; all three share the same binding view holder.
        builder.creators[ColorItem::class.java] = bindingCreator(R.layout.item_gradient_color)
        builder.creators[ImageItem::class.java] = bindingCreator(R.layout.item_gradient_image)
        builder.creators[None::class.java] = bindingCreator(R.layout.item_gradient_none)
        // The adapter is fed from viewModel.items and bound to the view lifecycle, so it stops
        // receiving updates when the view is destroyed.
        adapter = builder
            .addPreviewLiveData(viewModel.items)
            .attachTo(
                viewLifecycleOwner,
                binding.recyclerView
            ) as ISelectionAdapter<BaseEntity>
    }

    /**
     * Builds a creator that inflates the given layout into a binding holder and passes on the
     * click listener, so taps reach onItemClick.
     */
    private fun bindingCreator(layoutId: Int): ICreator = object : ICreator {
        override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
            IBindingViewHolder(group.createBinding(layoutId), listener)
    }

    private fun confirmSelection() {
        creatorViewModel.notifyContentChanged()
    }

    private fun updateSelection(sticker: Sticker?) {
        // Returns without changing the selection while no items are loaded; onImagesChanged calls
        // this again once they arrive.
        val items = viewModel.items.get() ?: return
        // Text stickers expose either the background or the text colour depending on colorType;
        // bitmap and template stickers have a single colour state; any other sticker gives null.
        val stateTextColor: StateTextColor? = when (sticker) {
            is TextSticker -> when (colorType) {
                ColorType.TEXT_BACKGROUND -> sticker.getState().stateBackground.backgroundColor
                else -> sticker.getState().stateTextColor
            }

            is BitmapSticker -> sticker.state.stateColor
            is TextDataSticker -> sticker.state.stateColor
            else -> null
        }
        // Images match by asset path, and codes match by comparing the colour arrays element by
        // element while ignoring the angle, so with two entries that share colours but differ in
        // angle the first one in the list is selected.
        val targetIndex = when (stateTextColor) {
            is ColorGradientText -> {
                items.indexOfFirst { item: BaseEntity ->
                    item is ImageItem && item.data.assetFilePath == stateTextColor.gradientPath
                }
            }
            is ColorGradientCode -> {
                items.indexOfFirst { item: BaseEntity ->
                    item is ColorItem && item.data.colors.toIntArray()
                        .contentEquals(stateTextColor.colors.toIntArray())
                }
            }
            else -> -1
        }
        // Passes -1 when nothing matches, for example for a solid ColorText or a null sticker.
        adapter?.changeSelect(targetIndex)
    }

    private fun applyColor(color: StateTextColor) {
        // Without a current sticker the click changes nothing on the canvas.
        val sticker = creatorViewModel.currentSticker.get() ?: return
        when (sticker) {
            is TextSticker -> when (colorType) {
                ColorType.TEXT_BACKGROUND -> sticker.setBackgroundColor(color)
                else -> sticker.setStateTextColor(color)
            }

            is BitmapSticker -> sticker.setStateColor(color)
            is TextDataSticker -> applyColorToStateItem(sticker, color)
        }
        // Text data stickers are redrawn through drawText instead
        if (sticker !is TextDataSticker) {
            // The refresh is requested before listeners are told the content changed.
            creatorViewModel.requestRefresh()
            confirmSelection()
        }
    }

    /**
     * The reset value depends on the target: black for text colour, ColorText(0) (transparent) for
     * text background and bitmap stickers, and white for template stickers; text stickers with
     * other colour types keep their colour, but the refresh still runs.
     */
    private fun clearColor() {
        val sticker = creatorViewModel.currentSticker.get() ?: return
        when (sticker) {
            is TextSticker -> when (colorType) {
                ColorType.TEXT -> sticker.setStateTextColor(ColorText(Color.BLACK))
                ColorType.TEXT_BACKGROUND -> sticker.setBackgroundColor(ColorText(0))
                else -> {}
            }

            is BitmapSticker -> sticker.setStateColor(ColorText(0))
            is TextDataSticker -> applyColorToStateItem(sticker, ColorText(Color.WHITE))
        }
        if (sticker !is TextDataSticker) {
            creatorViewModel.requestRefresh()
            confirmSelection()
        }
    }

    private fun applyColorToStateItem(
        sticker: TextDataSticker,
        color: StateTextColor
    ) {
        val text: String = sticker.state.text
        val seed: Long = sticker.state.seed
        // An unknown type string returns before any redraw, so the colour is silently not applied.
        val textType: TextType = TextType.find(sticker.state.type) ?: return
        // Re-renders the sticker with its existing text, seed, invert flag and line spacing,
        // changing only the colour.
        creatorViewModel.drawText(
            text,
            seed,
            color,
            textType,
            sticker.state.invert,
            sticker.state.lineSpace
        )
    }

    private fun observeViewModel() {
        // All three observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.items.observe(
            this@GradientColorFragment.viewLifecycleOwner,
            ::onImagesChanged
        )
        creatorViewModel.currentSticker.observe(
            viewLifecycleOwner,
            ::onStateChanged
        )
        viewModel.message.observe(
            viewLifecycleOwner,
            ::onImagePathChanged
        )
    }

    /**
     * The new list itself is ignored; the selection is recomputed against the current sticker.
     */
    private fun onImagesChanged(list: List<BaseEntity>?) {
        updateSelection(creatorViewModel.currentSticker.get())
    }

    private fun onStateChanged(sticker: Sticker?) {
        updateSelection(sticker)
    }

    /**
     * A blank path signals that loading failed and shows a toast; any other value is applied as a
     * gradient image.
     */
    private fun onImagePathChanged(imageFilePath: String) {
        if (imageFilePath.isBlank()) {
            getString(R.string.error_failed_to_load_image).showToast()
        } else {
            applyColor(ColorGradientText(imageFilePath))
        }
    }
}
