/*
 * Shows the dash brush panel: a horizontal single-selection color list and three seek bars for
 * stroke size, dash space and dash width. DashBrushViewModel loads the colors and then fires an
 * event. On that event, syncUi reads the stored Dash from the shared alnoZaViewModel map, creating
 * a default if none is there. It then selects the matching color and posts progress values for the
 * seek bars. Each color tap or finished drag builds a new BrushData.Dash through applyDash, which
 * posts it as the live brush and writes it back to the map, so the next sync restores it.
 */
package melmedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.RangeUtils
import app.databinding.SeekBarPanelBinding10
import app.listener.SeekBarListenerAdapter
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getColorResource
import com.base.utils.getDimenResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import alnoza.BaseAlnoZaFragment
import kotlin.math.roundToInt

class DashBrushFragment : BaseAlnoZaFragment<DashBrushViewModel, SeekBarPanelBinding10>(
    DashBrushViewModel::class.java
) {
    /**
     * Range bounds and defaults are read from dimension resources once, when the companion is
     * first used, and are shared by every fragment instance.
     */
    companion object Factory {
        private val widthMin = getDimenResource(R.dimen.dash_brush_width_min)
        private val widthMax = getDimenResource(R.dimen.dash_brush_width_max)
        private val defaultWidth = getDimenResource(R.dimen.dash_brush_width_default)

        private val spaceMin = getDimenResource(R.dimen.dash_brush_space_min)
        private val spaceMax = getDimenResource(R.dimen.dash_brush_space_max)
        private val defaultSpace = getDimenResource(R.dimen.dash_brush_space_default)

        private val sizeMin = getDimenResource(R.dimen.size_brush_size_min)
        private val sizeMax = getDimenResource(R.dimen.size_brush_size_max)
        private val defaultSize = getDimenResource(R.dimen.size_brush_size_default)

        fun create() = DashBrushFragment()

        // Restores the stored dash brush (or a default one) and syncs the color list and seek bars to it.
        private fun DashBrushFragment.syncUi(it: Unit) {
            (alnoZaViewModel.brushDataMap.getOrPut(BrushType.DASH, { createDefaultDash() }) as? BrushData.Dash)
                ?.let { brush ->
                    applyDash(brush.brushColor, brush.brushSize, brush.dashWidth, brush.dashSpace)

                    // indexOfFirst gives -1 when no color item holds the brush color, and the
                    // Elvis operator gives -1 when the list is still null.
                    val index = viewModel.items.get()?.indexOfFirst { it.data.value == brush.brushColor } ?: -1
                    adapter?.changeSelect(index)

                    // These are the inverses of the FromProgress mappings, rounded to whole steps,
                    // so each bar lands on the position closest to the stored value.
                    viewModel.sizeProgress.post(progressFromSize(brush.brushSize))
                    viewModel.widthProgress.post(progressFromWidth(brush.dashWidth))
                    viewModel.spaceProgress.post(progressFromSpace(brush.dashSpace))
                }
        }

        /**
         * Maps a seek bar position into a size between sizeMin and sizeMax. The width and space
         * pairs below do the same with their own bounds.
         */
        private fun DashBrushFragment.sizeFromProgress(progress: Int) = RangeUtils.progressToValue(progress, sizeMin, sizeMax)

        private fun progressFromSpace(space: Float) = RangeUtils.valueToProgress(space, spaceMin, spaceMax).roundToInt()
        private fun spaceFromProgress(progress: Int) = RangeUtils.progressToValue(progress, spaceMin, spaceMax)

        private fun progressFromWidth(width: Float) = RangeUtils.valueToProgress(width, widthMin, widthMax).roundToInt()
        private fun widthFromProgress(progress: Int) = RangeUtils.progressToValue(progress, widthMin, widthMax)

        private fun progressFromSize(size: Float) = RangeUtils.valueToProgress(size, sizeMin, sizeMax).roundToInt()
    }

    /**
     * Assigned in setupAdapter. It is nullable, so clicks and syncUi do nothing while it is unset.
     */
    private var adapter: ISelectionAdapter<ColorUI.Item>? = null

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SeekBarPanelBinding10.inflate(inflater, parent, false)!!

    /**
     * The adapter and the event observer are set up before loadItems, because loading completes by
     * firing the event that makes syncUi select a color in the adapter.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeEvent()
        setupSeekBars()

        viewModel.loadItems()
    }

    private fun setupAdapter() {
        // Color items use BindingCreator with the circular color layout. The result is cast to a
        // selection adapter so that changeSelect is available.
        adapter = IAdapterBuilder()
            .setModeSelection(ModeSelection.SINGLE)
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
            .addItemListener(object : OnItemRecyclerViewListener {
                // Non-color items and items without data are ignored. Otherwise the tapped color
                // is selected and applied, with size, width and space taken from the current seek
                // bars.
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
                    adapter?.getItemAtPosition(adapterPosition)
                        ?.let { it as? ColorUI.Item }
                        ?.let { item -> item.data }
                        ?.run {
                            adapter?.changeSelect(adapterPosition)
                            applyDash(value)
                        }
                }
            })
            .apply { creators[ColorUI.Item::class.java] = BindingCreator(R.layout.item_color_item_circle) }
            .addPreviewLiveData(viewModel.items)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<ColorUI.Item>
    }

    private fun setupSeekBars() {
        binding.seekBarOne.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            // The size is posted live only while the user drags (b is true), so progress set in
            // code does not feed back. The full Dash is stored only when the touch stops.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, b: Boolean) {
                if (b) {
                    alnoZaViewModel.brushSize.post(sizeFromProgress(progress))
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applyDash()
            }
        })

        // The space and width bars rebuild the brush only on release, with no live updates while
        // dragging.
        binding.seekBarTwo.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applyDash()
            }
        })

        binding.seekBarThree.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applyDash()
            }
        })
    }

    // Values that are not passed fall back to the stored color and the current seek bar positions.
    private fun applyDash(
        color: Int = getBrushColor(),
        size: Float = sizeFromProgress(binding.seekBarOne.progress),
        width: Float = widthFromProgress(binding.seekBarThree.progress),
        space: Float = spaceFromProgress(binding.seekBarTwo.progress)
    ) {
        // The new Dash becomes the active brush and is also saved under DASH, where getBrushColor
        // and syncUi read it back.
        BrushData
            .Dash(color, size, width, space)
            .also {
                alnoZaViewModel.brushData.post(it)
                alnoZaViewModel.brushDataMap[BrushType.DASH] = it
            }
    }

    private fun getBrushColor(): Int {
        // Returns 0 until a Dash brush has been stored.
        return (alnoZaViewModel.brushDataMap[BrushType.DASH] as? BrushData.Dash)?.brushColor
            ?: 0
    }

    /**
     * Used by syncUi only when the map has no DASH entry, and getOrPut then stores it.
     */
    private fun createDefaultDash() = BrushData.Dash(
        getColorResource(R.color.textEraseColorDefault),
        defaultSize,
        defaultWidth,
        defaultSpace
    )

    private fun observeEvent() {
        // Each load-complete event re-syncs the list selection and the seek bars with the stored
        // dash brush.
        viewModel.event.observe(viewLifecycleOwner) { syncUi(it) }
    }
}
