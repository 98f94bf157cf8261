/*
 * Shows a six-column grid of color palettes, section titles and a create-new cell, and applies the
 * tapped palette to the current text sticker. onViewReady builds the adapter, which is fed from
 * the view model's palettes live data, then subscribes to the view model streams and starts the
 * first load. Selection follows the current sticker by comparing its ColorPaletteText colors with
 * each item's colors whenever the list, the sticker or the refresh event changes. Long-pressing a
 * deletable palette asks for confirmation, resets a sticker that used it to a plain ColorText,
 * then deletes it through the view model.
 */
package app.colorpalette

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CustomColorPaletteRepository
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.PanelBinding
import app.dialog.DeleteConfirmDialog
import app.fragment.FragmentFactory
import textcolor.TextColorFragment
import app.bitmap.PremiumHelperWrapper
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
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
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText

class ColorPaletteFragment : BaseCreatorFragment<ColorPaletteViewModel, PanelBinding>(
    ColorPaletteViewModel::class.java
  ), OnItemRecyclerViewListener,
  ViewReadyListener {


  /**
   * Lets callers create the panel either directly or through a FragmentFactory that builds a fresh
   * instance on each createFragment call.
   */
  companion object {

    /**
     * Create new fragment
     */
    fun createFragment(): ColorPaletteFragment = ColorPaletteFragment()

    /**
     * Create new provider
     */
    fun createProvider(): FragmentFactory = object : FragmentFactory {
      override fun createFragment(): Fragment = ColorPaletteFragment.createFragment()
    }
  }


  /**
   * Assigned in setupAdapter, so it is null until onViewReady runs; every use goes through a safe
   * call and does nothing before then.
   */
  private var selectionAdapter: ISelectionAdapter<BaseEntity>? = null
  /**
   * Lazy because building it calls requireContext, which needs the fragment attached; the first
   * read happens in setupAdapter.
   */
  private val itemDecoration by lazy { createItemDecoration() }


  /**
   * Inflates the given layout into a binding-backed holder for palette cells; the cast to
   * IViewHolder<R> is unchecked because R is chosen by the caller.
   */
  class ColorItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {

    @Suppress("UNCHECKED_CAST")
    override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?) =
      IBindingViewHolder<R>(
        binding = group.createBinding(layoutRes),
        listener = listener
      ) as IViewHolder<R>

  }

  /**
   * Builds holders exactly like ColorItemCreator; only the layout passed in setupAdapter differs.
   */
  class TitleItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {

    @Suppress("UNCHECKED_CAST")
    override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?) =
      IBindingViewHolder<R>(
        binding = group.createBinding(layoutRes),
        listener = listener
      ) as IViewHolder<R>

  }

  /**
   * Same holder construction again, registered for the create-new cell with its own layout.
   */
  class CreateNewItemCreator(@LayoutRes private val layoutRes: Int) :
    ICreator {

    @Suppress("UNCHECKED_CAST")
    override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?) =
      IBindingViewHolder<R>(
        binding = group.createBinding(layoutRes),
        listener = listener
      ) as IViewHolder<R>

  }

  /**
   * Invalidate decorations
   */
  private fun invalidateDecorations() {
    binding.recyclerView.invalidateItemDecorations()
  }

  /**
   * On Premium products changed
   */
  private fun onPremiumProductsChanged(productIds: List<String>) {
    // Opens the editor only when the reported product ids include the premium one; any other list
    // is ignored.
    if ("com.textart.dorreto.premium" in productIds) {
      openEditor()
    }
  }

  /**
   * On Palette list changed
   */
  private fun onPaletteListChanged(list: List<BaseEntity>?) {
    // The new list itself is not read; selection is recomputed from the current sticker against
    // viewModel.palettes, which the adapter also observes.
    syncSelection(creatorViewModel.currentSticker.get())
  }

  /**
   * On current sticker changed
   */
  private fun onCurrentTextChanged(it: Sticker?) {
    syncSelection(it)
  }

  /**
   * On color palette is chosen
   */
  private fun onPaletteChosen(palette: ColorPalette) {
    // Arrives through creatorViewModel.colorPaletteEvent; the save and reload that follow post
    // refreshEvent, which re-runs onSelectionRefresh.
    viewModel.savePalette(palette)
  }

  /**
   * Find Selected Palette Index
   */
  private fun findSelectedPaletteIndex(sticker: TextSticker): Int {
    // Returns the index of the first palette item whose colors equal the sticker's palette colors,
    // or -1 when the sticker uses another color state or nothing matches. Example: for the list
    // [Title, CreateNewItem, Item A, Item B] with the sticker on B, the result is 3; titles and
    // the create cell count toward the index but never match.
    val stateTextColor = sticker.getState().stateTextColor
    if (stateTextColor is ColorPaletteText) {
      viewModel.palettes.get().orEmpty()
        .forEachIndexed { index, baseEntity ->
          when (baseEntity) {
            is ColorPaletteUI.Item -> {

              if (baseEntity.data.colors == stateTextColor.colorPalette) {
                return index
              }
            }
            else -> {

            }
          }
        }
    }
    return -1
  }

  /**
   * Open editor
   */
  private fun openEditor() {
    // Pushes a TextColorFragment through the creator view model; reached from the create cell
    // while under the palette limit and from the premium product event.
    creatorViewModel.openFragment(
      TextColorFragment.fragmentFactory()
    )
  }

  /**
   * Create Item Decoration
   */

  private fun createItemDecoration(): SpaceItemDecoration {
    // Palette and create cells share one spacing value, while titles get four values, three of
    // them larger, so each section stands apart.
    val context = requireContext()
    return SpaceItemDecoration(context)
      .withEdge(true)
      .addItemViewType(ColorPaletteUI.Item::class.java,
        R.dimen.dp4)
      .addItemViewType(ColorPaletteUI.CreateNewItem::class.java,
        R.dimen.dp4)
      .addItemViewType(ColorPaletteUI.Title::class.java,
        R.dimen.dp4, R.dimen.dp8, R.dimen.dp8, R.dimen.dp8)
  }


  /**
   * Delete palette
   */
  private fun deletePalette(palette: ColorPalette) {
    // If the sticker being edited uses the palette about to be deleted, it is reset to a plain
    // ColorText and redrawn first; other stickers are not checked.
    val currentSticker = creatorViewModel.currentSticker.get()
    if (currentSticker is TextSticker) {
      val stateTextColor = currentSticker.getState().stateTextColor

      if (stateTextColor is ColorPaletteText
        && stateTextColor.colorPalette == palette.colors
      ) {
        currentSticker.setStateTextColor(ColorText())
        creatorViewModel.requestRefresh()
      }
    }

    // Runs whether or not a text sticker is selected; updatePalette deletes the palette in the
    // repository and reloads the list.
    viewModel.updatePalette(palette)
  }

  /**
   * On Editor closed
   */
  private fun onEditorClosed() {
    creatorViewModel.notifyContentChanged()
  }

  /**
   * Sync selection
   */
  private fun syncSelection(sticker: Sticker?) {
    // A non-text sticker or a null list leaves the current selection untouched, while a text
    // sticker without a palette color clears it.
    if (sticker is TextSticker) {

      val listCurrent = viewModel.palettes.get()?.toMutableList()

      if (listCurrent != null) {
        viewModel.loadingState.post(sticker.isCurved())
        val stateTextColor = sticker.getState().stateTextColor
        if (stateTextColor is ColorPaletteText) {

          // indexOfFirst yields -1 when no palette item matches, and that value is passed to
          // changeSelect as is.
          val index = listCurrent.indexOfFirst {
            it is ColorPaletteUI.Item
              && stateTextColor.colorPalette == it.data.colors
          }

          selectionAdapter?.changeSelect(index)
          return
        }
        selectionAdapter?.clearAllSelection()
      }
    }
  }

  /**
   * Observe ViewModel
   */
  private fun observeViewModel() {
    creatorViewModel.stringListEvent.observe(viewLifecycleOwner) { onPremiumProductsChanged(it) }
    viewModel.palettes.observe(viewLifecycleOwner) { onPaletteListChanged(it) }
    creatorViewModel.currentSticker.observe(viewLifecycleOwner) { onCurrentTextChanged(it) }
    creatorViewModel.colorPaletteEvent.observe(viewLifecycleOwner) { onPaletteChosen(it) }

    // Refresh arrives after a save or a delete has reloaded the list.
    viewModel.refreshEvent.observe(viewLifecycleOwner) { onSelectionRefresh() }
  }

  /**
   * On refresh selection
   */
  private fun onSelectionRefresh() {
    // Anything other than a text sticker, including null, clears the selection.
    val sticker = creatorViewModel.currentSticker.get() as? TextSticker
      ?: run {
        selectionAdapter?.clearAllSelection()
        return
      }

    val index = findSelectedPaletteIndex(sticker)
    selectionAdapter?.changeSelect(index)
    // Deferred with post so the decorations are recomputed after the selection change is handled
    // for the reloaded list.
    binding.recyclerView.post { invalidateDecorations() }
  }

  private fun setupAdapter() {
    selectionAdapter =
      IAdapterBuilder()
        .addLayoutManager(IManagerHelper.grid(requireContext(), 6).apply {
          // Titles take the whole row, palette items one cell each
          spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup reads the adapter at call time, so it only sees items once
            // selectionAdapter is assigned; before that every position gets one cell.
            override fun getSpanSize(position: Int): Int {
              val item = selectionAdapter?.getItemAtPosition(position)
              if (item is ColorPaletteUI.Title) {
                // Six matches the grid's column count, so a title fills its row; for example, a
                // title at position 0 takes all six columns and the palettes after it sit six per
                // row.
                return 6
              }

              return 1
            }

          }
        })
        .setModeSelection(ModeSelection.SINGLE)
        .addItemListener(this)
        .apply {
          // Each entity class maps to its own creator and layout, which is how the adapter picks a
          // holder per item type.
          creators.put(ColorPaletteUI.Item::class.java,
            ColorItemCreator(
              R.layout.item_color_palette
            ))
          creators.put(ColorPaletteUI.Title::class.java, TitleItemCreator(
            R.layout.item_color_palette_title
          ))
          creators.put(ColorPaletteUI.CreateNewItem::class.java,
            CreateNewItemCreator(
              R.layout.item_color_palette_create
            )
          )
        }
        .addPreviewLiveData(viewModel.palettes)
        .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>

    binding.recyclerView.addItemDecoration(itemDecoration)

  }

  override fun onResume() {
    super.onResume()
  }

  /**
   * On Layout ready
   */
  fun onLayoutReady() {


  }

  /**
   * On view ready
   */
  override fun onViewReady(savedInstanceState: Bundle?) {
    // Order matters: the adapter must exist before the observers call syncSelection, and the
    // observers are in place before loadPalettes posts the first list.
    setupAdapter()
    observeViewModel()

    viewModel.loadPalettes()
  }

  override fun inflateViewBinding(
    inflater: LayoutInflater,
    group: ViewGroup?
  ): PanelBinding {
    return PanelBinding.inflate(inflater, group, false)
  }

  /**
   * On item click
   */
  override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
    selectionAdapter?.getItemAtPosition(position)?.let { value ->
      when (value) {
        is ColorPaletteUI.CreateNewItem -> {
          // With five or more saved custom palettes, the subscription flow starts instead of the
          // editor.
          if (CustomColorPaletteRepository.getPaletteCount() < 5) {
            openEditor()
          } else
            PremiumHelperWrapper.startSubscriptionFlow(requireActivity(), "unlock_color_palette")
        }
        is ColorPaletteUI.Item -> {
          // Selects the tapped cell, writes its colors to the text sticker as a ColorPaletteText,
          // then requests a redraw and reports the content change; with no text sticker, only the
          // highlight moves.
          selectionAdapter?.changeSelect(position)
          val currentSticker = creatorViewModel.currentSticker.get()
          if (currentSticker is TextSticker) {
            currentSticker.setStateTextColor(
              ColorPaletteText(value.data.colors))
            creatorViewModel.requestRefresh()
            onEditorClosed()
          }
        }
      }
    }
  }

  /**
   * On item long click
   */
  override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {
    // Long press does nothing without a current sticker, and the dialog appears only for deletable
    // palettes while a text sticker is selected.
    val currentSticker = creatorViewModel.currentSticker.get() ?: return
    selectionAdapter?.getItemAtPosition(position)?.let { value ->
      when (value) {
        is ColorPaletteUI.Item -> {
          val palette = value.data
          if (palette.isEnableDelete
          ) {
            if (currentSticker is TextSticker) {
              // The palette is deleted only from the dialog's delete action.
              DeleteConfirmDialog(
                context = requireContext(),
                message = getString(R.string.text_delete_color_palette_message),
                actionDelete = {
                  deletePalette(palette)
                }
              ).show()
            }
          }
        }
      }
    }
  }

}
