/*
 * Shows a horizontal row of ornament categories and, when one is tapped, swaps the creator's
 * current feature panel for the grid of images in that category. onViewReady first attaches an
 * adapter that observes the view model's listData and then asks the view model to load, so the
 * rows appear once the loaded list is posted. A click reads the same listData, so the tapped
 * position indexes the list the adapter is showing.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.animate
import com.calnodor.art.dorreto.free.base.entities.Ornament
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item.ItemFragment

class DecoratorFragment : BindCreatorFeatureFragment<DecoratorViewModel>(
        R.layout.fragment_creator_ornament,
        DecoratorViewModel::class.java
), OnItemRecyclerViewListener {

    companion object {
        fun newInstance(): DecoratorFragment {
            return DecoratorFragment()
        }
    }

    /**
     * Needs the fragment's view to exist already, because requireView and viewLifecycleOwner are
     * used, which is why it runs from onViewReady.
     */
    private fun initRecyclerView() {
        val layoutRes = R.layout.item_ornament
        val builder = IAdapterBuilder()
                .addLayoutManager(IManagerHelper.linear(context = requireContext(), direction = LinearLayoutManager.HORIZONTAL))
        // Ornament rows are bound through a data-binding view holder
        builder.creators.put(Ornament::class.java, object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder<R>(group.createBinding(layoutRes), listener)
            }
        })
        // Attaching with viewLifecycleOwner ties the adapter's observation of listData to the
        // view's lifecycle rather than the fragment's.
        builder
                .addItemListener(this)
                .addPreviewLiveData(viewModel.listData)
                .attachTo(viewLifecycleOwner, requireView().findViewById(R.id.recyclerView))
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        animate(holder.itemView)
        // If nothing has been loaded yet, listData holds no list and the click does nothing beyond
        // the animation.
        viewModel.listData.get()?.also {
            // The tapped ornament's path becomes the argument that ItemFragment uses to load its
            // images.
            creatorViewModel.changeFeature(featureFragment = ItemFragment.newInstance(it[position].path))
        }
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The adapter is attached before loading starts, so the posted list always has an observer
        // waiting.
        initRecyclerView()
        viewModel.loadData()
    }
}
