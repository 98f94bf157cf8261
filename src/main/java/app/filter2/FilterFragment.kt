/*
 * Shows a horizontal, single-selection list of filters built by FilterViewModel from the image
 * path given in the arguments. A click writes a StateFilter into the shared creatorViewModel
 * transform, or clears it for the None item. This only happens when the creator has an image
 * background; otherwise a snackbar offers to set the default background. Selection is recomputed
 * from the transform whenever the list loads or the transform changes, so the highlight always
 * follows the shared state.
 */
package app.filter2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creator.BaseCreatorFragment
import app.databinding.AbstractRecyclerViewBinding
import app.editor.render.RecyclerCenterScroller
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.OnViewClicked
import com.base.extensions.createBinding
import com.base.extensions.showSnackBar
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import creator.background.CreatorBackgroundFragment

class FilterFragment : BaseCreatorFragment<FilterViewModel, AbstractRecyclerViewBinding>(FilterViewModel::class.java),
    OnItemRecyclerViewListener {

    /**
     * Null until setupAdapter runs, so the ?. calls do nothing before then.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null


    /**
     * Read once on first use, from the key written by newInstance.
     */
    private val imagePath by lazy { readImagePathArgument() }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The adapter must exist before the observers fire, and loading starts last so its event
        // finds both ready.
        setupAdapter()
        observeEvents()

        viewModel.loadFilters(imagePath)
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        if (creatorViewModel.hasImageBackground()) {
            val item = adapter?.getItemAtPosition(position)
            // Choosing None clears the transform and every highlighted row.
            if (item is FilterUI.None) {
                creatorViewModel.setTransform(null)
                adapter?.clearAllSelection()
            }
            else if (item is FilterUI.NormalItem) {
                // Only the filter type id is stored, and the transform observer later reruns
                // updateSelection with the same position.
                creatorViewModel.setTransform(StateFilter(item.data.type.id))
                adapter?.changeSelect(position)

                val recyclerView = binding.recyclerView
                RecyclerCenterScroller.scrollToCenter(
                    recyclerView,
                    position,
                    R.dimen.spacing_small,
                    R.dimen.spacing_normal
                )
            }
        } else {
            view?.showSnackBar(
                message = getStringResource(R.string.descriptionSelectBackgroundBeforeFilter),
                actionText = getStringResource(R.string.okay_label),
                listener = object : OnViewClicked {
                    override fun onViewClicked(view: View) {
                        // The OK action only sets the background, so the user must tap a filter
                        // again to apply it.
                        creatorViewModel.setBackground(CreatorBackgroundFragment.defaultBackground())
                    }
                }
            )
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractRecyclerViewBinding {
        return AbstractRecyclerViewBinding.inflate(inflater, container, false)
    }


    /**
     * Creates a binding view holder from the layout passed in setupAdapter and forwards clicks to
     * itemListener; NormalItemCreator does the same.
     */
    class NoneCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(viewGroup.createBinding(layoutRes), itemListener)
        }
    }

    class NormalItemCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(viewGroup: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(viewGroup.createBinding(layoutRes), itemListener)
        }
    }

    /**
     * Both sources feed updateSelection, because the selected row depends on both the loaded list
     * and the current transform.
     */
    private fun observeEvents() = with(viewModel) {
        loadedEvent.observe(viewLifecycleOwner) {
            updateSelection()
        }
        creatorViewModel.transform.observe(viewLifecycleOwner) {
            updateSelection()
        }
    }

    private fun setupAdapter() {
        // The adapter is fed by viewModel.filters and picks a view-holder creator by item class,
        // and it is tied to the view lifecycle.
        adapter = IAdapterBuilder()
            .addLayoutManager(
                IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL, false)
            )
            .apply {
                creators[FilterUI.None::class.java] = NoneCreator(R.layout.item_filter_none)
                creators[FilterUI.NormalItem::class.java] = NormalItemCreator(R.layout.item_filter)
            }
            .setModeSelection(ModeSelection.SINGLE)
            .addPreviewLiveData(viewModel.filters)
            .addItemTouchListener(this)
            .attachTo(viewLifecycleOwner, binding.recyclerView)
            .let { it as ISelectionAdapter<BaseEntity> }
    }

    private fun readImagePathArgument(): String {
        // An empty path is used when the argument is absent.
        return arguments?.getString("extrasDataImage") ?: ""
    }


    private fun updateSelection() {
        // A transform that is not a StateFilter counts as no filter.
        val filter = creatorViewModel.transform.get() as? StateFilter
        if (filter == null) {
            adapter?.clearAllSelection()
            return
        }

        // Before the list loads there is nothing to match; loadedEvent reruns this method later.
        val filters = viewModel.filters.get() ?: return

        // For the list [None, id 1, id 3] and a filter id of 3, the index is 2, because None holds
        // position 0. If no item matches, the index is -1.
        val index = filters.indexOfFirst { it is FilterUI.NormalItem && it.data.type.id == filter.id }
        adapter?.changeSelect(index)
    }

    companion object {
        fun newInstance(imageFilePath: String): FilterFragment {
            return FilterFragment().apply {
                val args = Bundle().apply {
                    putString("extrasDataImage", imageFilePath)
                }
                arguments = args
            }
        }
    }

}
