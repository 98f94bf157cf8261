/*
 * Shows background categories in a two-column grid and opens a category's detail screen when one
 * is tapped. onCreate gets the activity-scoped BackgroundStoreViewModel. onViewReady then binds an
 * adapter to BGStoreOnlineViewModel.listData, registers the state-view click listener and starts
 * the load. A tap looks up the item and posts a BGStoreDetailCategoryFragment provider to the
 * shared model's fragmentController. A click on the error state reloads the data.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.list.online

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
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
import com.base.listener.StateListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryFragment

import kotlinx.android.synthetic.main.fragment_background_store_online.*

class BGStoreOnlineFragment :
    IBindingFragment<BGStoreOnlineViewModel>(R.layout.fragment_background_store_online, BGStoreOnlineViewModel::class.java),
    OnItemRecyclerViewListener, StateListener {

    companion object {
        fun newInstance() = BGStoreOnlineFragment()
    }

    // Set in onCreate, which runs before any view exists, so onItemClick can use it without a
    // check.
    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel
    // Null until initAdapter runs; onItemClick uses safe calls for that reason.
    private var adapter: IAdapter<BackgroundCategory>? = null

    // initAdapter runs before loadData, so the adapter is already attached to listData when the
    // load posts results.
    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        initAdapter()
        doViewListener()

        viewModel.loadData()
    }

    private fun doViewListener() {
        stateView.setStateClickListener(this)
    }

    private fun initAdapter() {
        // Attaching with viewLifecycleOwner ties the adapter's observation of listData to the
        // view's lifecycle rather than the fragment's.
        adapter = IAdapterBuilder()
            .addLayoutManager(GridLayoutManager(requireContext(), 2))
            .apply {
                // Registers the view holder for items whose class is BackgroundCategory. Each one
                // inflates item_background_store_category and receives the listener, which is this
                // fragment.
                creators[BackgroundCategory::class.java] = object : ICreator {
                    override fun <T> create(parent: ViewGroup, listener: OnItemRecyclerViewListener): IViewHolder<T> {
                        return IBindingViewHolder(parent.createBinding(R.layout.item_background_store_category), listener)
                    }
                }
            }
            .addPreviewLiveData(viewModel.listData)
            .addItemTouchListener(this)
            .attachTo(viewLifecycleOwner, recyclerView) as IAdapter<BackgroundCategory>

        // Adds _10sdp spacing between grid cells, with edges enabled.
        recyclerView.addItemDecoration(SpaceItemDecoration(requireContext()).withEdge(true).withOffset(R.dimen._10sdp))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Taking the model from requireActivity() makes every fragment of the same activity share
        // one instance, which is how the click reaches the screen controller.
        backgroundStoreViewModel = ViewModelProviders.of(requireActivity()).get(BackgroundStoreViewModel::class.java)
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The same position is used to fetch the item and is passed on to newProvider along with
        // the item's section.
        adapter?.getItemAtPosition(position)?.let {
            backgroundStoreViewModel.fragmentController.post(BGStoreDetailCategoryFragment.newProvider(it.section, position))
        }
    }

    // Only "stateError" triggers a reload; clicks in any other state are ignored.
    override fun onStateClicked(view: View, state: String) {
        when (state) {
            "stateError" -> {
                viewModel.loadData()
            }
            else -> Unit
        }
    }
}
