/*
 * Shows a grid of color swatches and applies the tapped color to the sticker currently selected in
 * the shared creator view model. The color type passed to newInstance decides which property
 * changes: the text color or the text background of a text sticker. Every tap on a bitmap sticker
 * goes to its setTextColor. The fragment's own view model loads the list. Whenever that list or
 * the selected sticker changes, the grid selection is synced back to the sticker's current color.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.color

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
import com.calnodor.art.dorreto.free.base.extensions.setViewSize
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.entities.TitleColor
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.ColorBitmapFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.IBitmapSticker
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

class ColorFragment : BindCreatorFeatureFragment<ColorViewModel>(
        layoutId = R.layout.fragment_text_color,
        viewModel = ColorViewModel::class.java
), OnItemRecyclerViewListener, TextFeature, ColorBitmapFeature {

    companion object {
        /**
         * Stores only the enum ordinal in the arguments, so the type survives fragment recreation
         * and is read back by index in the lazy type property.
         */
        fun newInstance(type: ColorType): ColorFragment = ColorFragment().apply {
            arguments = Bundle().apply {
                putInt("extrasColorType", type.ordinal)
            }
        }
    }

    val type by lazy {
        // With no arguments the ordinal falls back to 0, giving the first ColorType constant.
        ColorType.values()[arguments?.getInt("extrasColorType") ?: 0]
    }

    /**
     * Assigned in initRecyclerView, so it must not be touched before onViewReady has run that
     * method.
     */
    lateinit var adapter: ISelectionAdapter<BaseEntity>

    private fun doObserve() {
        // Re-syncs the selection when the list arrives, because a sticker may already be selected
        // before the asynchronous load finishes.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            updateSelectedUI(creatorViewModel.currentSelectedSticker.get())
        })

        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer {
            updateSelectedUI(it)
        })
    }

    private fun getColorText(position: Int): ColorText {
        // Any item that is not a Color, such as the None entry, maps to color 0. For example,
        // tapping None at position 0 gives ColorText(0).
        val color = (adapter.getItemAtPosition(position) as? Color)?.value ?: 0
        return ColorText(color)
    }

    private fun initRecyclerView() {
        val manager = IManagerHelper.grid(requireContext(), 6)
        // Titles take the whole row, colors one cell each
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 6 spans per row, a TitleColor returns 6 and fills its own row, while every
            // other item returns 1, so six swatches fit on each row.
            override fun getSpanSize(position: Int): Int = if (adapter.getItemAtPosition(position) is TitleColor) 6 else 1
        }
        val builder = IAdapterBuilder()
            .addLayoutManager(manager)
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(listener = this)
        // Each entity class is mapped to its own item layout, so every type placed in listData
        // needs a creator registered here.
        builder.creators[TitleColor::class.java] = object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                    IBindingViewHolder(group.createBinding(R.layout.item_title_color), listener)
        }
        builder.creators[Color::class.java] = object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                    IBindingViewHolder(group.createBinding(R.layout.item_colors), listener)
        }
        builder.creators[None::class.java] = object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                    IBindingViewHolder(group.createBinding(R.layout.item_none), listener)
        }
        // The adapter is bound to listData with the view lifecycle owner, so the shown items
        // follow whatever loadData posts.
        adapter = builder
            .addPreviewLiveData(viewModel.listData)
            .attachTo(fragment = viewLifecycleOwner, recyclerViews = *arrayOf(requireView().findViewById<RecyclerView>(R.id.recyclerView))) as ISelectionAdapter<BaseEntity>

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                SpaceItemDecoration(requireContext())
                    .withEdge(true)
                    .withOffset(R.dimen._10sdp)
        )
    }

    private fun updateSelectedUI(sticker: Sticker?) {
        // Does nothing until the list has been loaded.
        val selectedColor = viewModel.listData.get() ?: return

        // null means the sticker has no plain color to select
        val color: Int? = if (sticker is ITextSticker) sticker.run {
            // For a text sticker, only TEXT and TEXT_BACKGROUND read a color. Any other type
            // yields null, and the selection is cleared.
            when (type) {
                ColorType.TEXT -> (stateSticker.stateTextColor as? ColorText)?.color
                ColorType.TEXT_BACKGROUND -> (stateSticker.stateBackground.backgroundColor as? ColorText)?.color
                else -> null
            }
        } else ((sticker as? IBitmapSticker)?.state?.stateColor as? ColorText)?.color

        if (color != null) {
            // Matches by color value, so the first swatch with an equal value is chosen. If
            // nothing matches, -1 is passed to changeSelect as is.
            val position = selectedColor.indexOfFirst {
                (it as? Color)?.value == color
            }
            adapter.changeSelect(position)
        } else {
            adapter.clearAllSelection()
        }
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // The lambda returns the same sticker it received. With no selected sticker nothing is
        // colored, but the validate flag is still posted.
        creatorViewModel.currentSelectedSticker.change {
            if (it != null) {
                val colorText = getColorText(position)
                adapter.changeSelect(position)
                when (it) {
                    is ITextSticker -> {
                        when (type) {
                            ColorType.TEXT -> it.setTextColor(colorText)
                            ColorType.TEXT_BACKGROUND -> it.setBackgroundColor(colorText)
                            else -> Unit
                        }
                    }

                    is IBitmapSticker -> {
                        it.setTextColor(colorText)
                    }
                }
            }
            creatorViewModel.isValidateStickerView.post(true)
            it
        }
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.llRootView).setViewSize(creatorViewModel.stickerViewSize)

        // The adapter must exist before the observers are registered, since their callbacks call
        // it.
        initRecyclerView()
        doObserve()

        // Loading starts last, so the first posted list reaches an adapter and observers that are
        // already in place.
        viewModel.loadData(type)
    }
}
