/*
 * Shows a horizontal, single-selection list of layer colors with a None entry first, plus an
 * opacity seek bar, and forwards the user's picks to the shared creator view model. The adapter
 * must exist before the stateLayer observer runs, because the observer calls changeSelect on it.
 * That is why initRecyclerView precedes doViewListener in onViewReady. Clicks send the color
 * value, its position and the current opacity, while user drags send only the opacity. Each
 * stateLayer update sets the seek bar and the selection back from the creator state.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.layer

import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.entities.BaseEntity
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import kotlinx.android.synthetic.main.fragment_background_layer.*

class LayerFragment : BindCreatorFeatureFragment<LayerViewModel>(R.layout.fragment_background_layer, LayerViewModel::class.java), OnItemRecyclerViewListener {

    // Assigned in initRecyclerView; any access before that throws.
    lateinit var adapter: ISelectionAdapter<BaseEntity>

    private fun doViewListener() {
        skOpacity.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores programmatic changes, such as the observer setting progress, so
                // restoring state is not sent back as a new change.
                if (fromUser) {
                    creatorViewModel.changeBackgroundLayerProgress(progress)
                }
            }
        })

        // Bound to viewLifecycleOwner, so the observer stops when the fragment's view is
        // destroyed.
        creatorViewModel.stateLayer.observe(viewLifecycleOwner, Observer<StateBackgroundLayer> {
            skOpacity.progress = it.opacity
            adapter.changeSelect(it.colorPosition)
        })
    }

    private fun initRecyclerView() {
        val builder = IAdapterBuilder()
                .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
                .setModeSelection(ModeSelection.SINGLE)
                .addItemListener(this)
        // Creators are keyed by item class, so the None and Color rows get different layouts.
        builder.creators[None::class.java] = NoneItemCreator(R.layout.item_color_border_none)
        builder.creators[Color::class.java] = ColorItemCreator(R.layout.item_color_border)
        adapter = builder
                .addPreviewLiveData(viewModel.listData)
                .attachTo(viewLifecycleOwner, recyclerView) as ISelectionAdapter<BaseEntity>
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter.getItemAtPosition(position) as BaseEntity
        if (item is Color) {
            creatorViewModel.changeBackgroundLayer(item.value, position, skOpacity.progress)
        } else {
            // None, or any other non-Color item, sends color 0; for example, clicking position 0
            // sends (0, 0, current opacity).
            creatorViewModel.changeBackgroundLayer(0, position, skOpacity.progress)
        }
        logSimpleEvent("click_background_layer")
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        initRecyclerView()
        doViewListener()
        // Called after the list is attached, so the list posted to listData goes to the live data
        // already handed to the adapter builder.
        viewModel.loadData(ColorType.LAYER)
    }

    companion object {
        fun newInstance() = LayerFragment()
    }
}
