/*
 * Lets the user build a color palette for the selected text sticker: a six-column grid lists
 * colors under full-width title rows, and tapping a color puts it into the slot currently selected
 * in the palette editor view. Each tap goes through the view model. This fragment observes the
 * view model's currentColorPalette, pushes each new value onto the sticker and then asks for the
 * sticker view to be revalidated. The sticker's text color state is backed up when the view is set
 * up. When the view is destroyed, the view model either saves the palette or restores that backup.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.selection

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.TitleColor
import com.calnodor.art.dorreto.free.base.extensions.setViewSize
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.CreateCustomColorPaletteView
import com.calnodor.art.dorreto.free.base.view.ITextSticker

class SelectColorPaletteFragment : BindCreatorFeatureFragment<SelectColorPaletteViewModel>(R.layout.fragment_text_color_palette_selection, SelectColorPaletteViewModel::class.java),
        OnItemRecyclerViewListener, TextFeature {

    /**
     * Assigned only after attachTo returns, so the span lookup and the click handlers can see null
     * before then. With null, the span lookup gives every item one cell.
     */
    private var adapterColor: ISelectionAdapter<BaseEntity>? = null

    companion object {
        /**
         * A palette with fewer colors than this is not saved; leaving the screen restores the
         * backed-up text color instead.
         */
        const val MIN_SIZE_COLOR_PALETTE = 2
        const val POSITION_ADD_NEW_COLOR_PALETTE = 1

        fun newInstance(): SelectColorPaletteFragment {
            return SelectColorPaletteFragment()
        }
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        val layoutRoot = requireView().findViewById<LinearLayout>(R.id.llRootView)
        // Sizes the root layout to the sticker view size held by the shared creator view model.
        setViewSize(layoutRoot, creatorViewModel.stickerViewSize)

        // RecyclerView Colors
        initColorAdapter()

        // The adapter is already attached to colorPaletteDataList, which this load fills
        // asynchronously.
        viewModel.loadColor()

        initColorPaletteView()
        doObserve()
    }

    private fun doObserve() {
        // Each palette change is applied to the selected sticker only when it is a text sticker;
        // other sticker types ignore it.
        viewModel.currentColorPalette.observe(viewLifecycleOwner, Observer { palette ->
            creatorViewModel.currentSelectedSticker.get()?.let {
                if (it is ITextSticker) {
                    it.setColorPalette(palette)
                    creatorViewModel.isValidateStickerView.post(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Fewer than MIN_SIZE_COLOR_PALETTE colors, or a failed save, restores the backup, or a
        // default ColorText when no backup was taken. A successful save signals
        // isCreatedNewColorPalette. The save finishes asynchronously, so these callbacks touch
        // only the view models and never this view.
        viewModel.saveColorPalette(
                actionResetColorPalette = {
                    creatorViewModel.currentSelectedSticker.get()?.let { sticker ->
                        if (sticker is ITextSticker) {
                            sticker.setTextColor(viewModel.backupStateTextColor ?: ColorText())
                            creatorViewModel.isValidateStickerView.post(true)
                        }
                    }
                },
                actionCreated = {
                    creatorViewModel.isCreatedNewColorPalette.post(true)
                }
        )

        super.onDestroyView()
    }

    // region Recycler View
    private fun initColorAdapter() {
        val builder = IAdapterBuilder()
                .addLayoutManager(IManagerHelper.grid(requireContext(), 6).apply {
                    // Titles span the whole row, colors take one cell each
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // A TitleColor spans all six columns, so it sits on its own row; every
                        // other item takes one cell.
                        override fun getSpanSize(position: Int): Int =
                                when (adapterColor?.getItemAtPosition(position)) {
                                    is TitleColor -> 6
                                    else -> 1
                                }
                    }
                })
                .setModeSelection(ModeSelection.SINGLE)
                .addItemListener(this)
        // Maps each entity class to its item layout; colors and titles are the only types given a
        // view holder here.
        builder.creators.put(Color::class.java, object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                    IBindingViewHolder(group.createBinding(R.layout.item_colors), listener)
        })
        builder.creators.put(TitleColor::class.java, object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                    IBindingViewHolder(group.createBinding(R.layout.item_title_color), listener)
        })
        // Binds the adapter to colorPaletteDataList under the view lifecycle, so a posted color
        // list fills the grid.
        adapterColor = builder
                .addPreviewLiveData(viewModel.colorPaletteDataList)
                .attachTo(viewLifecycleOwner, *arrayOf(requireView().findViewById<RecyclerView>(R.id.recyclerViewListColor))) as ISelectionAdapter<BaseEntity>

        // Adds _10sdp spacing around cells, edges included.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListColor).addItemDecoration(
                SpaceItemDecoration(requireContext()).withEdge(true).withOffset(R.dimen._10sdp)
        )
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Title rows are ignored and only Color items are applied. The palette view receives the
        // color first, and its currentSelectedPosition is read afterwards as the palette slot. The
        // view model then maps that slot to this grid position, and the grid highlights it.
        adapterColor?.getItemAtPosition(position)?.let {
            if (it is Color) {
                requireView().findViewById<CreateCustomColorPaletteView>(R.id.createPaletteView).onNewColorCome(it)
                val selectedColorPalettePosition = requireView().findViewById<CreateCustomColorPaletteView>(R.id.createPaletteView).currentSelectedPosition
                viewModel.onColorSelected(selectedColorPalettePosition, it, position)
                adapterColor?.changeSelect(position)
            }
        }
    }

    override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemLongClick(holder, position)
    }

    private fun initColorPaletteView() {
        requireView().findViewById<CreateCustomColorPaletteView>(R.id.createPaletteView).setOnItemClickListener {
            // Tapping a palette slot re-highlights the grid color recorded for it; a slot that
            // never got a color passes -1 here.
            adapterColor?.changeSelect(viewModel.getColorPosForPaletteIndex(it))
        }
        // Backs up the sticker's text color state before any color is picked, so onDestroyView can
        // restore it.
        creatorViewModel.currentSelectedSticker.get()?.let {
            if (it is ITextSticker) {
                viewModel.backupCurrentColorPalette(it.getStateSticker().stateTextColor)
            }
        }
    }
    // endregion
}
