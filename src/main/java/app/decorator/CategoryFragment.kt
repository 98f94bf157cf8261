/*
 * Shows decorator categories in a three-column grid and opens the chosen category's
 * DecoratorFragment through the shared creator view model. Once the view is ready, the adapter is
 * bound to the view model's categories live data and then loading starts, so results posted later
 * reach the list. Items of type DecoratorUI.Category are inflated from a single layout by a
 * private creator.
 */
package app.decorator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.disableTemporarily
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener2
import app.databinding.RecyclerViewBinding3
import app.fragment.FragmentFactory
import app.presenter.DecoratorFragment
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI

class CategoryFragment :
    BaseCreatorFragment<CategoryViewModel, RecyclerViewBinding3>(CategoryViewModel::class.java),
    OnItemRecyclerViewListener,
    ViewReadyListener2 {

    companion object Factory {
        fun createFragment() = CategoryFragment()

        fun createProvider(): FragmentFactory {
            // Each create call returns a new CategoryFragment.
            return object : FragmentFactory {
                override fun create(): Fragment {
                    return CategoryFragment.createFragment()
                }
            }
        }
    }

    private class LayoutCreator(
        private val layoutId: Int
    ) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            // The click listener is handed to the holder so that taps reach onItemClick.
            return IBindingViewHolder(group.createBinding(layoutId), listener)
        }
    }

    private fun setupAdapter() {
        IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), spanCount = 3))
            .apply {
                creators[DecoratorUI.Category::class.java] = LayoutCreator(R.layout.item_decorator_category)
            }
            .addItemListener(this)
            .addPreviewLiveData(viewModel.categories)
            .attachTo(viewLifecycleOwner, binding.list)
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        disableTemporarily(holder.itemView)
        // If no list has arrived yet, nothing opens. Position indexes into the current list.
        viewModel.categories.get()
            ?.let { categories ->
                creatorViewModel.openFragment(DecoratorFragment.createProvider(categories[position].data))
            }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        viewModel.loadCategories()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerViewBinding3 {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return RecyclerViewBinding3.inflate(inflater, container, false)
    }

}
