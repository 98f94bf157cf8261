/*
 * Shows a scrolling list of quotes chosen by a key passed in the fragment arguments, and reports
 * user actions to a TextStateModel shared across the activity. onViewReady first gets that shared
 * model, then builds the adapter bound to viewModel.quotes(), and only then posts the quotes for
 * the key. Dragging the list posts scrollStartEvent, and tapping a row posts that quote's content
 * to selectedQuote.
 */
package quotes.ui

import addtext.TextStateModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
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
import com.calnodor.art.dorreto.free.base.entities.data.Quotes
import app.databinding.RecyclerListBinding
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment

class QuotesFragment : BaseViewModelFragment<QuotesViewModel, RecyclerListBinding>(QuotesViewModel::class.java),
    OnItemRecyclerViewListener {

    /**
     * Assigned at the start of onViewReady, before the scroll and click listeners that use it are
     * attached.
     */
    private lateinit var addTextViewModel: TextStateModel

    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?): RecyclerListBinding {
        return RecyclerListBinding.inflate(inflater, group, false)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Scoped to the activity, so other screens in the same activity see the same model and its
        // events.
        addTextViewModel = ViewModelProviders.of(requireActivity()).get(TextStateModel::class.java)

        setupRecyclerView()

        // A missing bundle or a missing key both fall back to an empty string, which is still
        // passed to getQuotes.
        val data = arguments?.getString(EXTRAS) ?: ""
        // Posted after setupRecyclerView, so the adapter is already observing this LiveData when
        // the list arrives.
        viewModel.quotes().post(addTextViewModel.getQuotes(data))
    }

    private fun setupRecyclerView() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Reacts only to the change into the dragging state, so it posts once per drag
                // gesture and not for settling or idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    addTextViewModel
                        .scrollStartEvent()
                        .post(true)
                }
            }
        })

        IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext()))
            .addItemListener(this)
            .apply {
                // Only Quotes.Item entries get a view creator here, and they use the item_quote
                // layout.
                creators[Quotes.Item::class.java] = LayoutCreator(R.layout.item_quote)
            }
            .addPreviewLiveData(viewModel.quotes())
            .attachTo(viewLifecycleOwner, binding.recyclerView)
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val quotes = viewModel.quotes().get()

        // Re-reads the current list and bounds-checks the position, because the list may be null
        // or may have changed since the row was bound.
        if (quotes?.has(position) == true) {
            addTextViewModel
                .selectedQuote()
                .post(quotes[position].content)
        }
    }

    /**
     * Builds a binding-based view holder from any layout resource and forwards the item listener,
     * so clicks reach onItemClick.
     */
    class LayoutCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutRes), listener)
        }
    }

    companion object {
        private const val EXTRAS = "extrasKey"

        /**
         * Stores the key under EXTRAS, and onViewReady reads it back to choose which quotes to
         * load.
         */
        fun newInstance(key: String): QuotesFragment {
            val fragment = QuotesFragment()
            val bundle = Bundle()
            bundle.putString(EXTRAS, key)
            fragment.arguments = bundle
            return fragment
        }
    }
}
