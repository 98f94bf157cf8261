/*
 * Lets the user give the selected text sticker a neon glow by picking a color from a six-column
 * grid and setting its radius with a seek bar. The grid shows the view model's listData, where the
 * None entry clears the effect. Clicks write the color and radius straight to the sticker and then
 * post isValidateStickerView. An observer on currentSelectedSticker keeps the grid selection and
 * the stored radius in step with whichever sticker gets selected. The seek bar works in percent,
 * mapped linearly onto radii from MIN_RADIUS to MAX_RADIUS.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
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
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.entities.TitleColor
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker
import kotlin.math.roundToInt

class NeonColorFragment
    : BindCreatorFeatureFragment<NeonColorViewModel>(R.layout.fragment_text_neon_color, NeonColorViewModel::class.java)
        , OnItemRecyclerViewListener
        , TextFeature {

    companion object {
        /**
         * Together with MAX_RADIUS this bounds the radius: progress 0 maps to 1 and progress 100
         * maps to 25.
         */
        private const val MIN_RADIUS = 1
        private const val MAX_RADIUS = 25F
        /**
         * Radius applied when a color is picked while no neon radius is in use; it converts to
         * progress 63.
         */
        const val NEON_DEFAULT_RADIUS = 16F

        fun newInstance(): NeonColorFragment {
            return NeonColorFragment()
        }
    }

    // Set in initColorAdapter and read by the span lookup and the click handler, so it stays null
    // until onViewReady runs.
    private var adapterColor: ISelectionAdapter<BaseEntity>? = null

    // Resets the seek bar to radiusDefault when it sits at 0, as it does after choosing None, or
    // when the sticker has no neon effect yet. Otherwise the user's current radius is kept.
    private fun changeDefaultIfNeed(sticker: ITextSticker, skRadius: AppCompatSeekBar, radiusDefault: Float) {
        if (skRadius.progress == 0 || sticker.getStateSticker().stateTextEffect !is NeonTextEffect) {
            skRadius.progress = getProgress(radiusDefault)
        }
    }

    private fun initColorAdapter() {
        adapterColor = IAdapterBuilder()
            .addLayoutManager(IManagerHelper
                .grid(requireContext(), 6)
                .apply {
                    // TitleColor rows take all 6 spans, so each fills a whole row as a header;
                    // every other item takes one cell. The lookup reads adapterColor only at
                    // layout time, after the assignment has finished.
                    setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int) =
                            if (adapterColor?.getItemAtPosition(position) is TitleColor) 6 else 1
                    })
                })
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .apply {
                // Each entry maps an item class to its row layout, so None, Color and TitleColor
                // items each get their own binding.
                creators.put(None::class.java, object : ICreator {
                    override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                        IBindingViewHolder(group.createBinding(R.layout.item_none), listener)
                })
                creators.put(Color::class.java, object : ICreator {
                    override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                        IBindingViewHolder(group.createBinding(R.layout.item_colors), listener)
                })
                creators.put(TitleColor::class.java, object : ICreator {
                    override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
                        IBindingViewHolder(group.createBinding(R.layout.item_title_color), listener)
                })
            }
            .addPreviewLiveData(viewModel.listData)
            .attachTo(
                viewLifecycleOwner,
                requireView().findViewById(R.id.recyclerView)
            ) as ISelectionAdapter<BaseEntity>

        // Adds spacing around the items, outer edges included, using the _10sdp dimension.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(requireContext())
                .withEdge(true)
                .withOffset(R.dimen._10sdp)
        )
    }

    // Does nothing unless the selected sticker is a text sticker. A Color item applies neon with
    // the current radius; any other item zeroes the seek bar and removes the text effect.
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val sticker = creatorViewModel.currentSelectedSticker.get()
        if (sticker is ITextSticker) {
            val baseEntity = adapterColor?.getItemAtPosition(position)
            if (baseEntity != null) {
                when (baseEntity) {
                    is Color -> {
                        // Must run before the radius is read on the next line, so a sticker coming
                        // from no effect gets 16 rather than the 1 that progress 0 would give.
                        changeDefaultIfNeed(sticker, requireView().findViewById(R.id.skRadius), NEON_DEFAULT_RADIUS)
                        sticker.setNeonEffect(baseEntity.value, getRadius(requireView().findViewById<AppCompatSeekBar>(R.id.skRadius).progress))
                    }
                    else -> {
                        requireView().findViewById<AppCompatSeekBar>(R.id.skRadius).progress = 0
                        sticker.clearTextEffect()
                    }
                }
                // The selection moves only when the clicked position held an item.
                adapterColor?.changeSelect(position)
            }
            // Posted after every text-sticker click, even when the position had no item.
            creatorViewModel.isValidateStickerView.post(true)
            logSimpleEvent("click_change_text_neon")
        }
    }

    // Inverse of getRadius. For a radius of 16, (15 / 24) * 100 = 62.5, which rounds to 63.
    private fun getProgress(radiusDefault: Float) = (((radiusDefault - MIN_RADIUS) / (MAX_RADIUS - MIN_RADIUS)) * 100).roundToInt()

    // Linear map of 0..100 onto 1..25. Progress 63 gives 24 * 0.63 + 1 = 16.12, so a round trip
    // can drift slightly from the exact radius.
    private fun getRadius(progress: Int) = (MAX_RADIUS - MIN_RADIUS) * 0.01F * progress + MIN_RADIUS

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.llRootView).setViewSize(creatorViewModel.stickerViewSize)

        // Built before loadData, so the adapter already observes listData when the list gets
        // posted.
        initColorAdapter()

        viewModel.loadData()

        //Observer
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer { sticker: Sticker? ->
            if (sticker is ITextSticker) {
                val textEffect = sticker.getStateSticker().stateTextEffect
                if (textEffect is NeonTextEffect) {
                    // Stores the sticker's radius as progress in the view model; the seek bar is
                    // not set directly here.
                    viewModel.radius.post(getProgress(textEffect.radius))
                    // Finds the first Color whose value equals the sticker's neon color. With no
                    // match, or no list yet, -1 is passed, the same value used for stickers
                    // without neon.
                    adapterColor?.changeSelect(viewModel.listData.value?.indexOfFirst { if (it is Color) it.value == textEffect.color else false } ?: -1)
                } else {
                    adapterColor?.changeSelect(-1)
                }
            }
        })

        requireView().findViewById<AppCompatSeekBar>(R.id.skRadius).setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, as in onItemClick, reports fromUser as false and is
                // ignored here, so only user drags change the sticker's radius.
                if (fromUser) {
                    creatorViewModel.currentSelectedSticker.get()?.let {
                        if (it is ITextSticker) {
                            it.setNeonRadius(getRadius(progress))
                            creatorViewModel.isValidateStickerView.post(true)
                        }
                    }
                }
            }
        })
    }
}
