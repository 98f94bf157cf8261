/*
 * Lists the canvas stickers as layers in a single-selection list, with the topmost sticker first
 * and a footer row last, and keeps the list and the canvas sticker panel in step. Stickers are
 * read from the panel into StickerEditorViewModel, whose rebuilt list triggers a selection resync.
 * Row clicks, lock and visibility toggles, and drags write back to the panel and then notify the
 * shared creator view model. onViewReady sets up the adapter before any observer runs, because
 * every observer reaches the lateinit adapter.
 */
package app.presenter.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ItemTouchHelper
import app.R
import app.creator.BaseCreatorFragment
import app.databinding.SwitchListBinding
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView as StickerPanel
import app.listener.DragSwipeCallback
import app.util.setSize
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.listener.OnViewHolderListener
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI.FooterItem
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI.Item
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import java.util.Collections

class StickerEditorFragment : BaseCreatorFragment<StickerEditorViewModel, SwitchListBinding>(StickerEditorViewModel::class.java), StickerItemListener,
    DragSwipeCallback.DragSwipeListener, OnViewHolderListener {
    companion object Factory{
        fun create(): StickerEditorFragment {
            return StickerEditorFragment()
        }
    }

    fun reset() {
        // Do nothing
    }

    private var touchHelper: ItemTouchHelper? = null
    /**
     * Rows are kept in the order produced by StickerEditorViewModel: stickers in reverse, then one
     * FooterItem.
     */
    private lateinit var adapter: ISelectionAdapter<StickerLayerUI>

    /**
     * Finds the row's sticker in the panel's sticker list by identity lookup. Returns -1 for the
     * footer row, for a sticker that is no longer in the panel, or when the host is not a
     * CreatorActivity.
     */
    private fun toStickerIndex(position: Int): Int {
        val item = adapter.getItemAtPosition(position)
        return if (item is Item) {
            findStickerPanel()?.stickers?.indexOf(item.retriever.sticker) ?: -1
        } else {
            -1
        }
    }

    private fun findStickerPanel() : StickerPanel? {
        return if (activity is CreatorActivity) (activity as CreatorActivity).findViewById<StickerPanel>(R.id.stickerPanel) else null
    }

    private fun setupAdapter() {
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), LinearLayoutManager.VERTICAL))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .setViewHolderListener(this)
            .also {
                it.creators[Item::class.java] = StickerItemCreator(R.layout.item_layer_sticker)
                it.creators[FooterItem::class.java] =
                    FooterItemCreator(R.layout.item_layer_footer)
            }
            .addPreviewLiveData(viewModel.stickers)
            .attachTo(viewLifecycleOwner, binding.list) as ISelectionAdapter<StickerLayerUI>

        // The touch helper is created once per fragment and reused when the view is recreated,
        // then attached to the current list.
        if (touchHelper == null) {
            touchHelper = ItemTouchHelper(DragSwipeCallback(true, listener = this))
        }
        touchHelper?.attachToRecyclerView(binding.list)
    }

    private fun updateSwitch() {
        // Shows the switch off when there is no sticker panel.
        binding.toggle.isChecked = findStickerPanel()?.areStickersLocked() ?: false
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SwitchListBinding {
        return SwitchListBinding.inflate(inflater, parent, false)
    }

    private fun loadStickers() {
        viewModel.setStickers(findStickerPanel()?.stickers ?: emptyList())
    }

    private fun onStickersChanged() {
        creatorViewModel.notifyContentChanged()
    }

    private fun syncSelection() {
        // Turns the panel's selected sticker index into a row position, scrolls that row to the
        // top and selects it. When no sticker is selected, the list selection is cleared.
        val index = findStickerPanel()?.selectedStickerIndex ?: -1
        if (index != -1) {
            val adapterPosition = toAdapterPosition(index)
            (binding.list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(adapterPosition, 0)
            adapter.changeSelect(adapterPosition)
        } else {
            adapter.clearAllSelection()
        }
    }

    private fun observeData() {
        // Each rebuilt list clears or shifts row positions, so the selection is set again from the
        // panel.
        viewModel.stickers.observe(viewLifecycleOwner) {
            syncSelection()
        }
        creatorViewModel.notifyEvent.observe(viewLifecycleOwner) {
            loadStickers()
        }
        // An undo or redo replaces the canvas's stickers without a notifyEvent.
        creatorViewModel.stickerResultEvent.observe(viewLifecycleOwner) { loadStickers() }
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { _ ->
            syncSelection()
        }
    }

    private fun bindListeners() {
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            findStickerPanel()?.setStickersLocked(isChecked)
        }
    }

    /**
     * bindListeners runs before updateSwitch, so setting the switch from the panel fires the
     * listener, which writes the same lock state back to the panel.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeData()
        bindListeners()
        loadStickers()
        updateSwitch()
    }

    override fun onLockClick(view: View, holder: ViewHolder) {
        adapter.getItemAtPosition(holder.adapterPosition).also { item ->
            if (item is Item) {
                item.retriever.sticker.apply {
                    val newStatus = !isLocked
                    isLocked = newStatus
                    // The icon is activated while the sticker is unlocked, which is the inverse of
                    // isLocked.
                    view.isActivated = !newStatus
                    creatorViewModel.requestRefresh()
                }
                onStickersChanged()
            }
        }
    }

    override fun onDragTouch(event: MotionEvent, holder: ViewHolder): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Drag starts on touch-down on the handle, and returning true consumes the rest of the
            // gesture.
            touchHelper?.startDrag(holder)
        }
        return true
    }

    override fun onVisibilityClick(view: View, holder: ViewHolder) {
        adapter.getItemAtPosition(holder.adapterPosition).also { item ->
            if (item is Item) {
                item.retriever.sticker.apply {
                    val newState = !isVisible
                    isVisible = newState
                    // Unlike the lock icon, this icon is activated while the sticker is visible.
                    view.isActivated = newState
                    creatorViewModel.requestRefresh()
                }
                onStickersChanged()
            }
        }
    }

    override fun onItemSelected(holder: ViewHolder?, actionState: Int) {
        super.onItemSelected(holder, actionState)
        // 0: drag or swipe has ended
        if (actionState == 0) {
            // Content-changed is sent once when the gesture ends, not on each onMove step.
            onStickersChanged()
        }
    }

    override fun onItemClick(holder: ViewHolder, position: Int) {
        when (adapter.getItemAtPosition(position)) {
            is Item -> {
                // Clicking the row that is already selected shows the panel and deselects the row.
                // Clicking any other row selects its sticker on the canvas. Footer clicks fall
                // through the when and do nothing.
                if (adapter.isSelected(position)) {
                    (activity as? CreatorActivity)?.setPanelVisible()
                    adapter.clearAllSelection()
                } else {
                    (activity as? CreatorActivity)?.selectStickerAt(toStickerIndex(position))
                    adapter.changeSelect(position)
                }
            }
        }
    }

    /** return inverse position of adapter layer */
    private fun toAdapterPosition(index: Int): Int {
        // With n stickers the list holds n + 1 rows, so sticker index i maps to row n - 1 - i. For
        // example, with 3 stickers (4 rows), index 0, the bottom sticker, maps to row 4 - 0 - 2 =
        // 2, the last row above the footer.
        return adapter.itemCount - index - 2
    }

    override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
        val list = adapter.mListPreview
        // The footer must stay last, so nothing can be dropped onto it.
        if (list[toPosition] is FooterItem) {
            return false
        }

        // Both indices are read before the swap, while each row still holds its own sticker.
        val firstIndex = toStickerIndex(fromPosition)
        val secondIndex = toStickerIndex(toPosition)

        if (firstIndex != -1 && secondIndex != -1 && fromPosition != -1 && toPosition != -1) {
            Collections.swap(list, fromPosition, toPosition)
            // The selection moves with the dragged row. isNotify is false because notifyItemMoved
            // below redraws both rows.
            if (adapter.isSelected(fromPosition)) {
                adapter.changeSelect(toPosition, isNotify = false)
            } else if (adapter.isSelected(toPosition)) {
                adapter.changeSelect(fromPosition, isNotify = false)
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
            // The panel gets the same swap in its own index order, so the canvas stacking matches
            // the list.
            findStickerPanel()?.moveSticker(firstIndex, secondIndex)
            return true
        }
        return false
    }

    override fun onViewHolderCreated(holder: ViewHolder) {
        holder.itemView.takeIf { it.tag == getString(R.string.footerItemTag) }?.also {
            val rawHeight = R.dimen.row_height.getDimenPixelOffsetResource()
            // The footer fills the fragment height minus one row. For example, a 1200 px view and
            // a 120 px row give a 1080 px footer.
            val height = (view?.height ?: 0) - rawHeight
            it.setSize(height = height)
        }
    }

    /**
     * Both creators inflate the given layout into a binding view holder. The map in setupAdapter
     * picks one by the item class.
     */
    class StickerItemCreator(private val layoutResId: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder<R>(parent.createBinding(layoutResId), listener) as IViewHolder<R>
        }
    }

    class FooterItemCreator(private val layoutResId: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder<R>(parent.createBinding(layoutResId), listener) as IViewHolder<R>
        }
    }
}
