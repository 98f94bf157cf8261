/*
 * Checks two binding adapters on one bare View, with no layout. applyStateStyle shows or marks a
 * view by whether its position is among the selected ones, and bindPaletteColor shows a swatch
 * only while its index lies inside the palette's colours. The file also checks the fallback label
 * that StickerMatrixFactory gives a missing sticker.
 */
package app.binding

import android.view.View
import app.editor.render.StickerMatrixFactory
import app.visibility.VisibilityMode
import com.base.BaseTestApp
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Color
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class BindingAdaptersTest {
    /**
     * JUnit makes a fresh test instance for each test, so each test starts with a new View.
     */
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun selectionStyleFollowsTheSelectedPositions() {
        // Position 2 is in the selected list [2], so CHANGE_VISIBLE shows the view.
        BindingAdapters.applyStateStyle(view, 2, listOf(2), VisibilityMode.CHANGE_VISIBLE)
        assertEquals(View.VISIBLE, view.visibility)
        // Unselected items keep their place: invisible, not gone.
        BindingAdapters.applyStateStyle(view, 1, listOf(2), VisibilityMode.CHANGE_VISIBLE)
        assertEquals(View.INVISIBLE, view.visibility)
        // ACTIVATED mode marks the selection through the activated state instead of visibility.
        BindingAdapters.applyStateStyle(view, 2, listOf(2), VisibilityMode.ACTIVATED)
        assertTrue(view.isActivated)
    }

    @Test
    fun paletteSwatchPastThePaletteEndIsHidden() {
        val palette = ColorPalette(listOf(Color(0xFFFF0000.toInt())), false)
        // bindPaletteColor is a member extension of BindingAdapters, so it is called inside
        // with(BindingAdapters).
        with(BindingAdapters) { view.bindPaletteColor(palette, 0) }
        assertEquals(View.VISIBLE, view.visibility)
        // The palette holds one colour, so index 1 is past its end.
        with(BindingAdapters) { view.bindPaletteColor(palette, 1) }
        assertEquals(View.GONE, view.visibility)
        // A layer row with no sticker resolved still gets a label.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty), StickerMatrixFactory.getStickerLabel(null))
    }
}
