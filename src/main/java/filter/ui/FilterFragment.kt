/*
 * Shows a horizontal, single-selection list of filter choices for the selected collage piece and
 * sends the chosen filter to the shared collage view model. When the selected piece changes, the
 * filter view model loads items for its image path. After each load, and on every collage state
 * change, syncSelection reads the piece's current filter from the state and either highlights and
 * centers the matching item or clears the selection. onViewReady builds the adapter before
 * starting the observers, so selection sync has an adapter to act on.
 */
package filter.ui

import app.collage.base.BaseCollageFragment
import layouts.CollagePiece
import app.collage.state.CollageState
import app.collage.state.PieceFilter
import app.databinding.AbstractRecyclerViewBinding
import app.editor.render.RecyclerCenterScroller
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import collage.transition.PickerCallback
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
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI

class FilterFragment : BaseCollageFragment<FilterViewModel, AbstractRecyclerViewBinding>(
    FilterViewModel::class.java
), OnItemRecyclerViewListener, PickerCallback {

    companion object {
        fun create(): FilterFragment = FilterFragment()
    }

    /**
     * Both creators build the same binding view holder; only the layout id differs, and
     * setupAdapter registers one creator per item class.
     */
    private class NoneItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutId), listener)
        }
    }

    private class NormalItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutId), listener)
        }
    }

    private var adapter: ISelectionAdapter<BaseEntity>? = null

    /**
     * Returns early until items have loaded. For example, if the piece's filter id is 7 and item 3
     * is a NormalItem with type id 7, item 3 is selected and centered. A null filter, any
     * non-Filter value, or an id missing from the list clears the selection.
     */
    private fun syncSelection() {
        val currentList = viewModel.items.get() ?: return
        val filterType = findSelectedType()

        when (filterType) {
            is PieceFilter.Filter -> {
                val index = currentList.indexOfFirst {
                    it is FilterUI.NormalItem && it.data.type.id == filterType.id
                }
                if (index != -1) {
                    adapter?.changeSelect(index)
                    scrollToPosition(index)
                } else {
                    adapter?.clearAllSelection()
                }
            }

            else -> adapter?.clearAllSelection()
        }
    }

    private fun observeData() {
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            this::onRefreshEvent
        )

        collageViewModel.collageState
            .observe(
                viewLifecycleOwner,
                this::onDataChanged
            )

        collageViewModel.selectedItem
            .observe(viewLifecycleOwner, this::onPathChanged)
    }

    private fun onRefreshEvent(unit: Unit) {
        syncSelection()
    }

    private fun onDataChanged(state: CollageState?) {
        syncSelection()
    }

    /**
     * A null selection is ignored, so the previously loaded list stays on screen.
     */
    private fun onPathChanged(piece: CollagePiece?) {
        if (piece == null) return
        viewModel.loadImage(piece.path)
    }

    /**
     * Matches a state piece to the selected item by image path. Returns null when there is no
     * state, no selection, or no piece with that path; otherwise it returns the first match's
     * filter.
     */
    private fun findSelectedType(): PieceFilter? {
        val state = collageViewModel.collageState.get() ?: return null
        val piece = collageViewModel.selectedItem.get() ?: return null
        return state.pieces.firstOrNull {
            it.imagePath == piece.path
        }?.filter
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), 0, false))
        // One view holder creator per item type
        builder.creators.put(
            FilterUI.None::class.java,
            NoneItemCreator(R.layout.item_filter_none)
        )
        builder.creators.put(
            FilterUI.NormalItem::class.java,
            NormalItemCreator(R.layout.item_filter)
        )
        // Items come from viewModel.items and clicks go to onItemClick. The cast assumes the
        // builder returns a selection adapter when SINGLE mode is set.
        adapter = builder
            .setModeSelection(ModeSelection.SINGLE)
            .addPreviewLiveData(viewModel.items)
            .addItemTouchListener(this)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    /**
     * Centers the item in the list, passing the two spacing dimens to the scroller.
     */
    private fun scrollToPosition(position: Int) {
        RecyclerCenterScroller.scrollToCenter(
            recyclerView = binding.recyclerView,
            position = position,
            R.dimen.spacing_small,
            R.dimen.spacing_normal
        )
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position)

        // The None branch clears the piece's filter and removes the highlight itself. The
        // NormalItem branch passes only the type id, leaving the highlight to the adapter's
        // selection mode and later syncSelection calls.
        when (item) {
            is FilterUI.None -> {
                collageViewModel.updateItem(null)
                adapter?.clearAllSelection()
            }

            is FilterUI.NormalItem -> {
                collageViewModel.updateItem(PieceFilter.Filter(item.data.type.id))
            }

            else -> Unit
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeData()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AbstractRecyclerViewBinding {
        return AbstractRecyclerViewBinding.inflate(inflater, parent, false)
    }
}
