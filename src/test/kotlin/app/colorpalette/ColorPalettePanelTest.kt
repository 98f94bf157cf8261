/*
 * Hosts ColorPaletteFragment in a plain AppCompatActivity and drives it through the
 * activity-scoped CreatorViewModel. A default text sticker is posted as the current sticker, the
 * fragment's palette list is waited for, and a palette item is picked by calling onItemClick. The
 * sticker's text colour state, the count of notifyEvent emissions and the views of the bound list
 * then show the result.
 */
package app.colorpalette

import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PanelBinding
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking a palette in the palette panel colours the selected text sticker with it and frames the palette. */
@RunWith(RobolectricTestRunner::class)
class ColorPalettePanelTest {
    @Test
    fun aPickedPaletteColoursTheSelectedText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ColorPaletteFragment.createFragment()
        // commitNow adds the fragment synchronously, so its view exists for the steps below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Fetched from the activity's provider, so this is the instance the activity keeps for
        // every caller that asks it.
        val creator = ViewModelProvider(activity)[CreatorViewModel::class.java]
        var commits = 0
        // Counts notifyEvent emissions; one pick must give exactly one.
        creator.notifyEvent.observe(activity) { commits++ }
        val sticker = TextSticker.createDefault()
        creator.currentSticker.post(sticker)
        // Polls at most 100 times, sleeping 10 ms and draining the main looper each time, so about
        // a second in all; if the palettes never load, the !! below throws.
        repeat(100) { if (fragment.viewModel.palettes.get() == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        val items = fragment.viewModel.palettes.get()!!
        // The first real palette is chosen; other entries, such as the create card, are skipped.
        val position = items.indexOfFirst { it is ColorPaletteUI.Item }
        // Calls the click handler directly with a throwaway ViewHolder around the fragment's view;
        // the position is what selects the palette.
        fragment.onItemClick(object : RecyclerView.ViewHolder(fragment.requireView()) {}, position)
        shadowOf(Looper.getMainLooper()).idle()
        // The sticker's text colour state must equal a ColorPaletteText of the picked palette's
        // colours.
        assertEquals(ColorPaletteText((items[position] as ColorPaletteUI.Item).data.colors), sticker.getState().stateTextColor)
        assertEquals(1, commits)

        // The picked palette is framed, and the create card says what it does.
        val list = DataBindingUtil.getBinding<PanelBinding>(fragment.requireView())!!.recyclerView
        // The picked row's second child is the frame: an ImageView that is shown and has a
        // drawable.
        val picked = list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        assertTrue(picked.getChildAt(1).let { it is ImageView && it.isShown && it.drawable != null })
        // The create card is found by its adapter position among the items, and its first child
        // must be a TextView reading Create.
        val create = list.findViewHolderForAdapterPosition(items.indexOfFirst { it is ColorPaletteUI.CreateNewItem })!!.itemView as ViewGroup
        assertEquals("Create", (create.getChildAt(0) as? TextView)?.text)
    }
}
