/*
 * Runs the text format panel: keeps its item marks in step with the current text sticker and
 * writes taps back to it. Whenever the creator's current sticker changes, showState reads that
 * sticker's styles and alignment and marks the matching child views. A style tap toggles that
 * style, and an alignment tap sets the alignment and marks the items again. Both then ask the
 * creator to refresh and report the content as changed. When the current sticker is not a
 * TextSticker, the panel changes nothing.
 */
package app.textstyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.ItemViewsBinding
import app.fragment.FragmentFactory
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextAlignment
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle

/**
 * Text format panel (fragmet_text_format): its binding calls this panel as the handler. Style items
 * toggle bold/italic/strike/underscore on the current text sticker, alignment items pick one.
 */
class ColorViewModel : BaseCreatorFragment<FontStyleViewModel, ItemViewsBinding>(FontStyleViewModel::class.java), ViewReadyListener {

    companion object {
        fun createFactory(): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = ColorViewModel()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ItemViewsBinding =
        ItemViewsBinding.inflate(inflater, container, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { showState() }
    }

    /** Marks the text's styles and its alignment among the items: Bold, Italic, Underline, Strike, Left, Center, Right. */
    private fun showState() {
        val state = (creatorViewModel.currentSticker.get() as? TextSticker ?: return).getState()
        // The items are the children of the root's first child, in a fixed order. Changing that
        // order in the layout would mark the wrong items.
        val items = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        listOf(StateTextStyle.BoldStyle, StateTextStyle.ItalicStyle, StateTextStyle.UnderScoreStyle, StateTextStyle.StrikeStyle)
            .forEachIndexed { index, style -> items.getChildAt(index).isSelected = style in state.styles }
        // The alignment items come after the four style items, so Left is child 4, Center child 5
        // and Right child 6.
        listOf(StateTextAlignment.ALIGN_LEFT, StateTextAlignment.ALIGN_CENTER, StateTextAlignment.ALIGN_RIGHT)
            .forEachIndexed { index, alignment -> items.getChildAt(4 + index).isSelected = alignment == state.alignment }
    }

    fun onTextStyleClick(view: View, style: StateTextStyle) {
        val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
        val current = sticker.getState().styles
        // The item's new mark is the opposite of whether the style was on. For example, with
        // styles {Bold}, tapping Italic marks it and sets {Bold, Italic}, and tapping Bold again
        // unmarks it and sets {Italic}.
        view.isSelected = style !in current
        sticker.setStyles(if (view.isSelected) current + style else current - style)
        creatorViewModel.requestRefresh()
        creatorViewModel.notifyContentChanged()
    }

    fun onTextAlignmentClick(textAlignment: StateTextAlignment) {
        (creatorViewModel.currentSticker.get() as? TextSticker ?: return).setAlignment(textAlignment)
        // Marking again clears the alignment item that was selected before, so only one alignment
        // stays selected.
        showState()
        creatorViewModel.requestRefresh()
        creatorViewModel.notifyContentChanged()
    }
}
