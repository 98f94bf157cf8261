/*
 * The colour grid and the width bar both lead to applyBorder. It renders the border on the
 * computation scheduler and sets it on the current bitmap sticker from the UI scheduler. Each call
 * disposes the render before it, so during a fast drag only the latest width lands. showState runs
 * when the colours or the sticker change, and it mirrors the sticker's width and colour back into
 * the bar and the list.
 */
package app.creator.source

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.BorderRenderer
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener2
import app.databinding.SeekBarPanelBinding8
import app.dialog.ColorPickerDialog
import app.editor.render.AppSchedulers
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import app.sticker.BitmapSticker
import colorpicker.PanelActions
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.entities.BaseEntity
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.xiaopo.flying.sticker.Sticker
import io.reactivex.disposables.Disposable
import textcolor.TextColorFragment

/**
 * The bitmap sticker's border panel: a width bar (0 to 20 px) and the border colours. A width or a
 * colour draws the border around the sticker's picture; a picked colour or a released bar is
 * recorded for undo.
 */
class BitmapBorderFragment : BaseCreatorFragment<BitmapBorderViewModel, SeekBarPanelBinding8>(BitmapBorderViewModel::class.java),
    PanelActions, OnItemRecyclerViewListener, ViewReadyListener2 {

    companion object {
        /** The width a colour picked on a zero-width border gets: half the bar. */
        private const val DEFAULT_WIDTH = 10

        fun factory(): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = BitmapBorderFragment()
        }
    }

    private var adapter: ISelectionAdapter<BaseEntity>? = null
    private var rendering: Disposable? = null

    /**
     * Read again on every use, so switching stickers redirects later changes; it is null when the
     * current sticker is not a bitmap sticker.
     */
    private val sticker: BitmapSticker? get() = creatorViewModel.currentSticker.get() as? BitmapSticker

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SeekBarPanelBinding8.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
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
                creators[ColorUI.None::class.java] = TextColorFragment.ItemCreator(R.layout.item_color_none_circle)
                creators[ColorUI.Custom::class.java] = TextColorFragment.CustomCreator(R.layout.item_color_custom_circle)
                creators[ColorUI.Title::class.java] = TextColorFragment.TitleCreator(R.layout.item_color_title_circle)
                creators[ColorUI.Item::class.java] = TextColorFragment.ItemCreator(R.layout.item_color_item_circle)
            }
            .addPreviewLiveData(viewModel.colors)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            // If the stored colour is transparent, a drag keeps the border off but still posts the
            // new width. Changes made by code arrive with fromUser false and are ignored.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // A drag redraws on every step and is recorded once, when the touch ends.
                if (fromUser) applyBorder(progress, sticker?.state?.borderColor ?: return, false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Renders again at the final position, this time with commit; with no bitmap
                // sticker selected, releasing the bar does nothing.
                applyBorder(binding.seekBar.progress, sticker?.state?.borderColor ?: return, true)
            }
        })
        viewModel.colors.observe(viewLifecycleOwner) { showState(creatorViewModel.currentSticker.get()) }
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { showState(it) }
        viewModel.loadColors()
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // A zero-width bar gives picked colours DEFAULT_WIDTH; for example, a bar at 0 and red
        // tapped give a 10 px red border.
        val width = binding.seekBar.progress.takeIf { it > 0 } ?: DEFAULT_WIDTH
        // None keeps the bar's width but passes transparent, which takes the border off; Custom
        // applies only after the dialog returns a colour.
        when (val item = adapter?.getItemAtPosition(position)) {
            is ColorUI.None -> applyBorder(binding.seekBar.progress, Color.TRANSPARENT, true)
            is ColorUI.Item -> applyBorder(width, item.data.value, true)
            is ColorUI.Custom -> ColorPickerDialog(requireContext(), { applyBorder(width, it, true) }).show()
        }
        // Runs for every tap, including a title or a Custom tap before any colour is chosen.
        adapter?.changeSelect(position)
    }

    /** The bar shows the sticker's border width and the list its colour. */
    private fun showState(sticker: Sticker?) {
        val colors = viewModel.colors.get() ?: return
        val state = (sticker as? BitmapSticker)?.state ?: return
        viewModel.progress.post(state.borderWidth)
        // A transparent border has no entry to match, so the selection is cleared; a colour
        // missing from the list passes -1.
        if (state.borderColor != Color.TRANSPARENT) {
            adapter?.changeSelect(colors.indexOfFirst { it is ColorUI.Item && it.data.value == state.borderColor })
        } else adapter?.clearAllSelection()
    }

    /**
     * Draws the border of this width and colour around the sticker's picture (BorderRenderer) and
     * sets it on the sticker; no colour or no width takes the border off.
     */
    private fun applyBorder(width: Int, color: Int, commit: Boolean) {
        val sticker = sticker ?: return
        // Drops a render still in flight, so an older, slower result cannot overwrite this one.
        rendering?.dispose()
        viewModel.progress.post(width)
        // Removal needs no render. A null bitmap is set at once, along with the colour and width
        // passed in; for example, width 0 with red stores red at 0.
        if (width == 0 || color == Color.TRANSPARENT) {
            sticker.setBorder(null, color, width)
            refresh(commit)
            return
        }
        // The sticker then takes the width and colour that the result reports, not the arguments
        // passed to applyBorder.
        rendering = BorderRenderer().createBorder(sticker.bitmap, null, width, color)
            .subscribeOn(AppSchedulers.computationScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ result ->
                sticker.setBorder(result.borderBitmap, result.borderColor, result.borderWidth)
                // On error only the trace is printed, and the sticker keeps its old border without
                // any redraw or report.
                refresh(commit)
            }, { it.printStackTrace() })
    }

    private fun refresh(commit: Boolean) {
        creatorViewModel.requestRefresh()
        // Only a commit reports the change to the editor model; otherwise the canvas is just
        // redrawn.
        if (commit) creatorViewModel.notifyContentChanged()
    }

    override fun onDestroyView() {
        // Disposes a pending render, so a late result is not applied once the view is gone.
        rendering?.dispose()
        super.onDestroyView()
    }
}
