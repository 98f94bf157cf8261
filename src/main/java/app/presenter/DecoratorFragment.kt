/*
 * Shows a five-column grid of decoration items for the type passed in arguments and turns taps
 * into asset loads on DecorationViewModel. An unlocked item, or any item while premium is active,
 * loads at once. A locked item is stored in selectedAsset and the subscription flow starts. When
 * premium is active later, on resume or on a purchase event with the premium product id,
 * unlockIfPremium loads the stored asset, unlocks the list and stores a per-type flag. A
 * successful load goes to the shared creator view model, which opens the default picker.
 */
package app.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ILiveDataAdapter
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.helper.session.SessionHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem
import com.calnodor.art.dorreto.free.base.entities.type.DecorationType
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.RecyclerListBinding3 as RecyclerListBinding
import app.crashreport.CrashReporter
import app.fragment.FragmentFactory
import app.creator.source.CreatorSource
import app.bitmap.PremiumHelperWrapper

class DecoratorFragment
    : BaseCreatorFragment<DecorationViewModel, RecyclerListBinding>(DecorationViewModel::class.java),
    OnItemRecyclerViewListener, ViewReadyListener {

    companion object {
        /**
         * The type travels under the "extrasType" key, which handleArguments reads back.
         */
        fun newInstance(type: DecorationType) = DecoratorFragment().apply {
            arguments = Bundle().apply {
                putParcelable("extrasType", type)
            }
        }

        /**
         * Wraps newInstance so a fragment for this type can be created later on demand.
         */
        fun createProvider(type: DecorationType): FragmentFactory {
            return object : FragmentFactory {
                override fun create(): Fragment = newInstance(type)
            }
        }
    }

    private var adapter: ILiveDataAdapter<DecoratorUI.Item>? = null

    // Reads the "unLockAds_" key for the type's name and defaults to true when nothing is stored;
    // unlockIfPremium writes false under that key. With a null type, the key ends in "null".
    private fun isAdUnlocked(type: DecorationType?): Boolean {
        return SessionHelper.getNotNull("unLockAds_${type?.name}", true)
    }

    private fun observeEvents() {
        creatorViewModel.stringListEvent.observe(viewLifecycleOwner, ::onProductsPurchased)
        viewModel.events.observe(viewLifecycleOwner, ::handleUnlockResult)
    }

    // Only the exact premium product id triggers the unlock; any other id is ignored.
    private fun onProductsPurchased(productIds: List<String>) {
        if (productIds.contains("com.textart.dorreto.premium")) {
            unlockIfPremium()
        }
    }

    private fun handleUnlockResult(result: DecorationViewModel.Result) {
        // Success hands the provider to the shared creator view model before opening the default
        // picker; Failed records the error with CrashReporter and shows a generic toast.
        when (result) {
            is DecorationViewModel.Result.Success -> {
                creatorViewModel.pickerEvent.post(result.provider)
                creatorViewModel.openFragment(CreatorSource.defaultPicker())
            }

            is DecorationViewModel.Result.Failed -> {
                CrashReporter.recordException(result.throwable)
                showToast(getString(R.string.msg_common_error))
            }
        }
    }

    private fun setupRecyclerView() {
        val builder = IAdapterBuilder()
            .addLayoutManager(
                IManagerHelper.grid(requireContext(), 5)
            )
        // Each DecoratorUI.Item is rendered by LayoutCreator with the item_decoration_item layout.
        builder.creators[DecoratorUI.Item::class.java] = LayoutCreator(R.layout.item_decoration_item)
        // The adapter draws its rows from viewModel.items, so every post there, including
        // unlockAllItems, refreshes the grid; this fragment receives the clicks.
        adapter = builder
            .addItemListener(this)
            .addPreviewLiveData(viewModel.items)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ILiveDataAdapter<DecoratorUI.Item>

        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(requireContext())
                .withEdge(true)
                .withOffset(R.dimen.space_4)
        )
    }

    private fun handleArguments() {
        // Without a stored type, the fragment closes itself through the back dispatcher.
        arguments?.getParcelable<DecorationType>("extrasType")?.let {
            viewModel.loadItems(it, isAdUnlocked(it))
        } ?: activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        RecyclerListBinding.inflate(inflater, parent, false)

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        adapter?.getItemAtPosition(position)?.let {
            // Checks run in order: an unlocked item loads directly, and a locked one loads if
            // premium is active. Otherwise the item is remembered in selectedAsset so
            // unlockIfPremium can apply it after a purchase.
            when {
                !it.isLock -> useAsset(it.data)
                PremiumHelperWrapper.isPremiumActive() -> useAsset(it.data)
                else -> {
                    viewModel.selectedAsset = it.data
                    PremiumHelperWrapper.startSubscriptionFlow(
                        requireActivity(),
                        "unlock_decoration"
                    )
                }
            }
        }
    }

    override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemLongClick(holder, position)
    }

    override fun onResume() {
        super.onResume()
        // Covers the return from the subscription flow: if premium became active, the asset picked
        // before it is applied.
        unlockIfPremium()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The adapter is bound to viewModel.items before handleArguments starts loadItems.
        setupRecyclerView()
        handleArguments()
        observeEvents()
    }

    private fun useAsset(item: AssetItem) {
        viewModel.loadAssetFromPath(item.assetFilePath)
    }

    // Applies the asset picked before the purchase flow and unlocks the list for good.
    private fun unlockIfPremium() {
        if (PremiumHelperWrapper.isPremiumActive()) {
            // Nothing happens unless a locked item was tapped; the view model clears selectedAsset
            // once that load ends.
            viewModel.selectedAsset?.let { item ->
                useAsset(item)
                viewModel.unlockAllItems()
                viewModel.decorationType?.let {
                    SessionHelper.put("unLockAds_${it.name}", false)
                }
            }
        }
    }

    // Inflates each row by binding the given layout and forwards its clicks to the listener.
    class LayoutCreator(@LayoutRes private val layoutId: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            return IBindingViewHolder(parent.createBinding(layoutId), listener)
        }
    }
}
