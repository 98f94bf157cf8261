/*
 * Shows a five-column grid of stickers plus a gallery-pick entry, and turns a choice into a bitmap
 * sticker posted to the shared creator view model. StickerViewModel.loadData fills listData, which
 * the adapter observes. Clicks go to onItemClick, which opens the image picker, adds a free
 * sticker, or shows an upgrade dialog for a locked one. Unlocking through a reward ad spans
 * several calls: the clicked sticker is kept in backupItem and the activity is asked to show the
 * ad. When the creator's unlock flag turns true, doObserve adds the kept sticker and unlocks the
 * list. Picked images arrive in onActivityResult and are added by their URI string.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker

import android.app.Activity
import android.content.Intent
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
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.extensions.has
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.helper.session.SessionHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.helper.AppStorageHelper
import com.calnodor.art.dorreto.free.base.helper.ViewSizeHelper
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.PickGallery
import com.calnodor.art.dorreto.free.base.entities.Sticker
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorUnlockItemDialog
import com.calnodor.art.dorreto.free.base.ui.dialog.UpgradePremiumDialog
import com.calnodor.art.dorreto.free.base.view.IBitmapSticker

class StickerFragment : BindCreatorFeatureFragment<StickerViewModel>(
    R.layout.fragment_creator_sticker,
    StickerViewModel::class.java
),
	OnItemRecyclerViewListener {

	companion object {
		fun newInstance() = StickerFragment()

		/**
		 * onActivityResult compares against this code to recognize the gallery picker's result.
		 */
		private const val REQ_PICK_GALLERY = 1112
	}

	/**
	 * Set by initRecyclerView and refreshed after an unlock.
	 */
	private var adapter: ILiveDataAdapter<BaseEntity>? = null

	public override fun onViewReady(binding: ViewDataBinding, bundle: Bundle?) {
		val llRootView = requireView().findViewById<LinearLayout>(R.id.llRootView)
		ViewSizeHelper.applySize(llRootView, creatorViewModel.getStickerViewSize())

		// The adapter is bound to listData before loadData starts filling it.
		initRecyclerView()
		viewModel.loadData(canLockItem())
		doObserve()
	}

	// Locked stickers apply only while ads can be shown and the one-time unlock hasn't been used.
	private fun canLockItem(): Boolean {
		// The session value defaults to true, so locks apply until doObserve stores false after
		// the first reward unlock. From then on loadData gets false and every sticker is treated
		// as free.
		return canShowAds() && SessionHelper.getNotNull("unLockSticker", true)
	}

	private fun doObserve() {
		// On true, the kept sticker is added, all stickers are unlocked and the session flag is
		// saved. The flag is then posted back to false so a later observer does not repeat the
		// unlock. If nothing was kept, only the reset happens.
		creatorViewModel.isUnlockItem().observe(viewLifecycleOwner, Observer {
			if (it) {
				viewModel.backupItem?.apply {
					postItem(path!!)
					viewModel.unLockItem()
					adapter?.notifyDataSetChanged()
					SessionHelper.put("unLockSticker", false)
				}
				creatorViewModel.isUnlockItem().post(false)
			}
		})
	}


	private fun initRecyclerView() {
		val builder = IAdapterBuilder()
			.addLayoutManager(IManagerHelper.grid(requireContext(), 5))
		// The adapter chooses the holder layout by item class: Sticker uses item_sticker and
		// PickGallery uses item_pick_gallery.
		builder.creators.put(Sticker::class.java, object : ICreator {
			override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
				IBindingViewHolder<T>(
					group.createBinding(R.layout.item_sticker),
					listener
				)
		})
		builder.creators.put(PickGallery::class.java, object : ICreator {
			override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
				IBindingViewHolder<T>(
					group.createBinding(R.layout.item_pick_gallery),
					listener
				)
		})
		// The builder's result is cast to ILiveDataAdapter so that doObserve can refresh it.
		adapter = builder
			.addItemListener(this@StickerFragment)
			.addPreviewLiveData(viewModel.listData)
			.attachTo(viewLifecycleOwner, requireView().findViewById<RecyclerView>(R.id.recyclerView)) as ILiveDataAdapter<BaseEntity>

		requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
			SpaceItemDecoration(requireContext())
				.withEdge(true)
				.withOffset(R.dimen._10sdp)
		)
	}


	override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
		// has(position) skips clicks whose position is outside the current list, and a null list
		// is skipped as well.
		viewModel.listData.get()?.takeIf {
			it.has(position)
		}?.apply {
			val item = get(position)
			when {
				item is PickGallery -> {
					AppStorageHelper.pickImage(this@StickerFragment, REQ_PICK_GALLERY)
					logSimpleEvent("click_gallery_sticker")
				}
				item is Sticker -> {
					// A sticker is gated only when its own lock is set and locking is still
					// active. After the session flag turns false, a locked sticker goes straight
					// to postItem.
					if (item.lock && canLockItem()) {
						UpgradePremiumDialog(requireContext(), object : UpgradePremiumDialog.Callback {
							override fun onShowAds() {
								activity?.apply {
									val combinedAdsHelper = (this as CreatorActivity).combinedAdsHelper
									// With a loaded reward ad, the activity is asked to show it
									// and the sticker is kept for doObserve. Otherwise an error
									// dialog appears and the activity is asked to reload the ad.
									if (combinedAdsHelper.isRewardAdsLoaded()) {
										creatorViewModel.isShowRewardAds().post(true)
										viewModel.backupItem = item
									} else {
										ErrorUnlockItemDialog(requireContext()).show()
										creatorViewModel.isReloadRewardAds().post(true)
									}
								}
							}

							override fun onUpgrade() {
								creatorViewModel.isShowDialogUpgrade().post(true)
							}
						})
							.show()
						logSimpleEvent("click_lock_sticker")
					} else {
						// The !! throws if a free sticker has no path.
						postItem(item.path!!)
						logSimpleEvent("click_free_sticker")
					}
				}
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only successful picker results that carry an Intent are handled, and an empty URI string
		// is ignored.
		if (requestCode == REQ_PICK_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
			data.data?.toString()?.apply {
				if (isNotEmpty()) {
					postItem(this)
				}
			}
		}
	}

	/**
	 * Builds an IBitmapSticker from the path using the application context and posts it for the
	 * creator to add. Nothing happens if the fragment is detached.
	 */
	private fun postItem(path: String) {
		context?.applicationContext?.apply {
			val stickerView = IBitmapSticker.createIBitmapSticker(this, path, false)
			creatorViewModel.getOnAddNewBitmapSticker()
				.post(stickerView)
		}
	}
}
