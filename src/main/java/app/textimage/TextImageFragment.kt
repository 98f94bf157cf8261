/*
 * Shows the glitch effects for the collage piece that is selected and applies the tapped one to
 * that piece. When the collage's selected piece changes, its image path is passed to the view
 * model, whose entities feed a horizontal single-selection list. A tap on the none item clears the
 * piece's filter and the list's selection. A tap on a glitch item sets a filter built from that
 * item's type id and adjust progress, and selects the tapped row.
 */
package app.textimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.collage.LayoutCreator
import app.collage.base.BaseCollageFragment
import app.collage.state.PieceFilter
import app.databinding.RecyclerPanelBinding2
import collage.transition.PickerCallback
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.entities.BaseEntity
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI

/** The collage filter's glitch page: the glitch effects on the selected piece's image; a tap applies one to the piece. */
class TextImageFragment : BaseCollageFragment<ImageLoadViewModel, RecyclerPanelBinding2>(ImageLoadViewModel::class.java),
    OnItemRecyclerViewListener, PickerCallback {

    companion object Factory {
        fun createFragment(): Fragment = TextImageFragment()
    }

    private var adapter: ISelectionAdapter<BaseEntity>? = null

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): RecyclerPanelBinding2 =
        RecyclerPanelBinding2.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        val builder = IAdapterBuilder().addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL, false))
        // Item classes map to their row layouts, so the none row and the glitch rows each get
        // their own layout.
        builder.creators[FilterUI.None::class.java] = LayoutCreator(R.layout.item_filter_none)
        builder.creators[FilterUI.GlitchItem::class.java] = LayoutCreator(R.layout.item_filter_glitch)
        // Because a selection mode is set, attachTo builds an ISelectionAdapter, and the cast
        // depends on that.
        @Suppress("UNCHECKED_CAST")
        adapter = builder.setModeSelection(ModeSelection.SINGLE)
            .addPreviewLiveData(viewModel.entities)
            .addItemTouchListener(this)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
        // A null piece loads nothing, so the list keeps the entities it last showed.
        collageViewModel.selectedItem.observe(viewLifecycleOwner) { piece -> piece?.let { viewModel.loadEntities(it.path) } }
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Taps come from the list's touch handling set up by addItemTouchListener. Before the
        // adapter exists, or for an item of another class, the else branch ignores the tap.
        when (val item = adapter?.getItemAtPosition(position)) {
            is FilterUI.None -> collageViewModel.updateItem(null).also { adapter?.clearAllSelection() }
            is FilterUI.GlitchItem -> collageViewModel.updateItem(PieceFilter.Filter(item.data.type.id, item.data.adjustProgress))
                .also { adapter?.changeSelect(position) }
            else -> Unit
        }
    }
}
