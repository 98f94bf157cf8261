/*
 * Screen for tuning the neon brush: a horizontal single-select colour list plus two seek bars,
 * size on seekBarTwo and blur on seekBarOne. Its own view model supplies colours and an update
 * event, while brush values live in the shared alnoZaViewModel, both in brushDataMap by brush type
 * and in the brushData stream. Loading colours triggers onNeonChanged, which pushes the stored or
 * default neon back into the list and the bars; colour taps and seek bar releases go through
 * applyNeon, which writes both places.
 */
package lanletor

import app.bitmap.RangeUtils
import app.databinding.SeekBarTextBinding
import app.listener.SeekBarListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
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
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import alnoza.BaseAlnoZaFragment
import kotlin.math.roundToInt

class NeonBrushFragment : BaseAlnoZaFragment<NeonBrushViewModel, SeekBarTextBinding>(
    NeonBrushViewModel::class.java
) {

    companion object {

        fun create() = NeonBrushFragment()

        /**
         * Read from dimension resources once, when the companion is first touched.
         */
        private val MIN_SIZE = getDimenResource(R.dimen.text_min_shadow_radius)
        private val MAX_SIZE = getDimenResource(R.dimen.text_max_shadow_radius)
        private val DEFAULT_SIZE = getDimenResource(R.dimen.text_default_shadow_radius)
        private const val MAX_PROGRESS = 100f
    }

    /**
     * Falls back to 0 when no neon entry is stored, which applyNeon treats as nothing to apply.
     */
    private val neonColor: Int
        get() = (alnoZaViewModel.brushDataMap[BrushType.NEON] as? BrushData.Neon)?.brushColor ?: 0

    private var colorAdapter: ISelectionAdapter<ColorUI.Item>? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): SeekBarTextBinding {
        return SeekBarTextBinding.inflate(inflater, container, false)
    }

    /**
     * The list must exist before the observer can fire, and loading comes last so the update event
     * reaches an already registered observer.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupColorList()
        observeNeon()
        setupSeekBars()

        viewModel.loadColors()
    }

    private fun setupColorList() {
        val builder = IAdapterBuilder()
            .setModeSelection(ModeSelection.SINGLE)
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    // Applies the tapped colour with the current size and blur bar values, then
                    // moves the single selection to it; items with no value are ignored.
                    colorAdapter?.getItemAtPosition(position)?.data?.value?.let {
                        applyNeon(it)
                        colorAdapter?.changeSelect(position)
                    }
                }
            })
        // Registers the circle layout as the holder creator for colour items.
        builder.creators[ColorUI.Item::class.java] = ColorItemCreator(R.layout.item_color_item_circle)
        colorAdapter = builder
            .addPreviewLiveData(viewModel.colors)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<ColorUI.Item>
    }

    private fun observeNeon() {
        viewModel.updateEvent.observe(viewLifecycleOwner) {
            onNeonChanged()
        }
    }

    private fun onNeonChanged() {
        // getOrPut seeds the map with the default neon on first open, so later reads find an
        // entry; an entry of another brush type ends the sync.
        val data = (alnoZaViewModel.brushDataMap.getOrPut(BrushType.NEON) { createDefaultNeon() }
            as? BrushData.Neon) ?: return
        applyNeon(
            color = data.brushColor,
            size = data.brushSize,
            blurRadius = data.blurRadius
        )
        // indexOfFirst gives -1 when the loaded colours contain no match or none are loaded yet.
        colorAdapter?.changeSelect(
            viewModel.colors.get()?.indexOfFirst { it.data.value == data.brushColor } ?: -1
        )
        // Sends the stored values back as progress ints on the view model's live data.
        viewModel.brushSize.post(data.brushSize.toSizeProgress())
        viewModel.blurRadius.post(data.blurRadius.toBlurProgress())
    }

    private fun createDefaultNeon() = BrushData.Neon(
        brushColor = getColorResource(R.color.deep_sky_blue),
        brushSize = DEFAULT_SIZE,
        blurRadius = 20f
    )

    /**
     * Defaults read the bars' current progress, so a call with no arguments commits whatever the
     * bars show.
     */
    private fun applyNeon(
        color: Int = neonColor,
        size: Float = binding.seekBarTwo.progress.getSizeFromProgress(),
        blurRadius: Float = binding.seekBarOne.progress.getBlurFromProgress()
    ) {
        // A colour of 0 means none is known yet, so nothing is posted or stored.
        if (color == 0) return
        val brushData = BrushData.Neon(color, size, blurRadius)
        alnoZaViewModel.brushData.post(brushData)
        // Storing it in the map lets onNeonChanged restore it the next time the screen opens.
        alnoZaViewModel.brushDataMap[BrushType.NEON] = brushData
    }

    private fun setupSeekBars() {
        binding.seekBarTwo.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            // While dragging, only the preview size is posted; the full brush is committed on
            // release.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    alnoZaViewModel.brushSize.post(progress.getSizeFromProgress())
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applyNeon()
            }
        })
        binding.seekBarOne.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applyNeon()
            }
        })
    }

    /**
     * The size is clamped into range and rounded, so an oversized value lands on 100.
     */
    private fun Float.toSizeProgress(): Int {
        return RangeUtils.clamp(this, MIN_SIZE, MAX_SIZE).roundToInt()
    }

    private fun Int.getSizeFromProgress(): Float {
        return RangeUtils.progressToValue(this, MIN_SIZE, MAX_SIZE)
    }

    // Maps a blur radius in [1, MAX_PROGRESS] onto a 0..100 progress
    private fun Float.toBlurProgress(): Int {
        // The default blur of 20 gives (19 × 100 / 99) = 19.19, rounded to 19.
        return ((this - 1f) * 100f / (MAX_PROGRESS - 1f)).roundToInt()
    }

    private fun Int.getBlurFromProgress(): Float {
        return RangeUtils.progressToValue(this, 1f, MAX_PROGRESS)
    }

    /**
     * Builds each colour holder from a binding inflated with the given layout and hands it the
     * item listener.
     */
    class ColorItemCreator(@LayoutRes private val layoutId: Int) : ICreator {

        override fun <R> create(
            group: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            return IBindingViewHolder(
                createBinding(group, layoutId),
                listener
            )
        }
    }
}
