/*
 * Shows a list of shape cutout items and a seek bar, and connects both to the preview held by the
 * shared elriTecViewModel. onViewReady builds the adapter, attaches the seek bar listener and
 * registers observers before it asks viewModel to load items. Tapping an Item asks viewModel to
 * select its asset path, and a successful resultEvent posts that image as the preview at the
 * current seek bar scale. Tapping None clears the preview instead. Whenever the item list or the
 * preview changes, syncSelection pushes a progress value and highlights the row whose asset path
 * matches the preview's image path.
 */
package app.shape.cutout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.RangeUtils
import app.databinding.SeekBarBinding5
import app.listener.SeekBarListenerAdapter
import com.calnodor.art.dorreto.free.base.R
import kotlin.math.roundToInt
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
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.entities.ui.ShapeCutoutUI
import elritec.ElriTecFragment
import kotlin.math.abs

class ShapeCutoutFragment : ElriTecFragment<SeekBarViewModel, SeekBarBinding5>(SeekBarViewModel::class.java),
    OnItemRecyclerViewListener {

    companion object {
        /**
         * Takes no arguments, so the fragment's state comes only from its view models.
         */
        fun create() = ShapeCutoutFragment()
    }

    /**
     * This is read fresh from the seek bar on every access, with 0.5f and 1f passed as the range
     * bounds, so it always matches the slider at the moment of the call.
     */
    private val scale get() = RangeUtils.progressToValue(binding.seekBar.progress, 0.5f, 1f)

    /**
     * Stays null until setupAdapter runs, and callers use safe calls, so a click or sync that
     * happens before then does nothing.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null

    // setup data

    private fun setupAdapter() {
        // The builder's result is cast to ISelectionAdapter so that syncSelection can call
        // changeSelect and onItemClick can call getItemAtPosition.
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), 0))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .apply {
                // Creators are keyed by the concrete item class, so each entity type in
                // viewModel.items is inflated with its own layout.
                creators[ShapeCutoutUI.Item::class.java] = ItemCreator(R.layout.item_shape_cutout)
                creators[ShapeCutoutUI.None::class.java] = NoneCreator(R.layout.item_shape_cutout_none)
            }
            .addPreviewLiveData(viewModel.items)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    private fun setupSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic changes, such as the one in resetProgressIfZero, report fromUser
                // false and so never push a scale update on their own.
                if (!fromUser) return
                // Without a preview there is nothing to rescale, so the drag is ignored.
                if (elriTecViewModel.previewData.get() == null) return
                elriTecViewModel.updatePreviewAlpha(scale)
            }
        })
    }

    private fun observeData() {
        // Both observers resync, because the highlighted row depends on the list and on the
        // preview together, and either one may arrive first.
        viewModel.items.observe(viewLifecycleOwner) {
            syncSelection()
        }

        elriTecViewModel.previewData.observe(viewLifecycleOwner) {
            syncSelection()
        }

        viewModel.resultEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SeekBarViewModel.ShapeCutoutResult.ResultSuccess -> {
                    // A zero progress is first raised to max, and scale is read afterwards, so a
                    // new preview is never posted with the zero-progress scale.
                    resetProgressIfZero()
                    elriTecViewModel.postPreview(event.imagePath, scale, event.bitmap)
                }
                else -> showToast(getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        setupSeekBar()
        observeData()
        // Loading happens last so the observers above are already registered when the items
        // arrive.
        viewModel.loadItems()
    }

    // sync value

    private fun syncSelection() {
        val shape = elriTecViewModel.previewData.get() ?: return

        // sync progress
        val progress = abs(RangeUtils.clamp(shape.size, 0.5f, 1f)).roundToInt()
        // The value is posted to viewModel.progress rather than written to the seek bar directly.
        viewModel.progress.post(progress)

        // sync selection
        val positionSelection = viewModel.items.get()
            ?.indexOfFirst { it is ShapeCutoutUI.Item && it.data.assetFilePath == shape.imagePath } ?: return

        // If no Item matches, indexOfFirst gives -1 and that value is passed here; the early
        // return above happens only when the items have not loaded yet.
        adapter?.changeSelect(positionSelection)
    }

    /**
     * For example, progress 0 on a seek bar with max 100 becomes 100; any other progress is left
     * as it is.
     */
    private fun resetProgressIfZero() {
        if (binding.seekBar.progress != 0) return
        binding.seekBar.progress = binding.seekBar.max
    }

    // bind

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SeekBarBinding5.inflate(inflater, container, false)

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position)

        // Clicks on rows of any other type are ignored.
        when (item) {
            is ShapeCutoutUI.None -> elriTecViewModel.resetPreview()
            is ShapeCutoutUI.Item -> viewModel.selectItem(item.data.assetFilePath)
        }
    }

    /**
     * Inflates a binding for the given layout and hands the click listener to the holder, so taps
     * reach onItemClick.
     */
    class ItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutId), listener)
        }
    }

    /**
     * Built the same way as ItemCreator; it is registered for the None row with its own layout.
     */
    class NoneCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutId), listener)
        }
    }
}
