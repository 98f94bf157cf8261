/*
 * Shows one background category as a three-column grid and opens an online preview when an item is
 * tapped. newInstance packs the category name and index into the arguments, and onCreate reads
 * them back. onViewReady then sets the shared title, builds the adapter fed by the view model's
 * backgroundList, and asks the view model to load that index. A tap posts a preview factory to the
 * activity-scoped BackgroundStoreViewModel, which carries navigation outside this fragment.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.detail.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import app.databinding.AbstractRecyclerPresenterBinding
import app.fragment.FragmentFactory
import app.preview.PreviewFragment
import com.base.ui.mvvm.BindFragment
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel

class BGStoreDetailCategoryFragment :
    BindFragment<BGStoreDetailCategoryViewModel, AbstractRecyclerPresenterBinding>(BGStoreDetailCategoryViewModel::class.java),
    OnItemRecyclerViewListener {

    /**
     * Taken from the activity scope, so every fragment of the same activity gets this one instance
     * for title and navigation posts.
     */
    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel
    /**
     * Stays null until initAdapter runs, and onItemClick uses safe calls on it, so a tap before
     * then does nothing.
     */
    private var adapter: IAdapter<BackgroundCategory.Item>? = null
    /**
     * Set in onCreate, which runs before onViewReady reads it. It is also the title and the
     * category passed to the preview.
     */
    private lateinit var category: String
    /**
     * A zero-based position into the repository's category list. Missing arguments fall back to
     * the first category.
     */
    private var categoryIndex: Int = 0

    private fun initAdapter() {
        // The builder result is cast to the item type so that getItemAtPosition returns
        // BackgroundCategory.Item for click handling.
        adapter = IAdapterBuilder()
            .addLayoutManager(GridLayoutManager(requireContext(), 3))
            .apply {
                // Item layout is bound through data binding for each category item
                creators.put(BackgroundCategory.Item::class.java, object : ICreator {
                    override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                        return IBindingViewHolder(group.createBinding(R.layout.item_background_store_category_detail), listener)
                    }
                })
            }
            .addPreviewLiveData(viewModel.backgroundList)
            .addItemTouchListener(this)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as IAdapter<BackgroundCategory.Item>
        // Spacing is applied around the outer edges as well as between the grid cells.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(requireContext()).withEdge(true).withOffset(R.dimen._10sdp))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the title becomes an empty string rather than failing.
        category = arguments?.getString(EXTRA_CATEGORY) ?: ""
        categoryIndex = arguments?.getInt(EXTRA_CATEGORY_INDEX, 0) ?: 0

        backgroundStoreViewModel = ViewModelProviders.of(requireActivity()).get(BackgroundStoreViewModel::class.java)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        AbstractRecyclerPresenterBinding.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The order matters: the title is set first, and the adapter is bound to backgroundList
        // before loadData starts filling it.
        backgroundStoreViewModel.changeTitle(category)
        initAdapter()
        viewModel.loadData(categoryIndex)
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position or a missing adapter yields null, so nothing is posted or
        // logged.
        adapter?.getItemAtPosition(position)?.also {
            backgroundStoreViewModel.navigation.post(
                PreviewFragment.createFragmentFactory(
                    PreviewFragment.PreviewItem.RemotePreviewItem(it.id, category, it.image)
                )
            )
            // Logged only after a preview has actually been requested.
            logSimpleEvent("bg_store_click_preview_online")
        }
    }

    companion object {

        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        private const val EXTRA_CATEGORY_INDEX = "EXTRA_CATEGORY_INDEX"

        /**
         * The values go into the arguments bundle, so they are available again when the framework
         * recreates the fragment.
         */
        fun newInstance(category: String, categoryIndex: Int): BGStoreDetailCategoryFragment {
            return BGStoreDetailCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CATEGORY, category)
                    putInt(EXTRA_CATEGORY_INDEX, categoryIndex)
                }
            }
        }

        /**
         * Creation is deferred until the receiver calls create. Each call builds a new fragment
         * with the same category and index.
         */
        fun newProvider(category: String, categoryIndex: Int): FragmentFactory {
            return object : FragmentFactory {
                override fun create(): Fragment {
                    return newInstance(category, categoryIndex)
                }
            }
        }
    }
}
