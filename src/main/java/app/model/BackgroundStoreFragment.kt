/*
 * Shows the background store as a three-column grid of titles and image items inside a state view.
 * The fragment's own view model supplies the items and the state, while an activity-scoped view
 * model carries navigation, so tapping an item posts a preview there. The shared view model is
 * fetched in onCreate. The grid, the state listener and the first load all start once the view is
 * ready. A confirmed long press hands the item's file path back to the view model, which updates
 * the list.
 */
package app.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import app.databinding.StateViewBinding
import app.dialog.DeleteConfirmDialog
import app.preview.PreviewFragment
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel as BackgroundStoreSharedViewModel
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.listener.StateListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundStoreUI

class BackgroundStoreFragment : BaseViewModelFragment<BackgroundStoreViewModel, StateViewBinding>(BackgroundStoreViewModel::class.java),
    OnItemRecyclerViewListener, StateListener {
    companion object {
        fun newInstance() = BackgroundStoreFragment()
    }

    /**
     * This is the same instance for every fragment of this activity. It is assigned in onCreate,
     * so it is set before any click can arrive.
     */
    private lateinit var backgroundStoreViewModel: BackgroundStoreSharedViewModel
    /**
     * This stays null until setupRecyclerView runs, and lookups on a null adapter yield no item.
     */
    private var adapter: IAdapter<BaseEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backgroundStoreViewModel = ViewModelProviders.of(requireActivity()).get(BackgroundStoreSharedViewModel::class.java)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView()
        bindStateListener()
        viewModel.loadStoreItems()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): StateViewBinding {
        return StateViewBinding.inflate(inflater, container, false)
    }

    private fun bindStateListener() {
        binding.stateView.setStateClickListener(this)
    }

    /**
     * Only the error state reacts to a click, by repeating the load; every other state does
     * nothing.
     */
    override fun onStateClicked(view: View, state: String) {
        when (state) {
            "stateError" -> viewModel.loadStoreItems()
        }
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = IManagerHelper.grid(requireContext(), 3, RecyclerView.VERTICAL)
        // Titles take all three spans, so each one fills a whole row. Anything else takes one
        // span, including a position read before the adapter exists. For example, a title followed
        // by five items gives one full row, then a row of three and a row of two.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter?.getItemAtPosition(position)) {
                    is BackgroundStoreUI.Title -> 3
                    else -> 1
                }
            }
        }

        val builder = IAdapterBuilder()
            .addLayoutManager(gridLayoutManager)
        builder.creators.put(BackgroundStoreUI.Title::class.java, TitleCreator(R.layout.item_background_store_title))
        builder.creators.put(BackgroundStoreUI.Item::class.java, ItemCreator(R.layout.item_background_store_image))
        // Clicks come back to this fragment, and the list is driven by itemsLiveData under the
        // view's lifecycle owner.
        adapter = builder
            .addItemTouchListener(this)
            .addPreviewLiveData(viewModel.itemsLiveData)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as IAdapter<BaseEntity>

        binding.recyclerView
            .addItemDecoration(SpaceItemDecoration(requireContext())
                .withEdge(true)
                .withOffset(R.dimen.item_space, 0, R.dimen.item_space, R.dimen.item_space_big)
                .addItemViewType(BackgroundStoreUI.Item::class.java, R.dimen.item_space))
    }

    /**
     * Titles are ignored here. An image item opens a preview of its local file, which is posted
     * through the shared navigation.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position)
        if (item != null && item is BackgroundStoreUI.Item) {
            backgroundStoreViewModel.run {
                navigation.post(PreviewFragment.createFragmentFactory(PreviewFragment.PreviewItem.LocalPreviewItem(item.data.filePath)))
            }
        }
    }

    override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position)
        if (item != null && item is BackgroundStoreUI.Item) {
            // The callback runs only when the user confirms, and titles never show the dialog.
            DeleteConfirmDialog(requireContext(), getString(R.string.dialog_download), {
                confirmDownload(item)
            }).show()
        }
    }

    private fun confirmDownload(entity: BaseEntity) {
        // The cast holds because the only caller has already checked the type. The view model
        // removes this file and then reloads the list.
        viewModel.downloadBackground((entity as BackgroundStoreUI.Item).data.filePath)
    }

    class TitleCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?) :
            IViewHolder<R> {
            // This wraps a binding of layoutId in a holder that passes clicks to the listener;
            // ItemCreator differs only in its layout.
            return IBindingViewHolder(group.createBinding(layoutId), listener)
        }
    }

    class ItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?) :
            IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutId), listener)
        }
    }
}
