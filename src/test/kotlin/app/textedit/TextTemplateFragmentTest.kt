/*
 * Opens the template panel through the editor's view model, then clicks list rows by adapter
 * position and checks the one sticker on the canvas. The first click adds it with the first
 * template's type and the sample text, and the second changes the type of that same object without
 * adding another.
 */
package app.textedit

import com.calnodor.art.dorreto.free.base.ui.settle
import androidx.recyclerview.widget.RecyclerView
import app.text.template.TextTemplateSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The template panel adds a template text sticker, and a second template redraws that sticker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextTemplateFragmentTest {



    @Test
    fun aTappedTemplateAddsAStickerAndAnotherRedrawsIt() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { activity.viewModel.background.get() != null }

        activity.viewModel.openFragment(TextTemplateFragment.createFactory())
        // openFragment only requests the panel; the fragment shows up in textBottom after the
        // looper runs.
        settle { activity.supportFragmentManager.findFragmentById(R.id.textBottom) is TextTemplateFragment }
        val panel = activity.supportFragmentManager.findFragmentById(R.id.textBottom) as TextTemplateFragment
        // The template list comes from the panel's view model, so the expected types can be
        // compared with the sticker's state.
        settle { panel.viewModel.templatesLiveData.get() != null }
        val templates = panel.viewModel.templatesLiveData.get()!!
        val list = panel.requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        // RecyclerView binds rows lazily, so each tap first waits for the holder at that adapter
        // position to exist.
        fun tap(position: Int) {
            settle { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        tap(0)
        settle { stickers.stickers.size == 1 }
        // The reference is kept so the second tap can be checked against the same object.
        val sticker = stickers.stickers.single() as TextTemplateSticker
        assertEquals(templates[0].data.type, sticker.state.type)
        // A newly added template sticker carries the text_sample string as its text.
        assertEquals(activity.getString(R.string.text_sample), sticker.state.text)

        tap(1)
        // Waits on the kept sticker's state rather than on the list size, because the second
        // template changes the existing sticker in place.
        settle { sticker.state.type == templates[1].data.type }
        assertEquals(templates[1].data.type, sticker.state.type)
        // Still one sticker: the second template restyles the existing one.
        assertEquals(1, stickers.stickers.size)
    }
}
