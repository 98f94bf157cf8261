/*
 * Shows background categories in a two-column grid and turns taps into navigation. Its own
 * BackgroundViewModel loads the list and feeds the adapter, while an activity-scoped
 * BackgroundStoreViewModel receives the navigation request. When the view is ready it sets up the
 * grid, listens to the state view and starts a load; a tap on the error state loads again.
 */
package app.background4

import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import app.databinding.RecyclerStateBinding
import android.os.Bundle
import android.view.LayoutInflater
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
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryFragment

class BackgroundFragment : BaseViewModelFragment<BackgroundViewModel, RecyclerStateBinding>(BackgroundViewModel::class.java),
    OnItemRecyclerViewListener, StateListener {

    /**
     * Set in onCreate and used only in onItemClick, once the view exists.
     */
    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel
    /**
     * Null until setupRecycler runs; the safe call in onItemClick ignores taps before that.
     */
    private var categoryAdapter: IAdapter<BackgroundCategory>? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerStateBinding {
        // attachToParent is false: the view is returned, not added to container here.
        return RecyclerStateBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same instance is shared with anything else that uses that
        // activity's providers.
        backgroundStoreViewModel = requireActivity().let {
            ViewModelProviders.of(it).get(BackgroundStoreViewModel::class.java)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecycler()
        bindStateListener()
        viewModel.load()
    }

    private fun setupRecycler() {
        val builder = IAdapterBuilder()
            .addLayoutManager(GridLayoutManager(requireContext(), 2))
        // Maps BackgroundCategory items to rows inflated from item_background_store_category.
        builder.creators.put(BackgroundCategory::class.java, CategoryCreator(R.layout.item_background_store_category))
        // attachTo gets viewLifecycleOwner, which is the view's lifecycle rather than the
        // fragment's.
        categoryAdapter = builder
            .addPreviewLiveData(viewModel.categories)
            .addItemTouchListener(this)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as IAdapter<BackgroundCategory>
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(requireContext())
                .withEdge(true)
                .withOffset(R.dimen._10sdp)
        )
    }

    private fun bindStateListener() {
        binding.stateView.setStateClickListener(this)
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // A position with no item yields null, so no navigation is posted. Otherwise the
        // category's section and the tapped position go to the detail screen.
        categoryAdapter
            ?.getItemAtPosition(position)
            ?.let {
                backgroundStoreViewModel.navigation.post(
                    BGStoreDetailCategoryFragment.newProvider(it.section, position)
                )
            }
    }

    override fun onStateClicked(view: View, state: String) {
        // Only the error state reloads; the string must match what BackgroundViewModel posts.
        if (state == "stateError") {
            viewModel.load()
        }
    }

    private class CategoryCreator(private val layoutId: Int) : ICreator {
        /**
         * Each holder inflates layoutId through a data binding and keeps the adapter's listener.
         */
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder<R>(
                parent.createBinding<ViewDataBinding>(layoutId),
                listener
            )
    }

    companion object {
        fun create() = BackgroundFragment()
    }
}
