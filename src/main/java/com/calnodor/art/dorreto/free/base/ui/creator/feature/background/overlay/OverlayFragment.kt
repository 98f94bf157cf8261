/*
 * Shows a horizontal single-selection list made of a None entry followed by filters for the
 * creator's image background, and applies the tapped entry as a StateFilter background transform.
 * onViewReady builds the adapter, registers the observers, then asks OverlayViewModel to load
 * filters for the current image path. Selection is synced both ways: a click pushes a StateFilter
 * to creatorViewModel, and a StateFilter in stateTransform highlights the matching item and
 * scrolls it into place. With a color background, a click only shows a snack bar that can switch
 * to ReplaceFragment.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.OnViewClicked
import com.base.extensions.createBinding
import com.base.extensions.showSnackBar
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.display
import com.base.utils.getDimenPixelOffsetResource
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.entities.Filter
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceFragment
import kotlin.math.roundToInt

class OverlayFragment :
  BindCreatorFeatureFragment<OverlayViewModel>(R.layout.fragment_creator_overlay, OverlayViewModel::class.java),
  OnItemRecyclerViewListener {

  /**
   * Assigned in initRecyclerView, which onViewReady runs before doObserve, so the observers never
   * read it uninitialized.
   */
  private lateinit var adapter: ISelectionAdapter<BaseEntity>

  private fun doObserve() {
    viewModel.listData.observe(viewLifecycleOwner, Observer {
      // Runs notifyDataChanged on stateTransform whenever the list changes, so the observer below
      // can match the current filter against the freshly loaded list.
      creatorViewModel.stateTransform.notifyDataChanged()
    })
    creatorViewModel.stateTransform.observe(viewLifecycleOwner, Observer {
      // Nothing to select until the list has loaded.
      val data = viewModel.listData.get() ?: return@Observer
      if (it is StateFilter) {
        // Gives -1 when no Filter has the state's id. A StateFilter whose id matches no Filter,
        // such as the None entry, leaves the position at -1.
        val position = data.indexOfFirst { item ->
          item is Filter && item.id == it.id
        }
        // Only reacts to StateFilter states; other transform kinds leave the selection untouched.
        adapter.changeSelect(position)
        postCenterItemSelected(position)
      }
    })
  }

  private fun initRecyclerView() {
    val builder = IAdapterBuilder()
      .addLayoutManager(IManagerHelper.linear(requireContext(), LinearLayoutManager.HORIZONTAL, false))
    builder.creators.put(None::class.java, object : ICreator {
      override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> =
        IBindingViewHolder(group.createBinding(R.layout.item_none_filter), listener)
    })
    builder.creators.put(Filter::class.java, object : ICreator {
      override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> =
        IBindingViewHolder(group.createBinding(R.layout.item_filter), listener)
    })
    adapter = builder
      .setModeSelection(ModeSelection.SINGLE)
      .addPreviewLiveData(viewModel.listData)
      .addItemTouchListener(this)
      .attachTo(
        fragment = viewLifecycleOwner,
        recyclerViews = arrayOf(requireView().findViewById<RecyclerView>(R.id.recyclerView))
      ) as ISelectionAdapter<BaseEntity>
  }

  // Scrolls so that the selected item lands near the horizontal center of the screen
  private fun postCenterItemSelected(position: Int) {
    // The offset is half the width left after subtracting one dimension, minus twice a second
    // dimension. For example, with a 1080 px screen, 150 px and 15 px, it is (1080 - 150) / 2 - 30
    // = 435 px.
    val paddingOffset = (display.widthPixels - getDimenPixelOffsetResource(R.dimen._51sdp)) / 2.0f - getDimenPixelOffsetResource(R.dimen._5sdp) * 2
    val currentOffset = paddingOffset.roundToInt()
    // The safe cast makes the scroll a no-op if the layout manager is not linear.
    val linearLayoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as? LinearLayoutManager
    linearLayoutManager?.scrollToPositionWithOffset(position, currentOffset)
  }

  override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
    // With a color background, filters cannot apply. The click changes no selection and no state,
    // and only offers a switch to the replace feature.
    if (creatorViewModel.isColorBackground()) {
      view?.showSnackBar(
        message = getStringResource(R.string.error_choose_filter),
        actionText = "Choose",
        listener = object: OnViewClicked {
          override fun onViewClicked(view: View) {
            creatorViewModel.changeFeature(ReplaceFragment.newInstance())
          }
        }
      )
    } else {
      val data = viewModel.listData.get()
      if (data != null) {
        // Falls back to a default StateFilter when the current transform is another kind, so the
        // comparisons below still have a baseline.
        val background = creatorViewModel.stateTransform.get() as? StateFilter ?: StateFilter()
        adapter.changeSelect(position)
        postCenterItemSelected(position)
        // getOrNull yields null for an out-of-range position, so neither branch runs and no
        // transform is pushed.
        when (val newFilter = data.getOrNull(position)) {
          is None -> {
            // The transform is reset only if the background is not already original, which avoids
            // pushing an identical state.
            if (!background.isOriginal) {
              creatorViewModel.changeBackgroundTransform(StateFilter())
            }
          }
          is Filter -> {
            // Re-tapping the filter already applied pushes nothing.
            if (newFilter.id != background.id) {
              creatorViewModel.changeBackgroundTransform(StateFilter(newFilter.id))
            }
          }
        }
      }
    }
    // Logged on every click, in both branches.
    logSimpleEvent("click_background_filters")
  }

  override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    initRecyclerView()
    doObserve()
    // Any background other than ImageBackground gives an empty path, which is passed to loadData
    // as is.
    val background = creatorViewModel.stateBackground.get() as? ImageBackground
    val path = background?.imagePath.orEmpty()
    viewModel.loadData(path)
  }

  companion object {
    fun newInstance() = OverlayFragment()
  }
}
