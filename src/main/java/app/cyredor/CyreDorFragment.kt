/*
 * Shows gradient colour and gradient image items in a six-column, single-selection grid and turns
 * a tapped item into a background preview. A tap selects the cell and asks CyreDorViewModel for a
 * bitmap. The result is wrapped in a BackgroundSource and posted to elriTecViewModel as a preview
 * event. The background in elriTecViewModel.backgroundData decides which cell is highlighted, and
 * it is also recorded when the view is ready. submitPendingSelection posts that recorded
 * background as canceled, while submitCurrentSelection posts the current one as applied.
 */
package app.cyredor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cyredor.CyreDorViewModel.CyreDorResult
import app.databinding.ImageListBinding2
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI.ColorItem
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI.ImageItem
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.BackgroundEvent
import elritec.ElriTecFragment

class CyreDorFragment : ElriTecFragment<CyreDorViewModel, ImageListBinding2>(CyreDorViewModel::class.java),
    OnItemRecyclerViewListener {

    companion object {
        fun create() = CyreDorFragment()
    }

    /**
     * Kept after setupAdapter so item lists and clicks can move the single selection; it is null
     * until the view is ready.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = ImageListBinding2.inflate(layoutInflater, container, false)

    /**
     * The adapter must exist before the observers deliver items, and the starting background is
     * recorded before items load.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeViewModel()
        restorePendingSelection()
        viewModel.loadItems()
    }

    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner) { items ->
            updateSelection(this, items)
        }

        viewModel.resultEvent.observe(viewLifecycleOwner) { result ->
            handleResult(this, result)
        }
    }

    private fun updateSelection(fragment: CyreDorFragment, items: List<BaseEntity>) {
        val background = fragment.elriTecViewModel.backgroundData.get()
        // Colour items match by gradient id and image items by asset path; indexOfFirst gives -1
        // when nothing matches, and any other background kind returns without touching the
        // selection.
        val selectedIndex = when (background) {
            is BackgroundSource.GradientColorsBackground -> items.indexOfFirst {
                it is ColorItem && it.data.id == background.gradientColors.id
            }

            is BackgroundSource.GradientImageBackground -> items.indexOfFirst {
                it is ImageItem && it.data.assetFilePath == background.gradientPath
            }

            else -> return
        }
        fragment.adapter?.changeSelect(selectedIndex)
    }

    private fun handleResult(
        fragment: CyreDorFragment,
        result: CyreDorResult
    ) {
        // Because also returns its non-null receiver, the elvis branch runs only when gradient is
        // null; each loader fills just one field, so one branch applies, and a result with neither
        // field posts nothing.
        when (result) {
            is CyreDorResult.SuccessResult -> {
                result.gradient?.also { gradient ->
                    val background = BackgroundSource.GradientColorsBackground(result.bitmap, gradient)
                    fragment.elriTecViewModel.postBackgroundEvent(
                        BackgroundEvent.BackgroundPreview(background)
                    )
                } ?: result.imageGradient?.also { gradient ->
                    val background = BackgroundSource.GradientImageBackground(result.bitmap, gradient)
                    fragment.elriTecViewModel.postBackgroundEvent(
                        BackgroundEvent.BackgroundPreview(background)
                    )
                }
            }

            // On failure the tapped cell stays highlighted although no preview was posted.
            CyreDorResult.FailureResult -> showToast(fragment.getString(R.string.unknown_error))
        }
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(
                IManagerHelper.grid(
                    requireContext(),
                    6
                )
            )
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
        builder.creators[ColorItem::class.java] = GradientColorCreator(R.layout.item_gradient_color)
        builder.creators[ImageItem::class.java] = GradientImageCreator(R.layout.item_gradient_image)
        adapter = builder
            .addPreviewLiveData(viewModel.items)
            .attachTo(
                viewLifecycleOwner,
                binding.recyclerView
            ) as ISelectionAdapter<BaseEntity>
    }

    /**
     * This value is stored in the view model and overwritten each time the view becomes ready, so
     * a later cancel refers to the background shown when the view was last set up.
     */
    private fun restorePendingSelection() {
        viewModel.selectedBackground = elriTecViewModel.backgroundData.get()
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A position with no item ends the click; otherwise the cell is selected before the bitmap
        // is requested, so the highlight comes before the preview.
        val item = adapter?.getItemAtPosition(position) ?: return
        adapter?.changeSelect(position)
        when (item) {
            is ImageItem -> viewModel.loadImageBitmap(item.data.assetFilePath)
            is ColorItem -> viewModel.loadColorBitmap(item.data)
        }
    }

    override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onItemLongClick(viewHolder, position)
    }

    /**
     * Nothing is posted when backgroundData holds null.
     */
    fun submitCurrentSelection() {
        elriTecViewModel.backgroundData.get()?.also { data ->
            elriTecViewModel.postBackgroundEvent(
                BackgroundEvent.BackgroundApplied(data)
            )
        }
    }

    fun submitPendingSelection() {
        viewModel.selectedBackground?.also { data ->
            elriTecViewModel.postBackgroundEvent(
                BackgroundEvent.BackgroundCanceled(data)
            )
        }
    }

    /**
     * Both creators inflate a data binding from their layout into an IBindingViewHolder wired to
     * the click listener, and they differ only in the layout they are given.
     */
    class GradientColorCreator(@param:LayoutRes private val layout: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, listener: OnItemRecyclerViewListener?) =
            IBindingViewHolder<R>(viewGroup.createBinding(layout), listener)
    }

    class GradientImageCreator(@param:LayoutRes private val layout: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, listener: OnItemRecyclerViewListener?) =
            IBindingViewHolder<R>(viewGroup.createBinding(layout), listener)
    }
}
