/*
 * Shows the images of one ornament category in a five-column grid and turns a chosen image into a
 * bitmap sticker on the canvas. The category path arrives as a fragment argument. loadData passes
 * that path to ItemViewModel along with canLockItem, which is the canShowAds check combined with a
 * per-path session flag. Tapping a locked item opens an upgrade dialog that asks creatorViewModel
 * either for a rewarded ad or for the upgrade dialog. The tapped item waits in
 * viewModel.backupItem until creatorViewModel's unlock signal arrives. doObserve then posts the
 * sticker, unlocks the whole list and saves the path's flag as false. Free items are posted at
 * once, and the panel switches to BitmapEditorFragment.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ILiveDataAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.extensions.has
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.helper.session.SessionHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.setViewSize
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.Image
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorFragment
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorUnlockItemDialog
import com.calnodor.art.dorreto.free.base.ui.dialog.UpgradePremiumDialog
import com.calnodor.art.dorreto.free.base.view.IBitmapSticker

class ItemFragment : BindCreatorFeatureFragment<ItemViewModel>(
        R.layout.fragment_creator_ornament_item,
        ItemViewModel::class.java
), OnItemRecyclerViewListener {

    companion object {
        const val EXTRAS_PATH = "extrasPath"

        fun newInstance(path: String): ItemFragment {
            val fragment = ItemFragment()
            val args = Bundle()
            args.putString(EXTRAS_PATH, path)
            fragment.arguments = args
            return fragment
        }
    }

    private var adapter: ILiveDataAdapter<Image.Item>? = null

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The root layout is sized to the creator's sticker view size.
        requireView().findViewById<LinearLayout>(R.id.llRootView).also {
            setViewSize(it, creatorViewModel.getStickerViewSize())
        }
        initRecyclerView()
        loadData()
        doObserve()
    }

    private fun initRecyclerView() {
        val layoutRes = R.layout.item_ornament_image
        val builder = IAdapterBuilder()
                .addLayoutManager(IManagerHelper.grid(context = requireContext(), spanCount = 5))
        // Image items are bound through a data-binding view holder
        builder.creators.put(Image.Item::class.java, object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder<R>(group.createBinding(layoutRes), listener)
            }
        })
        adapter = builder
                .addItemListener(this)
                .addPreviewLiveData(viewModel.listData)
                .attachTo(viewLifecycleOwner, requireView().findViewById(R.id.recyclerView)) as ILiveDataAdapter<Image.Item>
        // Adds spacing that includes the outer edges, with the offset taken from the _10sdp
        // dimension.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(context = requireContext()).withEdge(true).withOffset(R.dimen._10sdp))
    }

    private fun loadData() {
        // A missing or empty path leaves the screen through a back press instead of loading.
        val path = arguments?.getString(EXTRAS_PATH, "") ?: ""
        if (path.isNotEmpty()) {
            viewModel.loadData(path, canLockItem(path))
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun doObserve() {
        // After an unlock is handled, the signal is posted back to false, so the same true value
        // is not acted on twice.
        creatorViewModel.isUnlockItem().observe(viewLifecycleOwner, Observer {
            if (it) {
                // If no item is waiting, because the ad did not come from this fragment's dialog,
                // only the signal reset happens.
                viewModel.backupItem?.apply {
                    postItem(this)
                    viewModel.unLockItem()
                    // For path p, the key is "unLockAds_" + p. Storing false here makes
                    // canLockItem return false for p from then on, so later loads and clicks treat
                    // its items as free.
                    SessionHelper.put("unLockAds_" + viewModel.backupPath, false)
                }
                creatorViewModel.isUnlockItem().post(false)
            }
        })
    }

    private fun canLockItem(path: String): Boolean {
        // The session value defaults to true. Items therefore stay lockable until that path has
        // been unlocked once, and only while canShowAds holds.
        return canShowAds() && SessionHelper.getNotNull("unLockAds_" + path, true)
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // The has check drops clicks whose position is outside the current list.
        viewModel.listData.get()?.takeIf { it.has(position) }?.also {
            val item = it[position]
            // An item's lock flag only matters while canLockItem holds for the loaded path.
            // Otherwise it takes the free branch.
            if (item.lock && canLockItem(path = viewModel.backupPath)) {
                UpgradePremiumDialog(requireContext(), object : UpgradePremiumDialog.Callback {
                    override fun onShowAds() {
                        if ((requireActivity() as CreatorActivity).getCombinedAdsHelper().isRewardedAdLoaded()) {
                            creatorViewModel.isShowRewardAds().post(true)
                            // backupItem is set only when a rewarded ad is loaded, so the unlock
                            // observer knows which item to post.
                            viewModel.backupItem = item
                        } else {
                            ErrorUnlockItemDialog(requireContext()).show()
                            // When no ad is ready, the user sees an error and a reload is
                            // requested.
                            creatorViewModel.isReloadRewardAds().post(true)
                        }
                    }

                    override fun onUpgrade() {
                        creatorViewModel.isShowDialogUpgrade().post(true)
                    }

                }).show()
                // Logged on every tap of a locked item, whichever dialog button is chosen later.
                onClickedLockItem()
            } else {
                postItem(item = item)
                // Clearing backupItem stops a later unlock signal from posting a stale item.
                viewModel.backupItem = null
                onClickedFreeItem()
            }
        }
    }

    private fun onClickedLockItem() {
        // The event name comes from the first matching substring, checked in order: border, line,
        // typography. A path containing both "border" and "line" logs the border event, and a path
        // with no match logs an empty name.
        logSimpleEvent(when {
            viewModel.backupPath.contains("border") -> "click_lock_border"
            viewModel.backupPath.contains("line") -> "click_lock_line"
            viewModel.backupPath.contains("typography") -> "click_lock_typography"
            else -> ""
        })
    }

    private fun onClickedFreeItem() {
        logSimpleEvent(when {
            viewModel.backupPath.contains("border") -> "click_free_border"
            viewModel.backupPath.contains("line") -> "click_free_line"
            viewModel.backupPath.contains("typography") -> "click_free_typography"
            else -> ""
        })
    }

    private fun postItem(item: Image.Item) {
        // If the fragment is no longer attached, context is null and nothing is posted.
        context?.applicationContext?.let {
            IBitmapSticker.createIBitmapSticker(it, item.data, true).also { iBitmapSticker ->
                creatorViewModel.onAddNewBitmapSticker.post(iBitmapSticker)
                // The sticker is posted before the panel switches, so the editor opens with the
                // new sticker already sent.
                creatorViewModel.changeFeature(featureFragment = BitmapEditorFragment.newInstance())
            }
        }
    }

}
