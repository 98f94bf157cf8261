/*
 * Shows a six-column grid made of a leading "none" cell followed by gradient swatches, and applies
 * the picked entry to the creator's selected sticker. For a text sticker it sets the text color or
 * the text background, depending on the ColorType stored in the arguments; a bitmap sticker always
 * gets its color set. onViewReady builds the adapter, registers the observers and then asks the
 * view model to load. The loaded list and the selected sticker both drive updateSelectedUI, which
 * highlights the swatch matching the sticker's current gradient. Each click first cancels any
 * gradient bitmap load still running from an earlier click.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.gradient

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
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
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.BitmapFileLoader
import com.calnodor.art.dorreto.free.base.utils.size
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.GradientColor
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.helper.BitmapPool
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.ColorBitmapFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.IBitmapSticker
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_text_color_gradient.*

class TextColorGradientFragment :
    BindCreatorFeatureFragment<TextColorGradientViewModel>(
        R.layout.fragment_text_color_gradient,
        TextColorGradientViewModel::class.java
    ),
    OnItemRecyclerViewListener,
    TextFeature,
    ColorBitmapFeature {

    companion object {
        /**
         * The type is stored by its ordinal, so the lookup in type depends on the order of
         * ColorType values staying the same.
         */
        fun newInstance(colorType: ColorType = ColorType.TEXT): TextColorGradientFragment {
            val fragment = TextColorGradientFragment()
            val bundle = Bundle()
            bundle.putInt("extrasColorType", colorType.ordinal)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Lazy, so the arguments are read on first use, after newInstance has set them. Without
    // arguments the value falls back to ordinal 0.
    val type: ColorType by lazy { ColorType.values()[arguments?.getInt("extrasColorType") ?: 0] }
    // Assigned in initRecyclerView. onItemClick and updateSelectedUI both use it, so it must exist
    // before the observers in listenerObs can fire.
    lateinit var adapter: ISelectionAdapter<BaseEntity>
    // Tracks the pending gradient bitmap load so that a newer click, or onDestroy, can cancel it.
    private var disposableGradient: Disposable? = null

    // For a text sticker the color type picks the target: TEXT sets the foreground and
    // TEXT_BACKGROUND sets the background. Any other type changes nothing, yet the view model is
    // still notified. A bitmap sticker gets the color whatever the type.
    private fun applyChangeColor(sticker: Sticker, color: GradientColor) {
        val colorText = ColorGradientText(color.gradientPath)
        if (sticker is ITextSticker) {
            when (type) {
                ColorType.TEXT -> sticker.applyTextColor(colorText)
                ColorType.TEXT_BACKGROUND -> sticker.backgroundColor = colorText
                else -> {
                }
            }
        } else if (sticker is IBitmapSticker) {
            sticker.setTextColor(colorText)
        }
        creatorViewModel.isValidateStickerView.post(true)
    }

    // Uses the same dispatch as applyChangeColor, but applies a plain transparent ColorText for
    // the None entry.
    private fun applyNoneColor(sticker: Sticker) {
        val colorText = ColorText(Color.TRANSPARENT)
        if (sticker is ITextSticker) {
            when (type) {
                ColorType.TEXT -> sticker.applyTextColor(colorText)
                ColorType.TEXT_BACKGROUND -> sticker.backgroundColor = colorText
                else -> {
                }
            }
        } else if (sticker is IBitmapSticker) {
            sticker.setTextColor(colorText)
        }
        creatorViewModel.isValidateStickerView.post(true)
    }

    private fun initRecyclerView() {
        // With SINGLE mode, changeSelect replaces any earlier highlight. The creators map each
        // entity class to its cell layout, so the list may hold only GradientColor and None
        // entries.
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 6))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .apply {
                creators[GradientColor::class.java] = object : ICreator {
                    override fun <T> create(
                        parent: ViewGroup,
                        onItemRecyclerViewListener: OnItemRecyclerViewListener?
                    ): IViewHolder<T> =
                        IBindingViewHolder(parent.createBinding(R.layout.item_gradient_color), onItemRecyclerViewListener)
                }
                creators[None::class.java] = object : ICreator {
                    override fun <T> create(
                        parent: ViewGroup,
                        onItemRecyclerViewListener: OnItemRecyclerViewListener?
                    ): IViewHolder<T> =
                        IBindingViewHolder(parent.createBinding(R.layout.item_none), onItemRecyclerViewListener)
                }
            }
            .addPreviewLiveData(viewModel.listData)
            .attachTo(viewLifecycleOwner, recyclerView) as ISelectionAdapter<BaseEntity>

        recyclerView.addItemDecoration(SpaceItemDecoration(requireContext())
            .withEdge(true)
            .withOffset(R.dimen._10sdp))
    }

    private fun listenerObs() {
        // Both observers call updateSelectedUI, because the highlight can change when the list
        // arrives and when another sticker is selected.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            val sticker = creatorViewModel.currentSelectedSticker.get()
            updateSelectedUI(sticker)
        })

        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer { sticker ->
            updateSelectedUI(sticker)
        })
    }

    // Nothing happens while the list is null. A ColorGradientText selects the first GradientColor
    // with the same gradientPath; when none matches, indexOfFirst gives -1 and that value is
    // passed to changeSelect. Any other state clears the selection, so a sticker set to None shows
    // no highlight at all.
    private fun updateSelectedUI(sticker: Sticker?) {
        viewModel.listData.get()?.let { list ->
            val stateTextColor: StateTextColor? = when (sticker) {
                is ITextSticker -> {
                    when (type) {
                        ColorType.TEXT -> sticker.stateSticker.stateTextColor
                        ColorType.TEXT_BACKGROUND -> sticker.stateSticker.stateBackground.backgroundColor
                        else -> null
                    }
                }
                is IBitmapSticker -> {
                    // A bitmap sticker is read from state.stateColor whatever the color type.
                    sticker.state.stateColor
                }
                else -> null
            }

            if (stateTextColor is ColorGradientText) {
                val indexOf = list.indexOfFirst { entity ->
                    entity is GradientColor && entity.gradientPath == stateTextColor.gradientPath
                }
                adapter.changeSelect(indexOf)
            } else {
                adapter.clearAllSelection()
            }
        }
    }

    override fun onDestroy() {
        disposableGradient?.dispose()
        super.onDestroy()
    }

    // Cancelling the earlier load here keeps a slow, older load from overwriting a newer choice.
    // With no selected sticker nothing is applied, but the cell is still highlighted.
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = adapter.getItemAtPosition(position) ?: return

        disposableGradient?.dispose()

        creatorViewModel.currentSelectedSticker.get()?.let { sticker ->
            when (entity) {
                is None -> {
                    applyNoneColor(sticker)
                }
                is GradientColor -> {
                    // On a cache hit the color is applied at once. On a miss the bitmap is decoded
                    // on the computation scheduler, cached and applied on the UI scheduler to the
                    // sticker captured at click time. A failure only shows a toast.
                    if (BitmapPool.get(entity.gradientPath) != null) {
                        applyChangeColor(sticker, entity)
                    } else {
                        // Load the gradient bitmap once, cache it in the pool, then apply it
                        BitmapFileLoader.createBitmap(
                            requireContext(),
                            entity.gradientPath
                        )
                            .subscribeOn(RxSchedulerHelper.computationScheduler)
                            .observeOn(RxSchedulerHelper.uiScheduler)
                            .subscribe(
                                { bitmap ->
                                    BitmapPool.put(entity.gradientPath, bitmap)
                                    applyChangeColor(sticker, entity)
                                },
                                {
                                    getString(R.string.unknown_error_occurred).showToast()
                                }
                            )?.let { disposableGradient = it }
                    }
                }
            }
        }

        // The highlight moves right away, before an async load finishes and even if it fails.
        adapter.changeSelect(position)
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Sizes the root view to the creator's stickerViewSize before the grid is built.
        llRootView.size(creatorViewModel.stickerViewSize)

        initRecyclerView()
        listenerObs()
        viewModel.loadData()
    }
}
