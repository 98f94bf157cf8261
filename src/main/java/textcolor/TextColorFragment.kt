/*
 * Lets the user build a text color palette for the sticker being edited, previewing it live and
 * saving it as a custom palette. onViewReady builds a 6-column grid, loads the palette items
 * through the view model, copies the sticker's current text color state and starts observing.
 * Tapping a color puts it in the palette view's selected slot and records it in the view model by
 * slot. Each new color list is applied to the sticker as a ColorPaletteText. When the view is
 * destroyed, saveColor closes the editor if a palette was saved and otherwise writes the copied
 * state back onto the sticker.
 */
package textcolor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.CustomColorPaletteBinding
import app.dialog.ColorPickerDialog
import app.fragment.FragmentFactory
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
import com.base.extensions.showSnackBar
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Color
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText

class TextColorFragment : BaseCreatorFragment<TextColorViewModel, CustomColorPaletteBinding>(TextColorViewModel::class.java),
    OnItemRecyclerViewListener, ViewReadyListener {

    companion object {
        /**
         * Each call returns a new instance; the factory simply delegates here.
         */
        fun create() = TextColorFragment()
        fun fragmentFactory(): FragmentFactory = object : FragmentFactory {
            override fun create() = TextColorFragment.create()
        }

    }

    /**
     * Stays null until setupRecyclerView runs, so the span lookup and click handlers reach it only
     * through safe calls.
     */
    private var adapter: ISelectionAdapter<BaseEntity>? = null

    private fun initColorSelection() {
        // The palette view reports a slot position, which onItemClicked maps to the matching grid
        // index.
        binding.palette.setOnItemClickListener {
            onItemClicked(it)
        }

        (this.creatorViewModel.currentSticker.get() as? TextSticker)?.run {
            viewModel.stateTextColor = getState().stateTextColor
        }
    }

    private fun onItemClicked(position: Int) {
        // findPosition returns -1 when the slot has no color or the grid has no item with that
        // color, and that value is passed on unchanged.
        val newPos = viewModel.findPosition(position)
        adapter?.changeSelect(newPos)
    }

    private fun closeEditor() {
        parentFragmentManager.popBackStack()
    }

    private fun saveColor() {
        // A palette was saved: the sticker was already updated, so only close the toolbar if it is not already closing
        if (viewModel.isModified) {
            if (!isRemoving) closeEditor()
            return
        }

        (this.creatorViewModel.currentSticker.get() as? TextSticker)?.let {
            // Falls back to a default ColorText when nothing was copied, for example when the
            // sticker was not a TextSticker at that time.
            it.setStateTextColor(viewModel.stateTextColor ?: ColorText())
            creatorViewModel.requestRefresh()
        }
    }

    private fun showCustomColorPicker() {
        ColorPickerDialog(requireContext(), {
            onCustomColorPicked(it)
        })
            .show()
    }

    private fun onCustomColorPicked(color: Int) {
        applyColor(color)
    }

    /**
     * The same Color goes into the palette view's selected slot and into the view model under that
     * slot index. Picking a second color while slot 2 is selected replaces the first one at key 2.
     */
    private fun applyColor(color: Int) {
        val colorObj = Color(color)
        binding.palette.updateSelectedColor(colorObj)

        val position = binding.palette.currentSelectedPosition
        viewModel.updateColor(position, colorObj)
    }

    private fun observeData() {
        viewModel.colors.observe(viewLifecycleOwner, Observer { onPaletteChanged(it) })
        // Closing goes through the activity's back dispatcher rather than popping the back stack
        // directly.
        viewModel.paletteSavedEvent.observe(viewLifecycleOwner, Observer { onCloseRequested() })
    }

    /**
     * Gives a live preview: every new color list replaces the sticker's text color and asks for a
     * redraw.
     */
    private fun onPaletteChanged(colors: List<Color>) {
        (this.creatorViewModel.currentSticker.get() as? TextSticker)?.let {
            it.setStateTextColor(ColorPaletteText(colors))
            creatorViewModel.requestRefresh()
        }
    }

    private fun onCloseRequested() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setupRecyclerView() {
        val builder = IAdapterBuilder()
        val layoutManager = IManagerHelper.grid(requireContext(), 6)
        // Titles span the whole row of the 6-column grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val currentName = adapter?.getItemAtPosition(position)

                // Titles take all 6 spans. A title followed by 7 items lays out as the title row,
                // a row of 6 items, then 1 item.
                if (currentName is ColorUI.Title) {
                    return 6
                } else {
                    return 1
                }
            }
        }

        // Items come from the paletteItems live data, and each ColorUI subtype gets its own
        // creator and layout. The result is cast so the single-selection methods can be used.
        adapter = builder.addLayoutManager(layoutManager)
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .apply {
                creators[ColorUI.Title::class.java] = TitleCreator(R.layout.item_color_title_circle)
                creators[ColorUI.Item::class.java] = ItemCreator(R.layout.item_color_item_circle)
                creators[ColorUI.Custom::class.java] = CustomCreator(R.layout.item_color_custom_circle)
            }
            .addPreviewLiveData(viewModel.paletteItems)
            .attachTo(viewLifecycleOwner, binding.colorList) as ISelectionAdapter<BaseEntity>

        // Only Item and Custom view types are registered for this spacing.
        val spaceHorizontal = R.dimen.space_icon_item
        val spaceDecoration = SpaceItemDecoration(requireContext())
            .withEdge(true)
            .addItemViewType(ColorUI.Item::class.java, spaceHorizontal)
            .addItemViewType(ColorUI.Custom::class.java, spaceHorizontal)
        binding.colorList.addItemDecoration(spaceDecoration)
    }

    /**
     * A missing color list counts as empty. A palette needs at least two colors before it is
     * passed to savePalette.
     */
    fun createPalette() {
        val colors = viewModel.colors.get() ?: emptyList()
        if (colors.size < 2) {
            view?.showSnackBar(getString(R.string.message_require_two_color))
            return
        }
        viewModel.savePalette(ColorPalette(colors, true))
    }

    /**
     * The three creators differ only in the layout they are given, and each one builds a binding
     * view holder from it.
     */
    class TitleCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, onItemClickListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder(parent.createBinding(layoutRes), onItemClickListener)
    }

    class ItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, onItemClickListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder(parent.createBinding(layoutRes), onItemClickListener)
    }

    class CustomCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, onItemClickListener: OnItemRecyclerViewListener?): IViewHolder<R> =
            IBindingViewHolder(parent.createBinding(layoutRes), onItemClickListener)
    }

    override fun onDestroyView() {
        // Runs each time the view is torn down, before the base class cleanup.
        saveColor()
        super.onDestroyView()
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position)
        // A null item ends here without changing the selection. A Title matches no branch and
        // falls through, so it is still selected.
        when (item) {
            null -> return
            is ColorUI.Item -> applyColor(item.data.value)
            is ColorUI.Custom -> showCustomColorPicker()
        }

        adapter?.changeSelect(position)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The recycler view is set up first so the adapter exists. The sticker state is copied
        // before the observers are attached.
        setupRecyclerView()
        viewModel.loadPalette()
        initColorSelection()
        observeData()
    }

    /**
     * Inflated without attaching, so the parent adds the view itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        CustomColorPaletteBinding.inflate(inflater, parent, false)
}
