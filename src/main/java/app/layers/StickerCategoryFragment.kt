/*
 * Shows one layer category as a five-column, single-selection grid of color and remote-image
 * items, and applies the tapped item as the creator's background layer. onViewReady builds the
 * adapter, then starts observers, then loads the category; onResume loads it again. A tap in a
 * category marked FREE applies the item at once. Otherwise the item is stored as a pending unlock
 * and the subscription flow starts. When the unlock arrives, the category is reloaded and
 * syncSelection applies the pending item. Colors set the layer directly, while images are saved
 * first and only become the layer when a DownloadResult event reports success.
 */
package app.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.creator.BaseCreatorFragment
import app.data.UnlockManager
import app.databinding.LayerCategoryBinding
import app.fragment.FragmentFactory
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer

class StickerCategoryFragment :
    BaseCreatorFragment<LayerViewModel, LayerCategoryBinding>(LayerViewModel::class.java),
    OnItemRecyclerViewListener {

    companion object {
        private const val EXTRAS_CATEGORY_ID = "extrasTransitionData"

        /**
         * The id goes into the arguments Bundle so a recreated fragment still has it; categoryId
         * reads it back lazily.
         */
        fun newInstance(categoryId: String) = StickerCategoryFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRAS_CATEGORY_ID, categoryId)
            }
        }

        /**
         * Every create() call builds a new fragment for the same category id.
         */
        fun createFactory(categoryId: String): FragmentFactory =
            object : FragmentFactory {
                override fun create() = newInstance(categoryId)
            }
    }

    /**
     * Null when arguments or the key are missing; each use then returns early or skips the load.
     */
    private val categoryId by lazy { arguments?.getString(EXTRAS_CATEGORY_ID) }

    /**
     * Stays null until setupAdapter runs, so every later access goes through a null-safe call.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): LayerCategoryBinding =
        LayerCategoryBinding.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Order matters: the adapter must exist before the items observer can call syncSelection,
        // and observers must be attached before loadCategory emits.
        setupAdapter()
        observeViewModel()
        requestCategory()
    }

    private fun requestCategory() {
        val id = categoryId ?: return
        viewModel.loadCategory(id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 5))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
        // Creators are keyed by item class, so each item type gets its own layout and view holder.
        builder.creators[LayerUI.Item.ImageRemote::class.java] = ImageRemoteCreator(R.layout.item_layer_image_remote)
        builder.creators[LayerUI.Item.Color::class.java] = ColorCreator(R.layout.item_layer_color)
        adapter = builder
            .addPreviewLiveData(viewModel.items)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
    }

    private fun observeViewModel() {
        // Only an id list that contains this exact string unlocks and reloads the category; other
        // lists are ignored.
        creatorViewModel.stringListEvent.observe(viewLifecycleOwner) { ids ->
            // The premium check result gates the unlock and refresh
            if (ids.contains("com.textart.dorreto.premium")) {
                markCategoryViewed()
            }
        }
        viewModel.items.observe(viewLifecycleOwner, ::syncSelection)
        viewModel.events.observe(viewLifecycleOwner, ::handleResult)
    }


    /**
     * Runs on every items emission and takes one of two paths. A pending item is applied once the
     * category is unlocked; otherwise the grid highlights the item that matches the current layer.
     */
    private fun syncSelection(items: List<LayerUI.Item>) {
        val id = categoryId ?: return
        val pending = viewModel.pendingUnlock.get()
        // Apply the item picked before the category got unlocked
        if (UnlockManager.isLayerUnlocked(id) && pending != null) {
            selectEntity(pending.item, pending.position)
            // Clearing the pending item stops the next items emission from applying it again.
            viewModel.postPendingUnlock(null)
            return
        }
        val layer = creatorViewModel.layer.get()
        val layerType = layer?.layerType
        // A color item matches on its color value and an image item matches on fullPath against
        // the layer id. For example, with a LayerColor(X) layer and items [ImageRemote, Color(X)],
        // the index is 1. With no match or no layer, -1 is passed to changeSelect.
        val index = items.indexOfFirst { item ->
            (layerType is StateBackgroundLayer.LayerType.LayerColor &&
                    item is LayerUI.Item.Color &&
                    layerType.color == item.color.value) ||
                    (layerType is StateBackgroundLayer.LayerType.LayerImage &&
                            item is LayerUI.Item.ImageRemote &&
                            layerType.id == item.fullPath)
        }
        adapter?.changeSelect(index)
    }

    private fun selectEntity(entity: BaseEntity, position: Int) {
        // Keeps the current layer's opacity, or uses 20 when no layer is set.
        val opacity = creatorViewModel.layer.get()?.opacity ?: 20
        when (entity) {
            is LayerUI.Item.Color -> {
                creatorViewModel.setLayer(
                    StateBackgroundLayer(
                        layerType = StateBackgroundLayer.LayerType.LayerColor(color = entity.color.value),
                        opacity = opacity
                    )
                )
            }

            is LayerUI.Item.ImageRemote -> {
                // The image is not set as the layer here; handleResult sets it after a
                // DownloadSuccess event.
                viewModel.saveFile(entity.fullPath)
            }
        }
        adapter?.changeSelect(position)
    }

    private fun markCategoryViewed() {
        // Unlocks by the loaded category's id, not the argument; nothing happens if no category
        // has loaded yet.
        val category = viewModel.categories.get() ?: return
        UnlockManager.unlockLayer(category.id)
        // The reload emits items again, which runs syncSelection and applies any pending item.
        categoryId?.let { viewModel.loadCategory(it) }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that an unlock granted elsewhere is reflected in the list.
        categoryId?.let { viewModel.loadCategory(it) }
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = adapter?.getItemAtPosition(position) ?: return
        handleEntityClick(entity, position)
    }

    private fun handleEntityClick(entity: BaseEntity, position: Int) {
        val category = viewModel.categories.get() ?: return
        // Only categories whose unlockType contains FREE are applied directly; every other
        // category goes through the subscription flow.
        if (category.unlockType.contains(UnLockType.FREE)) {
            selectEntity(entity = entity, position = position)
        } else {
            viewModel.postPendingUnlock(LayerViewModel.PendingUnlockItem(entity, position))
            PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(
                requireActivity(),
                "unlock_sticker_category"
            )
        }
    }


    /**
     * Starts the same flow without a pending item, so nothing is applied automatically after an
     * unlock. It requires a loaded category.
     */
    fun showUnlockDialog() {
        viewModel.categories.get() ?: return
        viewModel.postPendingUnlock(null)
        PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(
            requireActivity(),
            "unlock_sticker_category"
        )
    }

    /**
     * On success, the layer becomes the downloaded image, built from the result's id and filePath,
     * with the previous opacity (20 by default). On failure, a toast is shown.
     */
    private fun handleResult(result: LayerViewModel.DownloadResult) {
        when (result) {
            is LayerViewModel.DownloadResult.DownloadSuccess -> {
                val layer = creatorViewModel.layer.get()
                val opacity = layer?.opacity ?: 20
                creatorViewModel.setLayer(
                    StateBackgroundLayer(
                        layerType = StateBackgroundLayer.LayerType.LayerImage(
                            result.id,
                            result.filePath
                        ),
                        opacity = opacity
                    )
                )
            }

            is LayerViewModel.DownloadResult.DownloadFailure -> {
                showToast(getString(R.string.text_saving_error))
            }
        }
    }

    /**
     * Identical to ColorCreator apart from the layout it is given.
     */
    class ImageRemoteCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(binding = parent.createBinding(layoutRes), listener = listener)
        }
    }

    class ColorCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(binding = parent.createBinding(layoutRes), listener = listener)
        }
    }
}
