/*
 * Shows a six-column grid of color palettes, section titles and a create-palette entry, and
 * applies a tapped palette to the creator's currently selected text sticker. onViewReady sizes the
 * root view, builds the adapter bound to viewModel.listData and registers the observers before
 * asking the view model to load palettes. Highlighting depends on both the loaded list and the
 * selected sticker: whenever either changes, the palette whose colors equal the sticker's
 * ColorPaletteText is selected. A long press deletes a deletable palette after confirmation and
 * resets the sticker's color if it was using that palette. Creating a palette past the free limit
 * goes through an upgrade dialog that offers a rewarded ad.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnDialogListener
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.data.DataStore
import com.calnodor.art.dorreto.free.base.entities.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.CreateNewColorPalette
import com.calnodor.art.dorreto.free.base.entities.TitleColor
import com.calnodor.art.dorreto.free.base.extensions.applySize
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.selection.SelectColorPaletteFragment
import com.calnodor.art.dorreto.free.base.ui.dialog.ConfirmDeleteColorPaletteDialog
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorUnlockItemDialog
import com.calnodor.art.dorreto.free.base.ui.dialog.UpgradePremiumDialog
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker
import kotlinx.android.synthetic.main.fragment_text_color_palette_template.view.*

class TemplateColorPaletteFragment :
  BindCreatorFeatureFragment<TemplateColorPaletteViewModel>(R.layout.fragment_text_color_palette_template, TemplateColorPaletteViewModel::class.java),
  OnItemRecyclerViewListener,
  TextFeature {

  // Null until initAdapter runs; every use goes through ?. so clicks and emissions that arrive
  // before then are ignored.
  var adapter: ISelectionAdapter<BaseEntity>? = null

  companion object {

    /**
     * Number of stored custom palettes at which creating another needs the upgrade dialog; with 5
     * already saved, the next create tap shows it when canShowAds() is true.
     */
    const val MAX_FREE_SIZE_COLOR_PALETTE = 5

    fun newInstance(): TemplateColorPaletteFragment {
      return TemplateColorPaletteFragment()
    }
  }


  // Lazy, so requireContext is first called from initAdapter, once the fragment is attached; the
  // same decoration instance is kept for the fragment's lifetime.
  private val itemDecoration: RecyclerView.ItemDecoration by lazy {
    SpaceItemDecoration(requireContext())
      .withEdge(true)
      .withOffset(R.dimen._10sdp)
  }

  private fun doObserve() {
    // Reads the sticker from creatorViewModel instead of using the emitted list, because the
    // highlight needs both the new list and the current sticker.
    viewModel.listData.observe(viewLifecycleOwner, Observer {
      val iSticker = creatorViewModel.currentSelectedSticker.get()
      this@TemplateColorPaletteFragment.updateSelectedUI(iSticker)
    })
    creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer {
      updateSelectedUI(it)
    })

    creatorViewModel.isCreatedNewColorPalette.observe(viewLifecycleOwner, Observer {
      viewModel.loadPaletteColor(true)
    })

    // Clears first so that, in SINGLE mode, only position 1 ends up selected, whatever item the
    // list holds there.
    viewModel.refreshSelect.observe(viewLifecycleOwner, Observer {
      adapter?.clearAllSelection()
      adapter?.changeSelect(1)
    })

    viewModel.resetDecoration.observe(viewLifecycleOwner, Observer {
      // Posting defers the invalidation until the RecyclerView's pending layout has run, so item
      // offsets are recomputed for the new items.
      requireView().recyclerView.post {
        requireView().recyclerView.invalidateItemDecorations()
      }
    })
  }

  private fun initAdapter() {

    with(IAdapterBuilder()) {

      val gridLayoutManager = IManagerHelper.grid(requireContext(), 6)
      // Titles take the whole row, colors one cell each
      gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // A TitleColor fills all 6 spans and anything else takes 1, so a title at position 0
        // followed by eight palettes gives one title row, a row of six and a row of two. While
        // adapter is null every item gets 1.
        override fun getSpanSize(position: Int): Int {
          return if (this@TemplateColorPaletteFragment.adapter?.getItemAtPosition(position) is TitleColor) {
            6
          } else {
            1
          }
        }
      }

      val builder = addLayoutManager(gridLayoutManager)
        .setModeSelection(ModeSelection.SINGLE)
        .addItemListener(this@TemplateColorPaletteFragment)
      // View holders are chosen by the item's class; each of the three entity classes maps to its
      // own layout.
      builder.creators[ColorPalette::class.java] = object : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
          return IBindingViewHolder(group.createBinding(com.calnodor.art.dorreto.free.base.R.layout.item_list_color), listener)
        }
      }
      builder.creators[TitleColor::class.java] = object : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
          return IBindingViewHolder(group.createBinding(com.calnodor.art.dorreto.free.base.R.layout.item_title_color), listener)
        }
      }
      builder.creators[CreateNewColorPalette::class.java] = object : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
          return IBindingViewHolder(group.createBinding(com.calnodor.art.dorreto.free.base.R.layout.item_create_new_color_palette), listener)
        }
      }
      // The result is cast to ISelectionAdapter because changeSelect and clearAllSelection are
      // needed; if attachTo returned another adapter type this cast would throw.
      adapter = builder.addPreviewLiveData(viewModel.listData)
        .attachTo(viewLifecycleOwner, requireView().recyclerView) as ISelectionAdapter<BaseEntity>
    }

    requireView().recyclerView.addItemDecoration(itemDecoration)
  }

  // Only text stickers are handled; a null or other sticker, or a list that has not loaded yet,
  // leaves the selection unchanged.
  private fun updateSelectedUI(iSticker: Sticker?) {
    if (iSticker is ITextSticker) {
      val currentList = viewModel.listData.get()
        ?.toMutableList()
        ?: return

      viewModel.isShowDisableMessage.post(iSticker.isCurved())

      val colorType = iSticker.getStateSticker().stateTextColor
      if (colorType is ColorPaletteText) {
        // indexOfFirst yields -1 when no palette's colors equal the sticker's palette, and that -1
        // is passed to changeSelect as is.
        val selectedIndex = currentList.indexOfFirst { item -> item is ColorPalette && colorType.colorPalette == item.colors }
        adapter?.changeSelect(selectedIndex)
      }
    }
  }

  // Items that are neither ColorPalette nor CreateNewColorPalette, such as TitleColor, match no
  // branch and the click does nothing.
  override fun onItemClick(holder: RecyclerView.ViewHolder, pos: Int) {
    val data = adapter?.getItemAtPosition(pos) ?: return

    when (data) {
      is ColorPalette -> {
        adapter?.changeSelect(pos)

        val iSticker = creatorViewModel.currentSelectedSticker.get()
        if (iSticker is ITextSticker) {
          iSticker.setColorPalette(data.colors)
          logSimpleEvent("click_change_color_palette")
          creatorViewModel.isValidateStickerView.post(true)
        }
      }
      is CreateNewColorPalette -> {
        // Both conditions must hold: at or above the limit while canShowAds() is false, the user
        // goes straight to palette selection.
        if (DataStore.customColorPaletteSize >= TemplateColorPaletteFragment.Companion.MAX_FREE_SIZE_COLOR_PALETTE && canShowAds()) {
          UpgradePremiumDialog(requireContext(), object : UpgradePremiumDialog.Callback {
            override fun onShowAds() {
              val activity = this@TemplateColorPaletteFragment.activity ?: return
              // Assumes the host is a CreatorActivity. With a rewarded ad ready the ad is
              // requested and palette selection opens; otherwise an error dialog appears and an ad
              // reload is requested.
              if ((activity as CreatorActivity).combinedAdsHelper.isRewardedAdReady()) {
                creatorViewModel.isShowRewardAds.post(true)
                creatorViewModel.changeFeature(SelectColorPaletteFragment.newInstance())
                logSimpleEvent("click_create_color_palette")
              } else {
                ErrorUnlockItemDialog(requireContext()).show()
                creatorViewModel.isReloadRewardAds.post(true)
              }
            }

            override fun onUpgrade() {
              creatorViewModel.isShowDialogUpgrade.post(true)
            }
          })
            .show()

        } else {
          creatorViewModel.changeFeature(SelectColorPaletteFragment.newInstance())
          logSimpleEvent("click_create_color_palette")
        }

      }
    }
  }

  // Adapter and observers are set up before loadPaletteColor, so the loaded list has an adapter to
  // fill and a selection step to run.
  override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    requireView().llRootView.applySize(creatorViewModel.stickerViewSize)

    initAdapter()
    doObserve()
    viewModel.loadPaletteColor()
  }

  override fun onItemLongClick(holder: RecyclerView.ViewHolder, pos: Int) {
    // Returns when no sticker is selected at all, so no palette can be deleted without a
    // selection; the dialog further requires a text sticker.
    val stickerText = creatorViewModel.currentSelectedSticker.get() ?: return
    val data = adapter?.getItemAtPosition(pos) ?: return

    if (data is ColorPalette) {
      val isEnableDelete = data.isEnableDelete
      if (isEnableDelete && stickerText is ITextSticker) {
        val dialogListener = ConfirmDeleteColorPaletteDialog(requireContext())
        dialogListener.addListener(object : OnDialogListener {
          override fun onCancel() {
            dialogListener.dismiss()
          }

          override fun onConfirm() {
            dialogListener.dismiss()
            // The view model deletes first; the comparison below uses data.colors captured from
            // the removed item, so it still works after removal.
            viewModel.deleteColorPalette(data, pos)

            val stickText = stickerText
            val colorType = stickText.getStateSticker().stateTextColor
            if (colorType is ColorPaletteText) {
              // Only a sticker showing exactly the deleted palette has its color reset, is redrawn
              // and loses the grid highlight; other stickers keep their color.
              if (colorType.colorPalette == data.colors) {
                stickText.resetTextColor()
                creatorViewModel.isValidateStickerView.post(true)
                adapter?.clearAllSelection()
              }

            }
          }
        })
        dialogListener.show()
      }
    }
  }

  override fun onDisableClick() {
  }
}
