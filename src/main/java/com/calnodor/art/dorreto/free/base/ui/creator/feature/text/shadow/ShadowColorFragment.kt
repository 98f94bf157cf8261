/*
 * Lets the user pick a shadow colour for the selected text sticker from a horizontal list, and
 * tune its horizontal offset, vertical offset and blur radius with three seek bars. The list comes
 * from ShadowColorViewModel with a None entry in front of the loaded colours. Picking a Color
 * applies a shadow, and picking anything else removes the text effect. Each bar maps progress
 * 0–100 to a value through getOffset or getBlurRadius. The inverse functions turn a sticker's
 * stored ShadowTextEffect back into progress when the selected sticker changes. Every change made
 * to a sticker is followed by posting true to isValidateStickerView.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow

import android.os.Bundle
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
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
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

import kotlinx.android.synthetic.main.fragment_text_shadow.view.*

import kotlin.math.roundToInt

class ShadowColorFragment : BindCreatorFeatureFragment<ShadowColorViewModel>(
    R.layout.fragment_text_shadow, ShadowColorViewModel::class.java
), OnItemRecyclerViewListener, TextFeature {
    companion object {
        /**
         * These are the values used when a shadow is first applied. Through getOffsetProgress an
         * offset of 5 maps to progress 66, and through getBlurProgress a radius of 5 maps to
         * progress 14.
         */
        const val SHADOW_DEFAULT_DX = 5f
        const val SHADOW_DEFAULT_DY = 5f
        const val SHADOW_DEFAULT_RADIUS = 5f
        fun newInstance(): ShadowColorFragment {
            return ShadowColorFragment()
        }

        /**
         * Blur progress 0..100 spans MIN_RADIUS..MAX_RADIUS, and MAX_OFFSET matches the 0.32 step
         * in getOffset, since 0.32 × 50 = 16.
         */
        private const val MAX_RADIUS = 30f
        private const val MIN_RADIUS = 1f
        private const val MAX_OFFSET = 16f
    }

    private var adapter: ISelectionAdapter<BaseEntity>? = null
    /**
     * All three bars share this listener, so each change rereads every bar and rebuilds the whole
     * shadow. Only user drags are handled, and progress set from code in onItemClick reports
     * fromUser false and does not re-apply the shadow here.
     */
    private val seekBarChangeListener = object : SimpleSeekBarChangeListener() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                val selectedSticker = creatorViewModel.currentSelectedSticker.get()
                if (selectedSticker is Sticker && selectedSticker is ITextSticker) {
                    selectedSticker.apply {
                        val x = view!!.skOffsetX.let { getOffset(it.progress, SHADOW_DEFAULT_DX) }
                        val y = view!!.skOffsetY.let { getOffset(it.progress, SHADOW_DEFAULT_DY) }
                        val radius = view!!.skBlurRadius.let { getBlurRadius(it.progress) }
                        updateShadowEffect(radius, x, y)
                    }
                    creatorViewModel.isValidateStickerView.post(true)
                }
            }
        }
    }

    /**
     * Moves a bar to its default when it sits at 0 or the sticker has no shadow yet. A first
     * colour pick then gets default values rather than the zeros left by picking None. The blur
     * bar uses it too.
     */
    private fun changeOffsetDefaultIfNeed(sticker: ITextSticker, seekBar: AppCompatSeekBar, defaultProgress: Int) {
        if (seekBar.progress == 0 || sticker.getStateSticker().stateTextEffect !is ShadowTextEffect) {
            seekBar.progress = defaultProgress
        }
    }


    /**
     * initRecyclerView runs first so that adapter is already set when the observer calls
     * changeSelect on it.
     */
    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        initRecyclerView()
        viewModel.loadData()
        doObserve()
        doViewListener()
    }

    private fun doObserve() {
        // For a sticker with a ShadowTextEffect, its dx, dy and radius are turned back into
        // progress values, posted to the view model, and its colour is highlighted. A text sticker
        // without a shadow clears the highlight, and a non-text sticker leaves the UI as it is.
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer<Sticker> {
            if (it is ITextSticker) {
                val stateTextEffect = it.getStateSticker().stateTextEffect
                if (stateTextEffect is ShadowTextEffect) {
                    viewModel.offsetX.post(getOffsetProgress(stateTextEffect.dx))
                    viewModel.offsetY.post(getOffsetProgress(stateTextEffect.dy))
                    viewModel.blurRadius.post(getBlurProgress(stateTextEffect.radius))
                    // indexOfFirst gives -1 when no colour matches, and a list not yet loaded also
                    // ends as -1.
                    val position = viewModel.listData.get()?.indexOfFirst { data -> data is Color && data.value == stateTextEffect.color }
                    adapter?.changeSelect(position ?: -1)
                } else {
                    adapter?.changeSelect(-1)
                }
            }
        })
    }

    private fun doViewListener() {
        view!!.skOffsetX.setOnSeekBarChangeListener(seekBarChangeListener)
        view!!.skOffsetY.setOnSeekBarChangeListener(seekBarChangeListener)
        view!!.skBlurRadius.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    private fun getBlurRadius(progress: Int): Float {
        // The map is linear: progress 0 gives 1, 50 gives 15.5 and 100 gives 30.
        return progress * (MAX_RADIUS - MIN_RADIUS) / 100 + MIN_RADIUS
    }

    private fun getBlurProgress(blurRadius: Float): Int {
        // This is the inverse of getBlurRadius, rounded: a radius of 5 gives 100 × 4 / 29 ≈ 13.8,
        // rounded to 14, which maps back to about 5.06.
        return (100 * (blurRadius - MIN_RADIUS) / (MAX_RADIUS - MIN_RADIUS)).roundToInt()
    }

    // Progress 50 is the middle of the bar; there the given default offset is used.
    private fun getOffset(progress: Int, defaultOffset: Float): Float {
        if (progress == 50) {
            return defaultOffset
        }
        // Each step is 0.32, so progress 0 gives -16, 66 gives 5.12 and 100 gives 16.
        return 0.32f * (progress - 50)
    }

    private fun getOffsetProgress(offset: Float): Int {
        // This inverts the linear part of getOffset: an offset of 5 gives 50 + round(15.625) = 66.
        // An offset of 0 gives 50, which getOffset reads back as the default rather than 0.
        return 50 + (50 * offset / MAX_OFFSET).roundToInt()
    }

    /**
     * Builds a horizontal single-selection list fed from viewModel.listData, where the row layout
     * is chosen by the item's class, None or Color.
     */
    private fun initRecyclerView() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
        builder.creators[None::class.java] = object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                return IBindingViewHolder(group.createBinding(R.layout.item_color_border_none), listener)
            }
        }
        builder.creators[Color::class.java] = object : ICreator {
            override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                return IBindingViewHolder(group.createBinding(R.layout.item_color_border), listener)
            }
        }
        adapter = builder
            .addPreviewLiveData(viewModel.listData)
            .attachTo(viewLifecycleOwner, view!!.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedSticker = creatorViewModel.currentSelectedSticker.get()
        if (selectedSticker is Sticker && selectedSticker is ITextSticker) {
            adapter?.getItemAtPosition(position)?.let {
                when (it) {
                    is Color -> {
                        // The bars get their defaults first, so the shadow below is built from
                        // those values.
                        view!!.skOffsetX.also { changeOffsetDefaultIfNeed(selectedSticker, it, getOffsetProgress(SHADOW_DEFAULT_DX)) }
                        view!!.skOffsetY.also { changeOffsetDefaultIfNeed(selectedSticker, it, getOffsetProgress(SHADOW_DEFAULT_DY)) }
                        view!!.skBlurRadius.also { changeOffsetDefaultIfNeed(selectedSticker, it, getBlurProgress(SHADOW_DEFAULT_RADIUS)) }
                        val x = view!!.skOffsetX.let { getOffset(it.progress, SHADOW_DEFAULT_DX) }
                        val y = view!!.skOffsetY.let { getOffset(it.progress, SHADOW_DEFAULT_DY) }
                        val radius = view!!.skBlurRadius.let { getBlurRadius(it.progress) }
                        selectedSticker.setShadowEffect(it.value, radius, x, y)
                    }
                    else -> {
                        // The bars go to 0 so that a later colour pick resets them to defaults
                        // through changeOffsetDefaultIfNeed.
                        view!!.skOffsetX.progress = 0
                        view!!.skOffsetY.progress = 0
                        view!!.skBlurRadius.progress = 0
                        selectedSticker.removeTextEffect()
                    }
                }
                adapter?.changeSelect(position)
            }
            // This is posted and the event logged even when no item exists at position.
            creatorViewModel.isValidateStickerView.post(true)
            logSimpleEvent("click_change_text_shadow")
        }
    }
}
