/*
 * Drives the text background tool without the editor activity. A CreatorViewModel scoped to a
 * plain activity receives the panel requests, its fragmentEvent observer swaps each requested
 * fragment into the content view, and a default TextSticker is posted as the current sticker. A
 * click on the first ItemView opens the colour picker, one of its items is clicked, and the
 * sticker's background colour is read back.
 */
package collage.ui2

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerFragment
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import com.calnodor.art.dorreto.free.base.view.ItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text background tool's colour item opens the colour list, whose pick becomes the sticker's background colour. */
@RunWith(RobolectricTestRunner::class)
class BackgroundToolFragmentTest {
    @Test
    fun aColourPickedFromTheColourItemBecomesTheBackgroundColour() {
        val sticker = TextSticker.createDefault()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val creator = ViewModelProvider(activity)[CreatorViewModel::class.java]
        // As the editor shows a panel it is asked to open.
        creator.fragmentEvent.observe(activity) {
            // replace rather than add, so the colour picker opened later is the only fragment
            // left, which the single() below relies on.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it.fragmentProvider.create()).commit()
        }
        creator.openFragment(BackgroundToolFragment.createFragmentFactory())
        creator.currentSticker.post(sticker)
        // One idle delivers the panel request and the posted sticker before anything is clicked.
        shadowOf(Looper.getMainLooper()).idle()

        // The first item (binding_1) is the background colour.
        val firstItem = activity.findViewById<View>(android.R.id.content).let { content ->
            generateSequence(content) { (it as? android.view.ViewGroup)?.getChildAt(0) }.first { it is ItemView }
        }
        firstItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = activity.supportFragmentManager.fragments.single() as ColorPickerFragment
        // Polls for up to 100 rounds, sleeping 10 ms and idling the looper each time, until the
        // picker's colour list is loaded; once it is, the remaining rounds do nothing.
        repeat(100) { if (picker.viewModel.colors.get() == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val items = picker.viewModel.colors.get()!!
        // Picks the first ColorUI.Item with a non-zero value, skipping other entry types and
        // zero-valued items.
        val position = items.indexOfFirst { it is ColorUI.Item && it.data.value != 0 }
        // Calls the picker's item click handler directly at that position, with a holder built on
        // the picker's own view.
        picker.onItemClick(object : RecyclerView.ViewHolder(picker.requireView()) {}, position)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ColorText((items[position] as ColorUI.Item).data.value), sticker.getState().stateBackground.backgroundColor)
    }
}
