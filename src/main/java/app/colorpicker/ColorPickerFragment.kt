/*
 * Shows a six-column grid of colours for the current sticker and writes a tapped colour back into
 * it. The list model loads the colours. showColor ticks the matching entry once both the colours
 * and the current sticker are known, and runs again whenever either one changes. A tap sets the
 * colour on a text sticker (its text or its background, chosen by the panel's ColorType) or on a
 * bitmap sticker. It then asks the editor model to redraw and to report the change.
 */
package app.colorpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.creator.ViewReadyListener2
import app.databinding.RecyclerListBinding2
import app.fragment.FragmentFactory
import app.sticker.BitmapSticker
import app.text.sticker.TextSticker
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.entities.BaseEntity
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.xiaopo.flying.sticker.Sticker
import textcolor.TextColorFragment

/** Colour panel: a picked colour becomes the current text sticker's colour (or its background's for TEXT_BACKGROUND), or the bitmap sticker's colour. */
class ColorPickerFragment : BaseCreatorFragment<ColorListViewModel, RecyclerListBinding2>(ColorListViewModel::class.java),
    OnItemRecyclerViewListener, ViewReadyListener, ViewReadyListener2 {

    companion object {
        private const val EXTRAS_COLOR_TYPE = "extrasColorType"

        /**
         * Stores the type in the arguments as its ordinal, so a fragment recreated from its
         * arguments keeps the type; TEXT is the default.
         */
        fun createFactory(type: ColorType = ColorType.TEXT): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = ColorPickerFragment().apply {
                arguments = Bundle().apply { putInt(EXTRAS_COLOR_TYPE, type.ordinal) }
            }
        }
    }

    /**
     * Lazy, so the arguments are read only after they are attached; missing arguments give ordinal
     * 0, which is TEXT.
     */
    private val colorType: ColorType by lazy { ColorType.values()[arguments?.getInt(EXTRAS_COLOR_TYPE) ?: 0] }

    private var adapter: ISelectionAdapter<BaseEntity>? = null

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.setVariable(BR.vm, viewModel)
        binding.setVariable(BR.listener, this)
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 6).apply {
                // A title takes a whole row, above its colours
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = if (adapter?.getItemAtPosition(position) is ColorUI.Title) 6 else 1
                }
            })
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .apply {
                creators[ColorUI.Title::class.java] = TextColorFragment.TitleCreator(R.layout.item_color_title_circle)
                creators[ColorUI.Item::class.java] = TextColorFragment.ItemCreator(R.layout.item_color_item_circle)
            }
            .addPreviewLiveData(viewModel.colors)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
        // Either source can arrive first, so both observers call showColor, which returns early
        // until the colours are loaded.
        viewModel.colors.observe(viewLifecycleOwner) { showColor(creatorViewModel.currentSticker.get()) }
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { showColor(it) }
        viewModel.loadColors()
    }

    /** The list ticks the sticker's colour, the one a tap sets (as after an undo or redo), or none. */
    private fun showColor(sticker: Sticker?) {
        val colors = viewModel.colors.get() ?: return
        // Any other sticker kind, or no sticker, leaves the current selection untouched.
        val color = when (sticker) {
            is TextSticker -> if (colorType == ColorType.TEXT_BACKGROUND) sticker.getState().stateBackground.backgroundColor else sticker.getState().stateTextColor
            is BitmapSticker -> sticker.state.stateColor
            else -> return
        }
        // Compares as ColorText, the type the sticker stores; a colour missing from the list
        // passes -1 to changeSelect.
        adapter?.changeSelect(colors.indexOfFirst { it is ColorUI.Item && ColorText(it.data.value) == color })
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // A tap on a title returns here and changes nothing, not even the selection.
        val item = adapter?.getItemAtPosition(position) as? ColorUI.Item ?: return
        // For a sticker of any other kind, or none, no colour is set, yet the refresh and the
        // selection below still run.
        when (val sticker = creatorViewModel.currentSticker.get()) {
            is TextSticker -> when (colorType) {
                ColorType.TEXT_BACKGROUND -> sticker.setBackgroundColor(ColorText(item.data.value))
                else -> sticker.setStateTextColor(ColorText(item.data.value))
            }
            // Bitmap stickers take the color whatever the ColorType is.
            is BitmapSticker -> sticker.setStateColor(ColorText(item.data.value))
        }
        // Every tap both redraws and reports a content change; the border panel does this only for
        // its committed changes.
        creatorViewModel.requestRefresh()
        creatorViewModel.notifyContentChanged()
        // Ticks the tapped entry directly instead of waiting for currentSticker to emit again.
        adapter?.changeSelect(position)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        RecyclerListBinding2.inflate(inflater, parent, false)
}
