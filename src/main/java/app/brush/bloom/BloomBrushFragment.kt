/*
 * Drives the bloom brush panel: a horizontal single-selection list of brush images plus two seek
 * bars for brush size and spacing, all feeding the shared alnoZaViewModel brush state. onViewReady
 * sets up the adapter, event observers and seek bars, then asks the view model to load the images.
 * Once the images are loaded, restoreSelectedBloom reads the stored BLOOM entry, or creates a
 * default from the first image, then reselects that image and requests its bitmap. When the bitmap
 * is ready, the view model emits the image path, and applyBloom combines it with the current bar
 * positions into a BrushData.Bloom that is both posted and stored in brushDataMap.
 */
package app.brush.bloom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.RangeUtils
import app.databinding.ListPanelBinding3
import app.listener.SeekBarListenerAdapter
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getDimenResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import alnoza.BaseAlnoZaFragment
import kotlin.math.roundToInt

class BloomBrushFragment : BaseAlnoZaFragment<BloomBrushViewModel, ListPanelBinding3>(BloomBrushViewModel::class.java) {

    companion object {

        /**
         * These are read once, when the companion is first used, and are the bounds RangeUtils
         * uses to convert seek bar progress to sizes and spaces and back.
         */
        private val MIN_BRUSH_SIZE =  getDimenResource(R.dimen.bloom_brush_min_size)
        private val MAX_BRUSH_SIZE =  getDimenResource(R.dimen.bloom_brush_max_size)
        private val DEFAULT_BRUSH_SIZE =  getDimenResource(R.dimen.bloom_brush_default_size)
        private val DEFAULT_BRUSH_SPACE =  getDimenResource(R.dimen.bloom_brush_default_space)
        private val MIN_BRUSH_SPACE =  getDimenResource(R.dimen.bloom_brush_min_space)
        private val MAX_BRUSH_SPACE =  getDimenResource(R.dimen.bloom_brush_max_space)

        fun create(): BloomBrushFragment {
            return BloomBrushFragment()
        }
    }

    /**
     * This is kept so the click listener and restoreSelectedBloom can read items and move the
     * single selection; it is null until setupAdapter runs.
     */
    private var selectionAdapter: ISelectionAdapter<BrushUI.Image>? = null

    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?): ListPanelBinding3 {
        return ListPanelBinding3.inflate(inflater, group, false)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        // The observers are registered before loadImages is called, so the loaded and path events
        // from the view model have a listener.
        observeEvents()
        bindSeekBars()
        viewModel.loadImages()
    }

    private fun setupAdapter() {
        selectionAdapter = IAdapterBuilder()
            .setModeSelection(ModeSelection.SINGLE)
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
            .addItemListener(object : OnItemRecyclerViewListener {
                // A click requests the image's bitmap and moves the highlight, but the brush data
                // changes only later, when imagePathEvent fires after the bitmap loads.
                override fun onItemClick(holder: RecyclerView.ViewHolder, i: Int) {
                    selectionAdapter?.getItemAtPosition(i)?.data?.let {
                        viewModel.selectBloomImage(it.assetFilePath)
                        selectionAdapter?.changeSelect(i)
                    }
                }
            })
            .also { builder ->
                builder.creators[BrushUI.Image::class.java] =
                    BloomImageCreator(R.layout.item_brush_bloom)
            }
            .addPreviewLiveData(viewModel.images)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BrushUI.Image>
    }

    private fun observeEvents() {
        viewModel.imagesLoadedEvent.observe(viewLifecycleOwner) { restoreSelectedBloom() }
        viewModel.imagePathEvent.observe(viewLifecycleOwner) { onImagePathChanged(it) }
    }

    private fun bindSeekBars() {
        binding.seekBarPrimary.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags post the live size, so progress set from code does not echo back
                // into brushSize.
                if (fromUser) {
                    val size = progressToSize(progress)
                    alnoZaViewModel.brushSize.post(size)
                }
            }

            // Releasing either bar commits size and space together with the image path stored last
            // in brushDataMap, or an empty path if nothing was stored yet.
            override fun onStopTrackingTouch(bar: SeekBar?) {
                applyBloom(
                    imagePath = getBloomImagePath(),
                    size = progressToSize(binding.seekBarPrimary.progress),
                    space = progressToSpace(binding.seekBarSecondary.progress)
                )
            }
        })

        binding.seekBarSecondary.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onStopTrackingTouch(bar: SeekBar?) {
                applyBloom(
                    imagePath = getBloomImagePath(),
                    size = progressToSize(binding.seekBarPrimary.progress),
                    space = progressToSpace(binding.seekBarSecondary.progress)
                )
            }
        })
    }

    private fun onImagePathChanged(imagePath: String) {
        applyBloom(
            imagePath = imagePath,
            size = progressToSize(binding.seekBarPrimary.progress),
            space = progressToSpace(binding.seekBarSecondary.progress)
        )
    }

    private fun restoreSelectedBloom() {
        // getOrPut writes the default into the map on first use, so later getBloomImagePath calls
        // see it; a non-Bloom value under BLOOM ends the restore early.
        val storedBloom = alnoZaViewModel.brushDataMap.getOrPut(BrushType.BLOOM) {
            createDefaultBloomData()
        } as? BrushData.Bloom ?: return

        // The index is -1 when the stored path is not in the list or the images are absent, and
        // that -1 is passed to changeSelect unchanged.
        val selectedIndex = viewModel.images.get()?.indexOfFirst {
            it.data.assetFilePath == storedBloom.imagePath
        } ?: -1

        selectionAdapter?.changeSelect(selectedIndex)
        // The view model's brushSize and brushSpace hold seek bar progress rather than raw
        // dimensions, so the stored values are converted first.
        viewModel.brushSize.set(sizeToProgress(storedBloom.brushSize))
        viewModel.brushSpace.set(spaceToProgress(storedBloom.space))
        // This reloads the stored image's bitmap, and the imagePathEvent that follows runs
        // applyBloom with the current bar positions.
        viewModel.selectBloomImage(storedBloom.imagePath)
    }

    /**
     * The data is posted to observers and also recorded in brushDataMap, so the next seek bar
     * release and the next restore reuse the same image path.
     */
    private fun applyBloom(imagePath: String, size: Float, space: Float) {
        val data = BrushData.Bloom(imagePath, size, space)
        alnoZaViewModel.brushData.post(data)
        alnoZaViewModel.brushDataMap[BrushType.BLOOM] = data
    }

    private fun getBloomImagePath(): String {
        return (alnoZaViewModel.brushDataMap[BrushType.BLOOM] as? BrushData.Bloom)?.imagePath.orEmpty()
    }

    private fun createDefaultBloomData(): BrushData.Bloom {
        // If no images are loaded yet, the path falls back to an empty string.
        val firstImagePath = viewModel.images.get()
            ?.firstOrNull()
            ?.data
            ?.assetFilePath
            .orEmpty()

        return BrushData.Bloom(
            imagePath = firstImagePath,
            brushSize = DEFAULT_BRUSH_SIZE,
            space = DEFAULT_BRUSH_SPACE
        )
    }

    /**
     * The result is rounded because RangeUtils returns a fractional progress, so a round trip
     * through progressToSize can differ slightly from the stored size.
     */
    private fun sizeToProgress(value: Float): Int {
        return RangeUtils.valueToProgress(value, MIN_BRUSH_SIZE, MAX_BRUSH_SIZE).roundToInt()
    }

    private fun progressToSize(progress: Int): Float {
        return RangeUtils.progressToValue(progress, MIN_BRUSH_SIZE, MAX_BRUSH_SIZE)
    }

    private fun spaceToProgress(value: Float): Int {
        return RangeUtils.valueToProgress(value, MIN_BRUSH_SPACE, MAX_BRUSH_SPACE).roundToInt()
    }

    private fun progressToSpace(progress: Int): Float {
        return RangeUtils.progressToValue(progress, MIN_BRUSH_SPACE, MAX_BRUSH_SPACE)
    }

    /**
     * Builds binding-backed view holders from the given layout and is registered for BrushUI.Image
     * items in setupAdapter.
     */
    class BloomImageCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(createBinding(group, layoutRes), listener)
    }
}
