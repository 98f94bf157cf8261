/*
 * Shows a grid of color swatches with full-width section titles and turns a tapped swatch into a
 * background preview. A tap marks the swatch selected and asks ColorFitViewModel to render a
 * bitmap for that color. A successful render is posted to the shared elriTecViewModel as a
 * BackgroundPreview. When the color list arrives, the swatch matching the current ColorBackground2
 * color is selected again. The background present when the view became ready is stored, so
 * applyPreviousBackground can post it back as BackgroundCanceled, while applySelectedColor posts
 * whatever background is current as BackgroundApplied.
 */
package app.creator.colorfit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ImageListBinding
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
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource
import elritec.ElriTecFragment

class ColorFitFragment : ElriTecFragment<ColorFitViewModel, ImageListBinding>(ColorFitViewModel::class.java),
  OnItemRecyclerViewListener {

  companion object {
    fun create(): ColorFitFragment = ColorFitFragment()
  }

  /**
   * Assigned in setupRecyclerView; until then every adapter?. call here does nothing.
   */
  private var adapter: ISelectionAdapter<BaseEntity>? = null

//region ON ITEM RECYCLERVIEW LISTENER
  override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
    // Taps on titles, or on any entry that is not a ColorUI.Item, are ignored.
    val colorUI = adapter?.getItemAtPosition(position) as? ColorUI.Item ?: return
    val data = colorUI.data ?: return

    // The swatch is highlighted at once, before the preview bitmap is ready.
    adapter?.changeSelect(position)
    viewModel.loadPreview(data.value)
  }
//endregion

//region LOADING DATA
  private fun observeEvents() {
    // Runs on each colors update to highlight the swatch for the current background; it stops if
    // that background is not a ColorBackground2.
    viewModel.colors.observe(viewLifecycleOwner) { colors ->
      val background = elriTecViewModel.backgroundData.get() as? BackgroundSource.ColorBackground2 ?: return@observe
      // For example, with [Title, Item(red), Item(blue)] and a blue background, the index is 2; a
      // color with no matching swatch gives -1.
      val selectedIndex = colors.indexOfFirst { it is ColorUI.Item && it.data.value == background.color }
      adapter?.changeSelect(selectedIndex)
    }

    viewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        is ColorFitViewModel.Result.Success -> {
          // The rendered bitmap and its source color travel together, so the selection can be
          // matched by color later.
          val background = BackgroundSource.ColorBackground2(
            background = event.bitmap,
            color = event.color
          )

          elriTecViewModel.postBackgroundEvent(CyreDorViewModel.BackgroundEvent.BackgroundPreview(background))
        }

        is ColorFitViewModel.Result.Error -> {
          // Only a toast is shown, and the selection set on tap is left as it is.
          showToast(getString(R.string.error_select_color))
        }
      }
    }
  }
//endregion

//region SETUP RECYCLERVIEW
  private fun setupRecyclerView() {
    val iAdapterBuilder = IAdapterBuilder()
    // Six columns per row.
    val layoutManager = IManagerHelper.grid(requireContext(), 6).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // A title spans all 6 columns and so sits on its own row; each swatch takes 1 column,
          // which gives six swatches per row.
          return when (adapter?.getItemAtPosition(position)) {
            is ColorUI.Title -> 6
            else -> 1
          }
        }
      }
    }

    val iAdapterSelection = iAdapterBuilder.addLayoutManager(layoutManager)
      .setModeSelection(ModeSelection.SINGLE).apply {
        // View holders are chosen by the entry's class, so the list may contain only these two
        // types.
        creators.put(ColorUI.Title::class.java, TitleCreator(R.layout.item_colors_title))
        creators.put(ColorUI.Item::class.java, ItemCreator(R.layout.item_colors))
      }
      .addPreviewLiveData(viewModel.colors)
      .addItemListener(this)
      .attachTo(viewLifecycleOwner, binding.recyclerView)

    // Kept as a selection adapter so taps and restored colors can call changeSelect.
    adapter = iAdapterSelection as ISelectionAdapter<BaseEntity>

    // Add decoration
    SpaceItemDecoration(requireContext())
      .withEdge(true)
      .addItemViewType(ColorUI.Item::class.java, R.dimen.space_small_8)
      .let(binding.recyclerView::addItemDecoration)
  }
//endregion

//region LOAD BACKGROUND
  private fun restoreColor() {
    // Captures the background before any preview changes it; applyPreviousBackground posts this
    // value back as BackgroundCanceled.
    viewModel.selectedBackground = elriTecViewModel.backgroundData.get()
  }
//endregion

//region LIFE CYCLE
  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ImageListBinding =
    ImageListBinding.inflate(inflater, container, false)

  /**
   * The adapter is built before the observers use it, and the background is captured before
   * loadColors can trigger a restore.
   */
  override fun onViewReady(savedInstanceState: Bundle?) {
    setupRecyclerView()
    observeEvents()
    restoreColor()

    viewModel.loadColors()
  }
//endregion

//region COMMAND
  fun applySelectedColor() {
    // Does nothing if no background is set.
    val background = elriTecViewModel.backgroundData.get() ?: return
    elriTecViewModel.postBackgroundEvent(CyreDorViewModel.BackgroundEvent.BackgroundApplied(background))
  }

  fun applyPreviousBackground() {
    // Does nothing if restoreColor found no background.
    val background = viewModel.selectedBackground ?: return
    elriTecViewModel.postBackgroundEvent(CyreDorViewModel.BackgroundEvent.BackgroundCanceled(background))
  }
//endregion

//region CREATORS
  class TitleCreator(@LayoutRes private val layoutRes: Int) : ICreator {
    override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
      val viewBinding = parent.createBinding<androidx.databinding.ViewDataBinding>(layoutRes)
      return IBindingViewHolder(viewBinding, listener)
    }
  }

  class ItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {
    override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
      val viewBinding = parent.createBinding<androidx.databinding.ViewDataBinding>(layoutRes)
      return IBindingViewHolder(viewBinding, listener)
    }
  }
//endregion
}
