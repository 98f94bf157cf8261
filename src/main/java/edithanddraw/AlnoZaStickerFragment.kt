/*
 * Shows the sticker panel's scrolling content and turns two of its rows into navigation: the
 * opacity row opens the colour panel for ColorType.HAND_DRAW, and the position row opens
 * StickerPositionFragment. Both go through creatorViewModel.openFragment, which takes a
 * FragmentFactory rather than a fragment, so each panel is built only when create is called.
 * fragmentProvider gives the same kind of factory for this panel.
 */
package edithanddraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewModelOwner
import app.databinding.ScrollContentBinding3
import app.fragment.FragmentFactory
import app.item.ItemHandler
import com.calnodor.art.dorreto.free.base.R
import sticker.position.StickerPositionFragment
import ui.textcolor.TextColorFragment

/** The hand-drawn sticker's panel (fragment_hand_draw_editor): its opacity and its position. */
class AlnoZaStickerFragment : BaseCreatorFragment<ItemHandler, ScrollContentBinding3>(ItemHandler::class.java), ViewModelOwner {

    companion object {
        fun fragmentProvider(): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = AlnoZaStickerFragment()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollContentBinding3 =
        ScrollContentBinding3.inflate(inflater, container, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.scrollView.findViewById<View>(R.id.itemOpacity).setOnClickListener {
            creatorViewModel.openFragment(TextColorFragment.createProvider(ColorType.HAND_DRAW))
        }
        binding.scrollView.findViewById<View>(R.id.itemPosition).setOnClickListener {
            // The anonymous factory defers StickerPositionFragment.create until the panel is
            // actually opened.
            creatorViewModel.openFragment(object : FragmentFactory {
                override fun create(): Fragment = StickerPositionFragment.create()
            })
        }
    }
}
