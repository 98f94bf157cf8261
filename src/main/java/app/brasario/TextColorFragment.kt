/*
 * Lets the user color a chosen character range of the selected text sticker. A horizontal list of
 * color items passes either a preset color or a color from the picker dialog into applySpanColor.
 * That method colors the range in the preview view and hands start, end and color to
 * BrasaRioViewModel. BrasaRioText updates that arrive through brasaRioEvent are written into the
 * sticker, and the content is marked as changed. The selection controller is shared by the list
 * handlers, the sticker observer and the selection listener, and it is built in setupColorAdapter,
 * so that call has to come before setupColorPicker.
 */
package app.brasario

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.creator.BaseCreatorFragment
import app.creator.SelectionHost
import app.creator.ViewReadyListener
import app.databinding.ListTextBaseBinding
import app.dialog.ColorPickerDialog
import app.text.sticker.TextSticker
import app.util.createColoredText
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getColorResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.BrasaRioText
import app.fragment.FragmentFactory
import com.xiaopo.flying.sticker.Sticker
import widget.selection.SelectionController

class TextColorFragment :
    BaseCreatorFragment<BrasaRioViewModel, ListTextBaseBinding>(BrasaRioViewModel::class.java),
    ViewReadyListener,
    SelectionHost {

    /**
     * Created in setupColorAdapter, then released and cleared in onDestroyView, so every use goes
     * through ?. and does nothing while it is null.
     */
    private var selectionController: SelectionController? = null
    private var adapter: IAdapter<BaseEntity>? = null

    /**
     * The order matters: setupColorAdapter builds the selection controller, and setupColorPicker
     * needs it to attach its listener; with the two calls swapped, the listener would never be
     * set.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupColorAdapter()
        setupColorPicker()
        observeViewModel()
        viewModel.loadEntities()
    }

    private fun setupColorAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
            .addItemListener(object : OnItemRecyclerViewListener {
                // A preset item colors the current selection at once and the Custom item opens the
                // picker first; Title items, and positions with no item, do nothing.
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = adapter?.getItemAtPosition(position)
                    when (item) {
                        is ColorUI.Item -> applySpanColor(item.data.value)
                        is ColorUI.Custom -> showColorDialog()
                        else -> return
                    }
                }
            })
        // Each entity class maps to its own item layout, and all three types share the single
        // click listener above.
        builder.creators.put(ColorUI.Item::class.java, object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder(group.createBinding(R.layout.item_color_item_circle), listener)
            }
        })
        builder.creators.put(ColorUI.Title::class.java, object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder(group.createBinding(R.layout.item_color_title_circle), listener)
            }
        })
        builder.creators.put(ColorUI.Custom::class.java, object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder(group.createBinding(R.layout.item_color_custom_circle), listener)
            }
        })
        // The adapter follows entitiesData for as long as the view lifecycle lasts.
        adapter = builder
            .addPreviewLiveData(viewModel.entitiesData)
            .attachTo(viewLifecycleOwner, binding.selectedLayout) as IAdapter<BaseEntity>

        selectionController = SelectionController.Builder(binding.titleView)
            .setHandleColor(getColorResource(R.color.selection_handle))
            .setHighlightColor(getColorResource(R.color.selection_highlight))
            .setHandleSize(24f)
            .build()
    }

    private fun setupColorPicker() {
        // Saves the dragged range into the sticker's BrasaRioText so that onStateChanged can
        // restore it. The stored end is one less than the reported end, so start 1 and end 4 on
        // "hello" are kept as 1..3, the inclusive form later passed back to selectRange. Other
        // text color states are left untouched.
        selectionController?.setSelectionListener { start, end: Int ->
            val selectedSticker = creatorViewModel.currentSticker.get()
            val state = (selectedSticker as? TextSticker)?.getState()?.stateTextColor

            if (state is BrasaRioText) {
                state.cursorStartIndex = start
                state.cursorEndIndex = end.minus(1)
            }
        }
    }

    fun enablePrepared() {

    }

    /**
     * Marks the creator content as changed once a new color state has been stored on the sticker.
     */
    private fun commitText() {
        creatorViewModel.notifyContentChanged()
    }

    /**
     * A color from the dialog takes the same path as a preset item.
     */
    private fun showColorDialog() {
        ColorPickerDialog(requireContext()) { color ->
            applySpanColor(color)
        }.show()
    }

    /**
     * Worked case: offsets 1 and 3 on "hello" give start 1 and end 4, which colors "ell"; a null
     * start becomes 0. If the view text is not a SpannableString, length counts as 0, both values
     * clamp to 0 and no span is set.
     */
    private fun applySpanColor(color: Int) {
        // Returns without any change when there is no controller or it returns no offsets.
        val offsets = selectionController?.getSelectedOffsets() ?: return
        val spannable = binding.titleView.text as? SpannableString
        val length = spannable?.length ?: 0
        val start = offsets.first?.coerceIn(0, length) ?: 0
        // The selected end offset is inclusive, the span end is exclusive.
        val end = ((offsets.second ?: 0) + 1).coerceIn(0, length)

        spannable?.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewModel.applyColor(start, end, color)
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop delivering when the view is
     * destroyed.
     */
    private fun observeViewModel() {
        creatorViewModel.currentSticker.observe(viewLifecycleOwner, ::onStateChanged)

        viewModel.brasaRioEvent.observe(viewLifecycleOwner, ::onCursorTextChanged)
    }

    /**
     * Non-text stickers are ignored. Curved stickers show their plain text with selection turned
     * off. Straight stickers get their colors refreshed for the text length, show the colored text
     * and get their saved range back.
     */
    private fun onStateChanged(selectedSticker: Sticker?) {
        if (selectedSticker !is TextSticker) return

        val text = selectedSticker.getState().textOrDefault()

        if (selectedSticker.isCurved()) {
            // The loading flag is raised for curved text and cleared in the other branch.
            viewModel.isLoading.post(true)
            binding.titleView.text = text

            selectionController?.disableSelection()
        } else {
            selectionController?.enableSelection()

            viewModel.isLoading.post(false)

            viewModel.updateColors(
                textLength = text.length,
                state = selectedSticker.getState().stateTextColor
            )

            binding.titleView.text = selectedSticker.getState().stateTextColor.createColoredText(text)

            val state = selectedSticker.getState().stateTextColor as? BrasaRioText

            // A saved range is clamped to the last character index. Without BrasaRioText the
            // whole text is selected, e.g. "hello" gives 0..4.
            selectionController?.selectRange(
                state?.cursorStartIndex?.coerceIn(0, text.length - 1) ?: 0,
                state?.cursorEndIndex?.coerceIn(0, text.length - 1) ?: text.length - 1
            )
        }
    }

    /**
     * Stores the new color state on the current text sticker, then asks for a redraw and marks the
     * content changed; with no sticker, or a non-text one, the event is dropped.
     */
    private fun onCursorTextChanged(text: BrasaRioText) {
        val selectedSticker = creatorViewModel.currentSticker.get() ?: return
        if (selectedSticker is TextSticker) {
            selectedSticker.setStateTextColor(text)
            creatorViewModel.requestRefresh()
            commitText()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ListTextBaseBinding {
        return ListTextBaseBinding.inflate(inflater, container, false)
    }

    override fun disableSelection() {
        selectionController?.disableSelection()
    }

    /**
     * The controller is released before the view goes away and then set to null, so any later
     * callback that goes through ?. skips it.
     */
    override fun onDestroyView() {
        selectionController?.release()
        selectionController = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): TextColorFragment {
            return TextColorFragment()
        }

        /**
         * Each createFragment call on the returned factory builds a new TextColorFragment.
         */
        fun createProvider(): FragmentFactory {
            return TextColorFragmentProvider()
        }

        private class TextColorFragmentProvider : FragmentFactory {
            override fun createFragment(): Fragment {
                return TextColorFragment.newInstance()
            }
        }

    }


}
