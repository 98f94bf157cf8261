/*
 * Shows one list of quotes inside the add-text screen and sends the chosen quote to the
 * AddTextViewModel shared by the activity. newInstance stores a key in the arguments. onViewReady
 * first fetches the shared AddTextViewModel and then builds the RecyclerView. It then asks that
 * model for the quotes under the key and posts them into this fragment's own listData, which the
 * adapter watches. A tap reads the item at that position from listData and posts its content to
 * onQuotesChoosed, and a drag on the list posts true to onRecyclerViewScrolling.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.add_text.item

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.extensions.has
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.Quotes
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextViewModel

class ItemQuotesFragment : IBindingFragment<ItemQuotesViewModel>(
    R.layout.fragment_item_quotes, ItemQuotesViewModel::class.java
), OnItemRecyclerViewListener {
    companion object {
        private const val EXTRAS_KEY = "extrasKey"

        /**
         * The key is kept in the arguments bundle, which Android restores when the fragment is
         * recreated, so the same quote list can be loaded again.
         */
        fun newInstance(key: String): ItemQuotesFragment {
            return ItemQuotesFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRAS_KEY, key)
                }
            }
        }
    }

    /**
     * Activity-scoped, so other fragments of the same activity see this same instance; it is
     * assigned at the start of onViewReady, and both the scroll listener and onItemClick read it.
     */
    private lateinit var addTextViewModel: AddTextViewModel

    private fun initRecyclerView() {
        // The list is looked up from the fragment view, so this must run after the view is
        // created, as it does from onViewReady.
        view!!.findViewById<RecyclerView>(R.id.recyclerViewQuotes).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Tell the parent screen as soon as the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    addTextViewModel.onRecyclerViewScrolling.post(true)
                }
            }
        })

        val layoutRes = R.layout.item_quote
        IAdapterBuilder().addLayoutManager(IManagerHelper.linear(requireContext()))
            .addItemListener(this)
            .apply {
                // Quote items are bound through data binding with the quote item layout
                creators[Quotes.Item::class.java] = object : ICreator {
                    override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                        return IBindingViewHolder<R>(group.createBinding(layoutRes), listener)
                    }
                }
            }
            .addPreviewLiveData(getViewModel<ItemQuotesViewModel>().listData)
            .attachTo(viewLifecycleOwner, view!!.findViewById<RecyclerView>(R.id.recyclerViewQuotes))
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Before anything is posted the list is null and a tap does nothing; an index is read only
        // when has accepts the position.
        getViewModel<ItemQuotesViewModel>().listData.get()?.let { data ->
            if (data.has(position)) {
                addTextViewModel.onQuotesChoosed.post(data[position].content)
            }
        }
    }

    override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemLongClick(holder, position)
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        addTextViewModel = ViewModelProviders.of(requireActivity()).get(AddTextViewModel::class.java)
        initRecyclerView()

        // Runs after initRecyclerView, so the adapter is already attached when the quotes arrive;
        // a missing argument bundle or key falls back to an empty string key.
        getViewModel<ItemQuotesViewModel>().listData.post(
            addTextViewModel.getListQuotes(
                arguments?.getString(EXTRAS_KEY) ?: ""
            )
        )
    }
}
