/*
 * Robolectric tests that host each text panel fragment in a bare AppCompatActivity, hand it the
 * default text sticker through the activity's CreatorViewModel, then drive seek bars, fit cards
 * and list clicks and check the sticker's state. open prepares the panel and returns every view in
 * its tree, so tests pick widgets by type or position, and drag imitates a finished user drag.
 * Each notifyEvent emission increments commits, so the tests also check how many commits one
 * gesture yields. The main looper is idled after each step so that queued work has run before
 * anything is asserted.
 */
package ui.textcolor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bitmap.RangeUtils
import app.color.ColorType
import app.fitcard.FitCardHandler
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI
import font.viewmodel.FontPickerFragment
import java.io.File
import app.text.neoncolor.NeonColorFragment
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import app.textshadow.TextShadowFragment
import androidx.recyclerview.widget.RecyclerView
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import app.text.sticker.TextSticker
import app.text.sticker.TextStickerRenderer
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import com.calnodor.art.dorreto.free.base.view.FitCardView
import com.calnodor.art.dorreto.free.base.view.ISeekBar
import editor.textadjust.TextAdjustFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Text panels edit the editor's selected text sticker and commit once per drag. */
@RunWith(RobolectricTestRunner::class)
class TextPanelsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts from a fresh
     * default sticker; the panels change it in place, and the assertions read it directly.
     */
    private val sticker = TextSticker.createDefault()
    /**
     * Counts notifyEvent emissions; it stays zero until open registers the observer.
     */
    private var commits = 0


    /** Shows the panel in an activity whose CreatorViewModel has the sticker selected. */
    private fun open(fragment: Fragment): List<View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val creator = ViewModelProvider(activity)[CreatorViewModel::class.java]
        creator.notifyEvent.observe(activity) { commits++ }
        creator.currentSticker.post(sticker)
        // Runs the tasks queued on the main looper, so the fragment has the posted sticker before
        // the test acts on it.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first walk: each view comes before its children's subtrees, in child order, so the
        // list starts with the fragment's root and keeps layout order; indexes such as the third
        // seek bar below rely on this.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(fragment.requireView())
    }

    /**
     * Sets the progress first, then calls the listener the panel registered, reading it through
     * the Robolectric shadow, as a user drag would: one change flagged fromUser, then a stop of
     * tracking.
     */
    private fun drag(seekBar: ISeekBar, progress: Int) {
        seekBar.progress = progress
        shadowOf(seekBar).onSeekBarChangeListener.run {
            onProgressChanged(seekBar, progress, true)
            onStopTrackingTouch(seekBar)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opacityDragSetsTheTextOpacityAndTheCardResetsIt() {
        // The text colour panel's only seek bar opens at the sticker's current opacity.
        val views = open(TextColorFragment.newInstance(ColorType.TEXT))
        val seekBar = views.filterIsInstance<ISeekBar>().single()
        assertEquals(sticker.getTextOpacity(), seekBar.progress)

        // A drag to 100 gives opacity 100 and exactly one commit, although both listener calls
        // were made.
        drag(seekBar, 100)
        assertEquals(100, sticker.getTextOpacity())
        assertEquals(1, commits)

        // The fit card restores full opacity 255 on both the sticker and the bar, and its tap is
        // the second commit.
        views.filterIsInstance<FitCardView>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(255, sticker.getTextOpacity())
        assertEquals(255, seekBar.progress)
        assertEquals(2, commits)
    }

    @Test
    fun curveDragBendsTheTextAndTheCardStraightensIt() {
        val views = open(FitCardHandler.createFactory().create())
        val seekBar = views.filterIsInstance<ISeekBar>().single()
        // The curve bar starts at its middle, 50, for straight text; 75 gives a curve of 180, and
        // the card brings back 0 and 50.
        assertEquals(50, seekBar.progress)
        drag(seekBar, 75)
        assertEquals(180f, sticker.getCurve(), 0.01f)
        views.filterIsInstance<FitCardView>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, sticker.getCurve(), 0.01f)
        assertEquals(50, seekBar.progress)
    }

    @Test
    fun textSizeBarSetsTheTextSize() {
        // The bars stand in slot order: width, height, then text size, line and letter spacing.
        val textSizeBar = open(TextAdjustFragment.create()).filterIsInstance<ISeekBar>()[2]
        drag(textSizeBar, 50)
        // The expected size comes from the same RangeUtils mapping over the renderer's minimum and
        // maximum text sizes, so the test pins the mapping rather than a fixed number.
        assertEquals(RangeUtils.progressToValue(50, TextStickerRenderer.minTextSize, TextStickerRenderer.maxTextSize),
            sticker.getState().textSize, 0.01f)
        assertEquals(50, textSizeBar.progress)
        assertEquals(1, commits)
    }

    @Test
    fun aShadowColourGivesTheTextAShadowThatTheBlurBarWidens() {
        val fragment = TextShadowFragment.newInstance(ColorType.TEXT)
        val seekBars = open(fragment).filterIsInstance<ISeekBar>() // blur, offset x, offset y
        // Polls for the colour items: at most 100 rounds of a 10 ms sleep and a looper idle, about
        // one second, after which a list that is still null makes the !! below throw.
        repeat(100) { if (fragment.viewModel.items.get() == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val items = fragment.viewModel.items.get()!!
        val position = items.indexOfFirst { it is ColorUI.Item }
        // A throwaway ViewHolder around any view; onItemClick is called directly with the
        // position, without going through the list's touch handling.
        fragment.onItemClick(object : RecyclerView.ViewHolder(seekBars[0]) {}, position)
        shadowOf(Looper.getMainLooper()).idle()
        val shadow = sticker.getState().stateTextEffect as ShadowTextEffect
        assertEquals((items[position] as ColorUI.Item).data.value, shadow.color)
        // A newly chosen shadow starts with radius 5.
        assertEquals(5f, shadow.radius, 0.1f)
        assertEquals(1, commits)

        // Blur at 100 gives radius 30, and this drag is the second commit.
        drag(seekBars[0], 100)
        assertEquals(30f, (sticker.getState().stateTextEffect as ShadowTextEffect).radius, 0.01f)
        assertEquals(2, commits)
    }

    @Test
    fun aNeonColourGivesTheTextANeonGlow() {
        // The cast gives access to viewModel and onItemClick, which create's return type does not
        // expose.
        val fragment = NeonColorFragment.createFragmentFactory().create() as NeonColorFragment
        val seekBar = open(fragment).filterIsInstance<ISeekBar>().single()
        // Same polling as the shadow test, on the neon entities.
        repeat(100) { if (fragment.viewModel.entities.get() == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val items = fragment.viewModel.entities.get()!!
        val position = items.indexOfFirst { it is ColorUI.Item }
        fragment.onItemClick(object : RecyclerView.ViewHolder(seekBar) {}, position)
        shadowOf(Looper.getMainLooper()).idle()
        val neon = sticker.getState().stateTextEffect as NeonTextEffect
        assertEquals((items[position] as ColorUI.Item).data.value, neon.color)
        assertEquals(1, commits)
    }

    @Test
    fun anImportedFontPickedInTheFontListBecomesTheTextsFont() {
        // mkdirs creates the fonts folder when it is absent; the file holds only the text "font",
        // so the test checks the path the sticker gets, not how the font renders.
        val font = File(App.instance.filesDir, "fonts").apply { mkdirs() }.resolve("mine.ttf").apply { writeText("font") }
        val fragment = FontPickerFragment.newInstance()
        // first() is the fragment's root view, used only to build the ViewHolder below.
        val list = open(fragment).first()
        repeat(100) { if (fragment.viewModel.fonts.get() == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val position = fragment.viewModel.fonts.get()!!.indexOfFirst { it is FontStyleUI.Local }
        fragment.onItemClick(object : RecyclerView.ViewHolder(list) {}, position)
        shadowOf(Looper.getMainLooper()).idle()
        // The sticker keeps the picked font as the file's absolute path.
        assertEquals(font.absolutePath, sticker.getState().fontPath)
        assertEquals(1, commits)
    }
}
