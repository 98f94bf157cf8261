/*
 * Lists backgrounds already downloaded from the store in a three-column grid. Image entries span a
 * full row and Image.Item entries take one cell each. BGStoreDownloadedViewModel loads the data
 * and posts it to listData, which the adapter watches with the view lifecycle owner. Clicking an
 * item posts a local preview provider to the fragmentController of the shared
 * BackgroundStoreViewModel. Clicking the error state of the state view reloads the data.
 * initAdapter runs before loadData so the adapter is attached before the first list is posted.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded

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
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.listener.StateListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.Image
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewFragment
import kotlinx.android.synthetic.main.fragment_background_store_downloaded.*

class BGStoreDownloadedFragment : IBindingFragment<BGStoreDownloadedViewModel>(
    R.layout.fragment_background_store_downloaded,
    BGStoreDownloadedViewModel::class.java
), OnItemRecyclerViewListener,
    StateListener {

    // Activity-scoped so the preview request reaches the owner of fragmentController.
    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel

    // Null until initAdapter assigns it. Callers treat null as no item: the span lookup returns 1
    // and clicks are ignored.
    private var adapter: IAdapter<BaseEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backgroundStoreViewModel = ViewModelProviders.of(requireActivity())[BackgroundStoreViewModel::class.java]
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        initAdapter()
        doViewListener()
        viewModel.loadData()
    }

    private fun doViewListener() {
        stateView.setStateClickListener(this)
    }

    private fun initAdapter() {
        val adapterBuilder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 3, GridLayoutManager.VERTICAL).apply {
                // With 3 spans, an Image returns 3 and sits alone on its row. An Image.Item
                // returns 1, so three items fit on one row beneath it.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when (adapter?.getItemAtPosition(position)) {
                            is Image -> 3
                            else -> 1
                        }
                }
            })
        // The creators map is keyed by item class and picks the holder layout. Image entries use
        // the expandable layout and Image.Item entries use the plain image layout.
        adapterBuilder.creators[Image::class.java] = object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener): IViewHolder<R> {
                return IBindingViewHolder(group.createBinding(com.calnodor.art.dorreto.free.base.R.layout.item_expandable_image), listener)
            }
        }
        adapterBuilder.creators[Image.Item::class.java] = object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener): IViewHolder<R> {
                return IBindingViewHolder(group.createBinding(com.calnodor.art.dorreto.free.base.R.layout.item_image), listener)
            }
        }

        // The cast lets getItemAtPosition return BaseEntity for the type checks in the span lookup
        // and onItemClick.
        adapter = adapterBuilder
            .addItemTouchListener(this)
            .addPreviewLiveData(viewModel.listData)
            .attachTo(viewLifecycleOwner, recyclerView) as IAdapter<BaseEntity>

        // The offsets apply to grid items and include the edges. Image.Item is registered with its
        // own value of 10, so item cells get spacing that header rows do not.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(requireContext())
                .withEdge(true)
                .withOffset(10, 0, 10, 20)
                .addItemViewType(Image.Item::class.java, 10)
        )
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val data = adapter?.getItemAtPosition(position)
        // Only Image.Item clicks open a preview. Clicks on Image entries do nothing here.
        if (data is Image.Item) {
            // LocalPreviewItem wraps the item's data, because these images are already on the
            // device and need no download.
            backgroundStoreViewModel.fragmentController.post(
                BackgroundPreviewFragment.newProvider(BackgroundPreviewFragment.PreviewItem.LocalPreviewItem(data.data))
            )
            logSimpleEvent("bg_store_click_preview_downloaded")
        }
    }

    // Long clicks keep the interface default.
    override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) = super.onItemLongClick(holder, position)

    // The state names match the strings posted by BGStoreDownloadedViewModel. Only "stateError"
    // triggers a reload; clicks on any other state are ignored.
    override fun onStateClicked(v: View, state: String) {
        when (state) {
            "stateError" -> viewModel.loadData()
        }
    }

    companion object {
        fun newInstance() = BGStoreDownloadedFragment()
    }
}
