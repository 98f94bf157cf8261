/*
 * Checks CreatorToolsFragment, the panel that fills textBottom after feature item 1 is tapped. One
 * test taps its items in layout order and expects each to open its own panel. Others check that
 * the stickerPanel canvas stays wholly above the tools, and that feature and tool tiles show their
 * icons and whole, centred labels. Every test builds its own CreatorActivity and reads textBottom
 * through a panel lambda, so each read follows whichever panel is open. Settle conditions on the
 * expected class and a created view gate each next step.
 */
package app.creator.tools

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.textshadow.TextShadowFragment
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A text added in the editor opens the text tools; their shadow item (the one that shows the shadow colour) opens the shadow panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatorToolsFragmentTest {

    @Test
    fun anAddedTextOpensTheToolsAndTheShadowItemItsPanel() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        // The next condition needs the tools panel with a view before its children are touched.
        activity.tapFeature(1)
        settle { panel() is CreatorToolsFragment && panel()!!.view != null }
        // The third item (binding_3) is the binding's itemShadow.
        ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        settle { panel() is TextShadowFragment }
        assertTrue(panel() is TextShadowFragment)
    }

    @Test
    fun eachToolOpensItsPanel() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        activity.tapFeature(1)
        settle { panel() is CreatorToolsFragment && panel()!!.view != null }
        // In layout order (binding_1 .. binding_16); the fifteenth item is undo: it takes the added text off, so its tools close.
        val expected = listOf(ui.textcolor.TextColorFragment::class, app.colorpalette.ColorPaletteFragment::class,
            TextShadowFragment::class, app.text.neoncolor.NeonColorFragment::class, sticker.position.StickerPositionFragment::class,
            app.text.bordercolor.BorderColorFragment::class, editor.textadjust.TextAdjustFragment::class, font.viewmodel.FontPickerFragment::class,
            app.brasario.TextColorFragment::class, app.textstyle.ColorViewModel::class, collage.ui2.BackgroundToolFragment::class,
            app.dorreto.texture.TextureFragment::class, app.fitcard.FitCardHandler::class, app.presenter.list.GradientColorFragment::class,
            app.creator.CreatorFeatureFragment::class, app.colorpicker.ColorPickerFragment::class)
        // Index i taps the i-th child of the first child of the panel's root; javaClass is
        // compared with equals, so a subclass of the expected class fails.
        expected.forEachIndexed { i, panelClass ->
            ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(i).performClick()
            settle { panelClass.isInstance(panel()) && panel()!!.view != null }
            assertEquals("item ${i + 1}", panelClass.java, panel()!!.javaClass)
            // CreatorFeatureFragment on top means the tools closed, so tapFeature(1) opens them
            // again; any other panel except the tools is popped, and with the tools still showing
            // nothing is done.
            if (panel() is app.creator.CreatorFeatureFragment) activity.tapFeature(1)
            else if (panel() !is CreatorToolsFragment) activity.supportFragmentManager.popBackStackImmediate()
            // Each pass ends with the tools panel shown, so the next index taps a fresh list of
            // children.
            settle { panel() is CreatorToolsFragment && panel()!!.view != null }
        }
    }

    /**
     * Window coordinates as [x, y], so views in different parents can be compared.
     */
    private fun View.inWindow() = IntArray(2).also { getLocationInWindow(it) }

    /**
     * Fixed at 360 x 720 dp at xhdpi, so the layout is measured at one known size on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theOpenToolsLeaveTheWholeCanvasInView() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        activity.tapFeature(1)
        settle { panel() is CreatorToolsFragment && panel()!!.view != null }
        // Idles the main looper so layout work posted after the panel appears has run before
        // positions are read.
        shadowOf(Looper.getMainLooper()).idle()
        val canvas = activity.findViewById<View>(R.id.stickerPanel)
        // The canvas's bottom edge, its top plus its height in window pixels, must be at or above
        // the top of the tools panel.
        assertTrue(canvas.inWindow()[1] + canvas.height <= panel()!!.requireView().inWindow()[1])
    }

    /**
     * Uses the same fixed screen, so label widths and centring are measured at one known width.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun featureTilesShowTheirIconsAndToolTilesTheirWholeWordsCentred() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        // Unlike the other tests, this lambda returns the panel's view rather than the fragment.
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom)!!.requireView() }
        // Lists the direct children of a ViewGroup in order.
        fun children(group: View) = (group as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        fun assertWholeWordCentred(tile: View) {
            val word = tile.findViewById<TextView>(R.id.tvLabel)
            val middle = { v: View -> v.inWindow()[0] + v.width / 2 }
            assertTrue("${word.text}", word.layout.getEllipsisCount(0) == 0 && Math.abs(middle(word) - middle(tile)) <= 1)
        }
        // Before any tap, the panel's root is the feature grid, a RecyclerView.
        settle { (panel() as RecyclerView).childCount > 0 }
        // Each grid child wraps its tile as its first child, and the tile holds the imageView and
        // tvLabel.
        for (tile in children(panel()).map { (it as ViewGroup).getChildAt(0) }) {
            // A drawable with a positive width and height counts as a shown icon.
            assertTrue(tile.findViewById<ImageView>(R.id.imageView).run { drawable != null && width > 0 && height > 0 })
            assertWholeWordCentred(tile)
        }
        activity.tapFeature(1)
        settle { activity.supportFragmentManager.findFragmentById(R.id.textBottom) is CreatorToolsFragment }
        shadowOf(Looper.getMainLooper()).idle()
        // After tapFeature(1), the tool tiles sit in the first child of the panel's root, and each
        // must show its whole label centred.
        children((panel() as ViewGroup).getChildAt(0)).forEach { assertWholeWordCentred(it) }
    }
}
