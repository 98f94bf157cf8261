/*
 * Shows frame backgrounds grouped by category: a ViewPager2 with tabs holds one page per category,
 * and each page has its own nested list of items. Each nested list uses a selection adapter that
 * is cached by category id. Tapping an item in a free category asks the view model to download the
 * frame, and a successful result becomes the creator's current frame. In other categories, the tap
 * stores a pending unlock and starts the subscription flow; the unlock is applied once the
 * purchase event lists the premium id. The highlighted item is re-synced whenever the page or the
 * creator frame changes.
 */
package app.background.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.creator.BaseCreatorFragment
import app.data.UnlockManager
import app.databinding.FrameCategoryBinding
import app.databinding.TabPagerBinding
import app.fragment.FragmentFactory
import com.base.adapter.recyclerview.adapter.ILiveDataAdapter
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.listener.OnViewHolderListener
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.extensions.gone
import com.base.extensions.visible
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType
import com.calnodor.art.dorreto.free.base.entities.ui.FrameUI
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame

class BackgroundFrameFragment : BaseCreatorFragment<BackgroundFrameViewModel, TabPagerBinding>(BackgroundFrameViewModel::class.java) {
    companion object {
        fun createFragment() = BackgroundFrameFragment()
        fun createFragmentProvider(): FragmentFactory = BackgroundFrameProvider()
    }

    private class BackgroundFrameProvider : FragmentFactory {
        override fun create(): Fragment {
            return BackgroundFrameFragment.createFragment()
        }
    }

    /**
     * Set in setupCategories; the bind listener and configureTab return early while it is null.
     */
    private var categoryAdapter: ILiveDataAdapter<FrameUI.Category>? = null
    /**
     * Keyed by category id, so a page that is bound again reuses the same adapter and keeps its
     * selection. The map is cleared in onDestroyView because each adapter is attached to the view
     * lifecycle owner.
     */
    private val adapters: MutableMap<String, ISelectionAdapter<FrameUI.Item>> = mutableMapOf()

    private fun setupCategories() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 5))
        builder.creators.put(FrameUI.Category::class.java, CategoryCreator(R.layout.item_list_frame))
        categoryAdapter = builder
            .setViewHolderListener(object : OnViewHolderListener {
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // Reads holder.adapterPosition instead of the position argument, and skips
                    // binding if no category is found there.
                    val category = categoryAdapter?.getItemAtPosition(holder.adapterPosition) ?: return

                    with(holder.itemView) {
                        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                        // The cast needs the holder made by CategoryCreator for item_list_frame.
                        // Its card view acts as the unlock button for the whole category.
                        val adView: View = ((holder as IBindingViewHolder<*>).binding as FrameCategoryBinding).cardView
                        // Creates the item adapter only on the first bind of a category; later
                        // binds only reattach it.
                        val adapter = adapters.getOrPut(category.id) {
                            val itemBuilder = IAdapterBuilder()
                                .setModeSelection(ModeSelection.SINGLE)
                            itemBuilder.creators.put(FrameUI.Item::class.java, ItemCreator(R.layout.item_frame))
                            itemBuilder.attachTo(viewLifecycleOwner) as ISelectionAdapter<FrameUI.Item>
                        }
                        with(recyclerView) {
                            this.adapter = adapter
                        }

                        // Replaced on every bind so that clicks use the category object from this
                        // bind.
                        adapter.mOnItemListener = ItemClickListener(category = category, adapter = adapter, fragment = this@BackgroundFrameFragment)
                        adapter.updatePreviewData(category.content.items)

                        adView.setOnClickListener {
                            // The null item means that applyPendingUnlock unlocks the category
                            // without downloading any frame.
                            viewModel.pendingUnlock = BackgroundFrameViewModel.BackUpUnlock(category.id, category.pack.path, null)
                            PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(requireActivity(), "unlock_sticker_background")
                        }
                    }
                }
            })
            .addPreviewLiveData(viewModel.categories)
            .attachTo(viewLifecycleOwner) as ILiveDataAdapter<FrameUI.Category>
        with(binding.viewPager) {
            adapter = categoryAdapter
            registerOnPageChangeCallback(pageChangeCallback)
            setCurrentItem(0)
        }
        // The mediator calls configureTab once for each page to build its tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // If no category is found, the tab keeps no custom view.
        val category = categoryAdapter?.getItemAtPosition(position) ?: return
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_tab, null)
        itemView.findViewById<TextView>(R.id.tv_category_name_ui).text = category.name
        val ivUnlock: ImageView = itemView.findViewById(R.id.iv_unlock_ui)
        // ADS is checked first, so a category with both ADS and PREMIUM shows the ad icon. The pro
        // icon appears only when PREMIUM is the sole type; for example, {PREMIUM, FREE} hides the
        // icon.
        when {
            category.unlockType.contains(UnLockType.ADS) -> {
                ivUnlock.visible()
                ivUnlock.setImageResource(R.drawable.ic_watch_ad_ui)
            }

            category.unlockType.size == 1 && category.unlockType.contains(UnLockType.PREMIUM) -> {
                ivUnlock.visible()
                ivUnlock.setImageResource(R.drawable.ic_pro_ui)
            }

            else -> {
                ivUnlock.gone()
            }
        }
        tab.customView = itemView
    }

    // Completes an unlock that was started before the premium flow was shown.
    private fun applyPendingUnlock() {
        val unlockRequest = viewModel.pendingUnlock ?: return
        // The item is set only when the unlock began from an item tap. Its download result comes
        // back through events and handleResult.
        unlockRequest.item?.let { item ->
            viewModel.downloadBackground(item.id, item.path)
        }
        UnlockManager.unlockFrame(unlockRequest.categoryId)
        // Clearing the request means a later purchase event finds nothing pending and does
        // nothing. Reloading refreshes the lock state of the categories.
        viewModel.pendingUnlock = null
        viewModel.loadCategories()
    }

    private class ItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(createBinding(parent, layoutRes), listener)
        }
    }

    private class CategoryCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(createBinding(parent, layoutRes), listener)
        }
    }

    /**
     * Created with the fragment, registered in setupCategories and unregistered in onDestroyView.
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = syncSelection()
    }

    private class ItemClickListener(
        private val fragment: BackgroundFrameFragment,
        private val adapter: ISelectionAdapter<FrameUI.Item>,
        private val category: FrameUI.Category
    ) : OnItemRecyclerViewListener {
        override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
            fragment.selectItem(adapter, category, holder.adapterPosition)
        }
    }

    /**
     * A category counts as free if FREE is among its unlock types, whatever else it contains.
     * Tapping an item that is already selected is ignored, so the same file is not downloaded
     * twice. The selection moves right away, before the download finishes.
     */
    private fun selectItem(adapter: ISelectionAdapter<FrameUI.Item>, category: FrameUI.Category, position: Int) {
        val item = adapter.getItemAtPosition(position) ?: return
        if (category.unlockType.contains(UnLockType.FREE)) {
            if (adapter.isSelected(position)) return
            viewModel.downloadBackground(item.id, item.path)
            adapter.changeSelect(position)
        } else {
            // Any category without FREE keeps the tapped item, so that it is downloaded once the
            // purchase completes.
            viewModel.pendingUnlock = BackgroundFrameViewModel.BackUpUnlock(category.id, category.pack.path, item)
            PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(requireActivity(), "unlock_sticker_background")
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            events.observe(viewLifecycleOwner, ::handleResult)
        }
        with(creatorViewModel) {
            frame.observe(viewLifecycleOwner, ::onFrameChanged)
            stringListEvent.observe(viewLifecycleOwner) { purchasedIds -> onPremiumPurchased(purchasedIds) }
        }
    }

    private fun onFrameChanged(frame: StateBackgroundFrame?) {
        syncSelection()
    }

    private fun syncSelection() {
        // Does nothing until categories have loaded.
        val categories = viewModel.categories.get() ?: return
        val frame = creatorViewModel.frame.get()
        val category = categories.getOrNull(binding.viewPager.currentItem) ?: return

        // Gives -1 when there is no frame or the frame is not in this category, and that -1 is
        // passed on unchanged.
        val itemIndex = category.content.items.indexOfFirst { it.id == frame?.id }
        // If the current page has not been bound yet, no adapter exists and nothing changes.
        adapters[category.id]?.changeSelect(itemIndex)
    }


    private fun handleResult(downloadResult: BackgroundFrameViewModel.DownloadResult) {
        when (downloadResult) {
            is BackgroundFrameViewModel.DownloadResult.Success -> {
                // Setting the frame fires onFrameChanged, which re-syncs the highlighted item.
                creatorViewModel.setFrame(StateBackgroundFrame(downloadResult.id, downloadResult.filePath))
            }

            else -> {
                val string = getString(R.string.can_t_load_frame)
                showToast(string)
            }
        }
    }

    override fun onDestroyView() {
        // The callback is removed before the view is torn down, so no page change reaches a
        // destroyed binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        adapters.clear()
        super.onDestroyView()
    }

    /**
     * With a null frame, syncSelection finds no matching item.
     */
    fun clearBackground() {
        creatorViewModel.setFrame(null)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): TabPagerBinding {
        return TabPagerBinding.inflate(inflater, parent, false)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onPremiumPurchased(purchasedIds: List<String?>) {
        // Only this product id triggers applying the pending unlock; other purchases are ignored.
        if ("com.textart.dorreto.premium" in purchasedIds) {
            applyPendingUnlock()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The adapters must exist before categories are posted and before events are observed,
        // since callbacks read categoryAdapter and adapters.
        setupCategories()
        viewModel.loadCategories()
        observeViewModel()
    }
}
