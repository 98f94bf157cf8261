/*
 * Shows sticker categories as ViewPager2 pages with one tab each, every page holding its own
 * RecyclerView of that category's stickers, and turns a tapped sticker into a bitmap handed to the
 * creator screen. StickerViewModel supplies the category list and loads sticker files, and its
 * Success event is forwarded through creatorViewModel. A tap on a locked sticker or category is
 * stored as viewModel.pendingUnlock before the subscription flow starts. checkPendingUnlock runs
 * on each resume and whenever the creator's string list event contains the checked identifier, and
 * it either completes that pending unlock or drops it.
 */
package app.sticker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener2
import app.data.UnlockManager
import app.databinding.ImageTextItemBinding
import app.databinding.TabViewPager2BaseBinding
import app.crashreport.CrashReporter
import app.fragment.FragmentFactory
import app.creator.source.CreatorSource
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.adapter.ILiveDataAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.listener.OnViewHolderListener
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.extensions.gone
import com.base.extensions.visible
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.google.android.material.tabs.TabLayoutMediator
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType
import com.calnodor.art.dorreto.free.base.entities.ui.StickerUI

class StickerFragment :
    BaseCreatorFragment<StickerViewModel, TabViewPager2BaseBinding>(StickerViewModel::class.java),
    ViewReadyListener2 {
    /**
     * Outer adapter for the pager pages; it is nulled in onDestroyView, so callbacks that run
     * after the view is gone return early through their null checks.
     */
    private var categoryAdapter: ILiveDataAdapter<StickerUI.Category>? = null
    /**
     * One inner sticker adapter per category id, built the first time a category is bound and
     * reused on every later bind of that category's page.
     */
    private val adapterCache = mutableMapOf<String, IAdapter<BaseEntity>>()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TabViewPager2BaseBinding {
        return TabViewPager2BaseBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        categoryAdapter = null
    }

    override fun onPause() {
        super.onPause()
        // Remembers the visible page so the categories observer can scroll back to it when a list
        // arrives again, for example after loadCategories reruns following an unlock.
        viewModel.currentPage = binding.viewPager2.currentItem
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on each resume covers the return from the subscription flow.
        checkPendingUnlock()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupContent()
        viewModel.loadCategories()
        observeData()
    }

    private fun setupContent() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 5))
        // Each category becomes one pager page inflated from item_list_sticker, which holds the
        // inner RecyclerView and the crown view.
        builder.creators[StickerUI.Category::class.java] = object : ICreator {
            override fun <T> create(
                group: ViewGroup,
                listener: OnItemRecyclerViewListener?
            ): IViewHolder<T> {
                return IBindingViewHolder(
                    group.createBinding(R.layout.item_list_sticker),
                    listener
                )
            }
        }
        categoryAdapter = builder.setViewHolderListener(object : OnViewHolderListener {
            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // The category is read at the holder's adapterPosition rather than at the position
                // argument, and the bind is skipped once the adapter has been cleared.
                val category =
                    categoryAdapter?.getItemAtPosition(holder.adapterPosition) ?: return
                with(holder.itemView) {
                    val recyclerView =
                        findViewById<RecyclerView>(R.id.recyclerView)
                    val crownImage = findViewById<View>(R.id.crownImage)
                    // getOrPut builds an adapter only for an unseen category id; two categories
                    // with the same id would share one adapter.
                    val adapter =
                        adapterCache.getOrPut(category.id) {
                            val itemBuilder = IAdapterBuilder()
                            // Asset and remote stickers use different item layouts, chosen by the
                            // entity's class in the creators map.
                            itemBuilder.creators[StickerUI.AssetItem::class.java] = object : ICreator {
                                override fun <T> create(
                                    group: ViewGroup,
                                    listener: OnItemRecyclerViewListener?
                                ): IViewHolder<T> {
                                    return IBindingViewHolder(
                                        group.createBinding(R.layout.item_sticker_local),
                                        listener
                                    )
                                }
                            }
                            itemBuilder.creators[StickerUI.RemoteItem::class.java] = object : ICreator {
                                override fun <T> create(
                                    group: ViewGroup,
                                    listener: OnItemRecyclerViewListener?
                                ): IViewHolder<T> {
                                    return IBindingViewHolder(
                                        group.createBinding(R.layout.item_sticker_remote),
                                        listener
                                    )
                                }
                            }
                            itemBuilder.attachTo(viewLifecycleOwner) as IAdapter<BaseEntity>
                        }

                    recyclerView.adapter = adapter
                    // The listener is replaced on every bind so it captures the category now shown
                    // on this page; the clicked item is read from that category's list at the
                    // holder's position.
                    adapter.mOnItemListener = object : OnItemRecyclerViewListener {
                        override fun onItemClick(
                            holder: RecyclerView.ViewHolder,
                            position: Int
                        ) {
                            onEntityClicked(
                                category,
                                category.content.items[holder.adapterPosition]
                            )
                        }
                    }
                    // Pushes this category's items into the possibly reused adapter, so a cached
                    // adapter shows the current list after a reload.
                    adapter.updatePreviewData(category.content.items)
                    crownImage.setOnClickListener {
                        // A null sticker marks a whole-category unlock: checkPendingUnlock then
                        // unlocks the category without applying any sticker.
                        viewModel.pendingUnlock = StickerViewModel.BackupUnlock(category.id, null)
                        PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(
                            requireActivity(),
                            "unlock_sticker"
                        )
                    }
                }
            }
        })
            .addPreviewLiveData(viewModel.categories)
            .attachTo(viewLifecycleOwner) as ILiveDataAdapter<StickerUI.Category>

        binding.viewPager2.adapter = categoryAdapter
        // Each tab is built from the category at the same pager position; the lambda leaves the
        // tab without a custom view if the adapter is gone.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val category =
                categoryAdapter?.getItemAtPosition(position)
                    ?: return@TabLayoutMediator
            val tabItemBinding = ImageTextItemBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            tabItemBinding.textView.text = category.name
            // The ads icon wins whenever ADS is among the unlock types, and the premium icon shows
            // only when PREMIUM is the sole type. Example: [ADS, PREMIUM] shows the ads icon,
            // [PREMIUM] shows the premium icon, [PREMIUM, FREE] shows none.
            when {
                UnLockType.ADS in category.unlockType -> {
                    tabItemBinding.imageView.visible()
                    tabItemBinding.imageView.setImageResource(R.drawable.ic_ads_small)
                }

                category.unlockType.size == 1 && category.unlockType.contains(UnLockType.PREMIUM) -> {
                    tabItemBinding.imageView.visible()
                    tabItemBinding.imageView.setImageResource(R.drawable.ic_premium)
                }

                else -> tabItemBinding.imageView.gone()
            }
            tab.customView = tabItemBinding.root
        }.attach()
    }

    /**
     * Only the two sticker item types load anything, and any other entity is ignored; both pass
     * their path to loadSticker, whose result comes back through viewModel.events.
     */
    private fun applyEntity(entity: BaseEntity) {
        when (entity) {
            is StickerUI.AssetItem -> viewModel.loadSticker(entity.path)
            is StickerUI.RemoteItem -> viewModel.loadSticker(entity.path)
        }
    }

    /**
     * With premium active, a pending unlock applies its stored sticker if there is one, unlocks
     * the category, clears the pending state and reloads the categories so locks and tab icons
     * refresh. Without premium the pending unlock is dropped, so a later purchase does not apply a
     * sticker that was chosen before this check ran.
     */
    private fun checkPendingUnlock() {
        if (PREMIUM_HELPER_WRAPPER.isPremiumActive()) {
            viewModel.pendingUnlock?.also { (categoryId, entity) ->
                entity?.let { applyEntity(it) }
                UnlockManager.unlockSticker(categoryId)
                viewModel.pendingUnlock = null
                viewModel.loadCategories()
            }
        } else {
            viewModel.pendingUnlock = null
        }
    }

    /**
     * Asset stickers are gated by their own isLock flag, and every other entity type is gated by
     * whether the category includes FREE. Both locked paths save the category and sticker before
     * launching the subscription flow, so checkPendingUnlock can apply the sticker once premium is
     * active.
     */
    private fun onEntityClicked(category: StickerUI.Category, entity: BaseEntity) {
        when (entity) {
            is StickerUI.AssetItem -> {
                if (entity.isLock) {
                    viewModel.pendingUnlock =
                        StickerViewModel.BackupUnlock(
                            category.id,
                            entity
                        )
                    PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(
                        requireActivity(),
                        "unlock_sticker"
                    )
                } else {
                    applyEntity(entity)
                }
            }

            else -> {
                if (UnLockType.FREE in category.unlockType) {
                    applyEntity(entity)
                } else {
                    viewModel.pendingUnlock =
                        StickerViewModel.BackupUnlock(
                            category.id,
                            entity
                        )
                    PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(
                        requireActivity(),
                        "unlock_sticker"
                    )
                }
            }
        }
    }

    private fun observeData() {
        // A purchase result can arrive while the fragment stays resumed, so this event runs the
        // same check as onResume when its list contains the identifier below.
        creatorViewModel.stringListEvent.observe(viewLifecycleOwner) {
            if ("com.textart.dorreto.premium" in it) {
                checkPendingUnlock()
            }
        }
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is StickerViewModel.StickerEvent.Failed -> {
                    // A failed load is recorded and shown as a toast, and the pending unlock state
                    // is left unchanged.
                    CrashReporter.recordException(it.throwable)
                    showToast(getString(R.string.loading_error))
                }

                is StickerViewModel.StickerEvent.Success -> {
                    // The decoded bitmap provider is posted to the creator's picker event, and
                    // then the default picker fragment is opened.
                    creatorViewModel.pickerEvent.post(it.provider)
                    creatorViewModel.openFragment(CreatorSource.defaultPicker())
                }
            }
        }

        viewModel.categories.observe(viewLifecycleOwner) {
            // Posted so setCurrentItem runs after this callback returns, restoring the page saved
            // in onPause each time a category list arrives.
            binding.viewPager2.post {
                binding.viewPager2.setCurrentItem(viewModel.currentPage)
            }
        }
    }

    companion object {
        fun create(): StickerFragment = StickerFragment()

        /**
         * Each call to the factory's create returns a new StickerFragment.
         */
        fun provideFragmentFactory(): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment {
                return StickerFragment.create()
            }
        }
    }
}
