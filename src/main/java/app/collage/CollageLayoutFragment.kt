/*
 * Shows the collage layouts as a five-column grid where only one cell can be selected at a time.
 * The layouts are loaded by CollageLayoutViewModel for the number of items the shared
 * collageViewModel reports. Tapping a cell sends its layout to collageViewModel. Whenever either
 * the collage state or the layout list changes, the highlighted cell is re-matched to the
 * collage's current layout id, or cleared if nothing matches. onViewReady builds the adapter, then
 * registers the observers, then requests the load.
 */
package app.collage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.collage.base.BaseCollageFragment
import app.databinding.RecyclerViewListBinding
import app.fragment.FragmentFactory as FragmentCreator
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI

class CollageLayoutFragment :
    BaseCollageFragment<CollageLayoutViewModel, RecyclerViewListBinding>(
        CollageLayoutViewModel::class.java
    ) {

    /**
     * The click listener and syncSelection both reach the adapter through this field. It stays
     * null until setupAdapter runs, and both callers do nothing while it is null.
     */
    private var selectionAdapter: ISelectionAdapter<CollageFeatureUI.Layout>? = null

    companion object {
        fun newInstance() = CollageLayoutFragment()
        fun createProvider(): FragmentCreator = FragmentFactoryImpl()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): RecyclerViewListBinding {
        return RecyclerViewListBinding.inflate(inflater, parent, false)
    }

    /**
     * The adapter is built first so that syncSelection has something to update as soon as the
     * observers deliver their values.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        bindObservers()
        requestLayouts()
    }

    private fun setupAdapter() {
        selectionAdapter = IAdapterBuilder()
            .setModeSelection(ModeSelection.SINGLE)
            .addLayoutManager(IManagerHelper.grid(requireContext(), 5))
            .apply { creators.put(CollageFeatureUI.Layout::class.java, LayoutCreator(R.layout.item_collage_layout)) }
            .addPreviewLiveData(viewModel.layouts)
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    // If the position has no item or the item has no layout, the tap is ignored
                    // and the collage's current layout stays as it is.
                    val item = selectionAdapter?.getItemAtPosition(position) ?: return
                    collageViewModel.setLayout(item.layout ?: return)
                }
            })
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<CollageFeatureUI.Layout>
    }

    private fun bindObservers() {
        // Both observers call the same sync because the selection depends on both values.
        // Whichever value arrives second completes the match.
        collageViewModel.collageState.observe(viewLifecycleOwner) {
            syncSelection()
        }

        viewModel.layouts.observe(viewLifecycleOwner) {
            syncSelection()
        }
    }

    private fun requestLayouts() {
        // The item count is read once, only here in onViewReady, and a later change to it does not
        // trigger a reload.
        viewModel.loadLayouts(collageViewModel.getItemCount())
    }

    /**
     * Returns early if either value is unset. Example: layout ids [a, b, c] with quoLayout.id b
     * selects position 1, while no match clears the selection.
     */
    private fun syncSelection() {
        val state = collageViewModel.collageState.get() ?: return
        val layouts = viewModel.layouts.get() ?: return
        var position: Int = -1

        // First layout whose id matches the current collage layout
        for ((index, layout) in layouts.withIndex()) {
            if (layout.id == state.quoLayout?.id) {
                position = index
                break
            }
        }

        if (position != -1) {
            selectionAdapter?.changeSelect(position)
            return
        }
        selectionAdapter?.clearAllSelection()
    }

    /**
     * Each createFragment call returns a new CollageLayoutFragment.
     */
    private class FragmentFactoryImpl : FragmentCreator {
        override fun createFragment(): Fragment = newInstance()
    }
}
