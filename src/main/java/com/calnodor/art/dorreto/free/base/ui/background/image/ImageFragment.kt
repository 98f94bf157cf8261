/*
 * Shows background images in a grid of header rows and image cells, lets the user pick one image
 * at a time and publishes it to the activity-scoped BackgroundViewModel. onViewReady must first
 * fetch that shared model, then build the list (which assigns adapter), then attach observers that
 * use both, and only then load data. Picking a colour elsewhere clears the image selection. Images
 * returned by a picker activity are inserted under a gallery header, selected and applied.
 */
package com.calnodor.art.dorreto.free.base.ui.background.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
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
import com.base.listener.OnItemRecyclerViewListener
import com.base.listener.StateListener
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.Image
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import kotlinx.android.synthetic.main.fragment_background_image.*

class ImageFragment : IBindingFragment<ImageViewModel>(
    layoutId = R.layout.fragment_background_image,
    modelClass = ImageViewModel::class.java
), StateListener {

  companion object {
    fun newInstance() = ImageFragment()
  }

  // Assigned only inside initRecyclerView; the span lookup, click handler and observers all read
  // it, so it must be set before any of them runs.
  lateinit var adapter: ISelectionAdapter<BaseEntity>
  // Obtained from the activity, so the selected image and colour are shared with other users of
  // that model within the same activity.
  lateinit var backgroundViewModel: BackgroundViewModel

  private fun initRecyclerView() {
    // The grid has three columns: an Image header spans all 3, so each header takes a full row and
    // image cells fill up to three per row.
    val layoutManager = IManagerHelper.grid(requireContext(), 3, 1).apply {
      setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return when (adapter.getItemAtPosition(position)) {
            is Image -> 3
            else -> 1
          }
        }
      })
    }

    val builder = IAdapterBuilder()
        .setModeSelection(ModeSelection.SINGLE)
        .addLayoutManager(layoutManager)
    // View holders are chosen by entity class: headers inflate the expandable layout, image
    // entries the plain image cell.
    builder.creators[Image::class.java] = object : ICreator {
      override fun <R> create(
        root: ViewGroup,
        listener: OnItemRecyclerViewListener?
      ): IViewHolder<R> {
        return IBindingViewHolder<R>(
            binding = root.createBinding(R.layout.item_expandable_image),
            listener = listener
        )
      }
    }
    builder.creators[Image.Item::class.java] = object : ICreator {
      override fun <R> create(
        root: ViewGroup,
        listener: OnItemRecyclerViewListener?
      ): IViewHolder<R> {
        return IBindingViewHolder<R>(
            binding = root.createBinding(R.layout.item_image),
            listener = listener
        )
      }
    }
    builder
        .addItemTouchListener(object : OnItemRecyclerViewListener {
          override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
            adapter.getItemAtPosition(position).let { item ->
              when (item) {
                is Image.Item -> {
                  // Tapping the image already applied does nothing: no selection change, no post
                  // and no analytics event. Taps on headers are ignored.
                  if (backgroundViewModel.dataImage.get() != item.data) {
                    adapter.changeSelect(position)
                    backgroundViewModel.dataImage.post(item.data)
                    logSimpleEvent("click_choose_background_template")
                  }
                }

                else -> return
              }
            }
          }
        })
        .addPreviewLiveData(viewModel.listData)
        .attachTo(viewLifecycleOwner, rv_image_background)
        .also {
          // The built adapter is cast so its selection methods can be used; the cast is unchecked.
          @Suppress("UNCHECKED_CAST")
          adapter = it as ISelectionAdapter<BaseEntity>
        }

    rv_image_background.itemAnimator = null

    rv_image_background.addItemDecoration(
        SpaceItemDecoration(requireContext())
            .withEdge(true)
            .withOffset(10, 0, 10, 20)
            .addItemViewType(Image.Item::class.java, 10)
    )

  }

  private fun listenerObs() {
    backgroundViewModel.dataColor.observe(viewLifecycleOwner, Observer {
      // Any non-zero colour counts as a chosen colour and clears the image selection with -1; zero
      // leaves it alone.
      if (it != 0) {
        adapter.changeSelect(-1)
      }
    })

    viewModel.listData.observe(viewLifecycleOwner, Observer {
      // Every list change, including gallery additions below, is mirrored into App.dataResponse.
      App.dataResponse.putListBackgroundPickGallery(it)
    })

    // Taps on the state view go to onStateClicked.
    stateView.setStateClickListener(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Handled only when the result is OK and carries a Uri; anything else is ignored.
      1919 -> {
        if (resultCode == Activity.RESULT_OK && data?.data != null) {
          val dataImage = data.data?.toString().orEmpty()
          val listGalleryAdd = mutableListOf<BaseEntity>()
          // A gallery header is prepended only when the first entry is an Image header with
          // another name. Example: [Header A, items…] gets [Gallery, new] at index 0; [Gallery,
          // old…] gets just the new item at index 1.
          adapter.getItemAtPosition(0).let { item ->
            if (item is Image && item.name != getString(R.string.galleryTitleAdapter)) {
              listGalleryAdd.add(Image(name = getString(R.string.galleryTitleAdapter)))
            }
          }
          listGalleryAdd.add(Image.Item(data = dataImage))
          viewModel.listData.change { list ->
            list?.toMutableList()?.apply {
              // A single item goes below the existing gallery header; with a new header both go on top
              addAll(if (listGalleryAdd.size == 1) 1 else 0, listGalleryAdd)
            }
          }
          // In both cases of the insertion above, the new image lands at position 1, so that
          // position is selected and any earlier selection is cleared.
          adapter.addWithClearOldSelection(1)
          backgroundViewModel.dataImage.post(dataImage)

          // Scrolling is posted so it runs after the list update, and is skipped once the fragment
          // is detached.
          rv_image_background.post {
            if (isDetached) return@post
            rv_image_background.scrollToPosition(0)
          }
        }
      }
    }
  }

  override fun onViewReady(binding: ViewDataBinding, bundle: Bundle?) {
    // This must come before initRecyclerView and listenerObs, which read backgroundViewModel.
    backgroundViewModel = ViewModelProviders.of(requireActivity()).get(BackgroundViewModel::class.java)
    initRecyclerView()
    listenerObs()
    viewModel.loadData()
  }

  // Only the "stateError" state triggers a reload; other states are ignored.
  override fun onStateClicked(view: View, state: String) {
    when (state) {
      "stateError" -> viewModel.loadData()
      else -> return
    }
  }


}
