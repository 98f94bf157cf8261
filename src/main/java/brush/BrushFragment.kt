/*
 * Drives a brush panel with a horizontal single-selection list of colors, another of brush images,
 * and a size seek bar, and writes the chosen line brush into the shared alnoZaViewModel. A reset
 * event restores the last LINE brush from brushDataMap. Tapping a color applies it at once.
 * Tapping an image first loads its bitmap, and the brush is applied only when imagePathEvent
 * fires. Each applied brush is posted to brushData and also stored in brushDataMap under
 * BrushType.LINE, which the seek bar reads back to reapply the brush with a new size.
 */
package brush

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getColorResource
import com.base.utils.getDimenResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import app.databinding.EditorPanelBinding
import alnoza.BaseAlnoZaFragment
import app.listener.SeekBarListenerAdapter
import app.bitmap.RangeUtils
import kotlin.math.roundToInt

class BrushFragment :
    BaseAlnoZaFragment<BrushViewModel, EditorPanelBinding>(BrushViewModel::class.java) {

    /**
     * Held so each click handler can move the selection in its own list and clear the other; both
     * stay null until setupAdapters runs.
     */
    private var colorAdapter: ISelectionAdapter<ColorUI.Item>? = null
    private var imageAdapter: ISelectionAdapter<BrushUI.Image>? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EditorPanelBinding = EditorPanelBinding.inflate(inflater, container, false)

    /**
     * Adapters and observers are set up before loadData, so the lists and the reset event it
     * produces have somewhere to go.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapters()
        observeEvents()
        bindSeekBar()

        viewModel.loadData()
    }

    /**
     * Only changes patternData; it does not apply a brush.
     */
    fun setBackgroundType(brushPattern: BrushPattern) {
        viewModel.patternData.post(brushPattern)
    }

    private fun observeEvents() {
        // Restores the selection for the current line brush, creating a default color brush on first use
        viewModel.resetEvent.observe(viewLifecycleOwner) {
            // getOrPut also stores the default in the map, so later reads of LINE, such as on
            // stop-tracking, find a brush.
            val brushData = alnoZaViewModel.brushDataMap.getOrPut(BrushType.LINE) { createDefaultColorBrush() }
            when (brushData) {
                is BrushData.LineColor -> {
                    // indexOfFirst yields -1 when the saved color is absent from the list, and
                    // that -1 is passed to changeSelect as is.
                    colorAdapter?.changeSelect(viewModel.colors.get().orEmpty().indexOfFirst { it.data.value ==  brushData.brushColor })
                    // Reapplies with the saved size rather than the seek bar's, so brushData is
                    // posted again with the stored values.
                    applyColorBrush(brushData.brushColor, brushData.brushSize)
                    viewModel.patternData.set(BrushPattern.COLOR)
                    viewModel.sizeProgress.set(brushData.brushSize.toProgress())
                }
                is BrushData.LineImage -> {
                    // The image brush is not applied here: loadImage posts imagePathEvent once the
                    // bitmap is cached, and that observer applies it at the seek bar's current
                    // size.
                    imageAdapter?.changeSelect(viewModel.images.get().orEmpty().indexOfFirst { it.data.assetFilePath == brushData.imagePath })
                    viewModel.patternData.set(BrushPattern.IMAGE)
                    viewModel.sizeProgress.set(brushData.brushSize.toProgress())
                    viewModel.loadImage(brushData.imagePath)
                }
                else -> {}
            }
        }

        // Fires only after the bitmap has been put into BitmapCache, so the applied brush names a
        // cached image.
        viewModel.imagePathEvent.observe(viewLifecycleOwner) { imagePath ->
            applyImageBrush(imagePath)
        }
    }

    /**
     * Converts a size within minSize..maxSize to seek bar progress through RangeUtils, rounding to
     * the nearest int.
     */
    private fun Float.toProgress(): Int = RangeUtils.valueToProgress(this, minSize, maxSize).roundToInt()

    /**
     * Inverse of toProgress, turning seek bar progress back into a size within minSize..maxSize.
     */
    private fun Int.toBrushSize(): Float = RangeUtils.progressToValue(this, minSize, maxSize)

    private fun setupAdapters() {
        // A color click applies the tapped color at the seek bar's current size, selects it and
        // clears any image selection, so only one brush kind appears chosen.
        val colorBuilder = IAdapterBuilder()
                .setModeSelection(ModeSelection.SINGLE)
                .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
                .addItemListener(object : OnItemRecyclerViewListener {
                    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                        // A click with no item or null data is ignored.
                        val item = colorAdapter?.getItemAtPosition(position) ?: return
                        val color = item.data ?: return
                        applyColorBrush(color.value)
                        colorAdapter?.changeSelect(position)
                        imageAdapter?.clearAllSelection()
                    }
                })
        colorBuilder.creators[ColorUI.Item::class.java] = ColorCreator(R.layout.item_color_item_circle)
        // The cast assumes the built adapter is an ISelectionAdapter, which changeSelect and
        // clearAllSelection need.
        colorAdapter = colorBuilder
                .addPreviewLiveData(viewModel.colors)
                .attachTo(viewLifecycleOwner, binding.colorRecyclerView) as ISelectionAdapter<ColorUI.Item>

        // An image click only starts a bitmap load; the selection moves at once, but the brush
        // changes when imagePathEvent arrives.
        val imageBuilder = IAdapterBuilder()
                .setModeSelection(ModeSelection.SINGLE)
                .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
                .addItemListener(object : OnItemRecyclerViewListener{
                    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                        val item = imageAdapter?.getItemAtPosition(position) ?: return
                        val data = item.data ?: return
                        viewModel.loadImage(data.assetFilePath)
                        imageAdapter?.changeSelect(position)
                        colorAdapter?.clearAllSelection()
                    }

                })
        imageBuilder.creators[BrushUI.Image::class.java] = ImageCreator(R.layout.item_brush_image)
        imageAdapter = imageBuilder
                .addPreviewLiveData(viewModel.images)
                .attachTo(viewLifecycleOwner, binding.imageRecyclerView) as ISelectionAdapter<BrushUI.Image>
    }

    /**
     * First-use brush: a color read from a resource, at defaultSize.
     */
    private fun createDefaultColorBrush(): BrushData.LineColor = BrushData.LineColor(getColorResource(2131099742), defaultSize)


    /**
     * The default size argument reads the seek bar, so callers that omit it apply the size
     * currently shown. Posting notifies observers, and the map entry keeps the brush for reset and
     * stop-tracking.
     */
    private fun applyColorBrush(@ColorInt colorInt: Int,  brushSize: Float = binding.seekBar.progress.toBrushSize())  {
        val brushData = BrushData.LineColor(colorInt, brushSize)
        alnoZaViewModel.brushData.post(brushData)
        alnoZaViewModel.brushDataMap[BrushType.LINE] = brushData
    }

    private fun applyImageBrush(imagePath: String, brushSize: Float = binding.seekBar.progress.toBrushSize()) {
        val brushData = BrushData.LineImage(imagePath, brushSize)
        alnoZaViewModel.brushData.post(brushData)
        alnoZaViewModel.brushDataMap[BrushType.LINE] = brushData
    }

    /**
     * While the user drags, only brushSize is posted. When the drag ends, the stored LINE brush is
     * rebuilt with the new size, reposted and written back to the map.
     */
    private fun bindSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    alnoZaViewModel.brushSize.post(progress.toBrushSize())
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // With no stored LINE brush there is nothing to resize, so nothing is posted.
                when (val data = alnoZaViewModel.brushDataMap[BrushType.LINE]) {
                    is BrushData.LineColor -> applyColorBrush(data.brushColor)
                    is BrushData.LineImage -> applyImageBrush(data.imagePath)
                    else -> return
                }
            }
        })
    }

    /**
     * Both creators inflate the given layout into a binding view holder; they differ only in the
     * layout each is built with.
     */
    class ColorCreator(@LayoutRes private val layoutResource: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, readonlyItemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(viewGroup.createBinding(layoutResource), readonlyItemListener)
        }
    }

    class ImageCreator(@LayoutRes private val layoutResource: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, readonlyItemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(viewGroup.createBinding(layoutResource), readonlyItemListener)
        }
    }

    companion object {
        // Dimension resources for the brush size range and the default brush size
        private val minSize = getDimenResource(R.dimen.brush_size_min)
        private val maxSize = getDimenResource(R.dimen.brush_size_max)
        private val defaultSize = getDimenResource(R.dimen.brush_size_default)

        fun newInstance(): BrushFragment {
            return BrushFragment()
        }
    }

    /**
     * Selects whether the panel shows the color or image pattern, and is passed through
     * patternData.
     */
    enum class BrushPattern {
        COLOR,
        IMAGE,
    }
}
