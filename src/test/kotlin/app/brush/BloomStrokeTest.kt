/*
 * Runs the hand-draw screen, AlnoZaActivity, the way a user reaches it. The editor is built, the
 * seventh feature-grid item is tapped, and the intent that tap starts is used to build the drawing
 * activity. Brushes are picked by finding their label text in the window and clicking the label's
 * parent. Strokes and taps are MotionEvents dispatched to views. Results are read from the view
 * model's brush data, from pixels drawn into a bitmap, or from the window rectangles of views. The
 * finished drawing returns to the editor through the result intent, which the test hands over
 * itself.
 */
package app.brush

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.alnoza.AlnoZaSticker
import app.brush.bloom.BloomBrushFragment
import app.databinding.AlnoZaBinding
import app.databinding.EditorPanelBinding
import androidx.databinding.DataBindingUtil
import brush.BrushFragment
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView
import app.seekbar.EraseBrushFragment
import lanletor.NeonBrushFragment
import melmedor.DashBrushFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Hand draw with the bloom brush: the stroke stamps the first bloom image and comes back to the editor as a drawing; the Line panel's image brush is chosen by touch; each brush panel's bars and list lie apart, under the picture, and take a touch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BloomStrokeTest {
    @Test
    fun aBloomStrokeIsDrawnAndComesBack() {
        // With no intent extras the editor opens on a default background, which the test only
        // waits to be set.
        val editor = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        settle { editor.viewModel.background.get() != null }
        // The seventh grid item starts the hand-draw activity; idling records that start.
        editor.tapFeature(6)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(editor).nextStartedActivity
        // Built from the very intent the editor sent, so it carries the same extras and matches
        // the result forwarded at the end.
        val draw = Robolectric.buildActivity(AlnoZaActivity::class.java, started).setup().get()
        // The brush row's Bloom item
        (arrayListOf<View>().also { draw.window.decorView.findViewsWithText(it, draw.getString(R.string.label_bloom), View.FIND_VIEWS_WITH_TEXT) }.single().parent as View).performClick()
        // The drawing surface receives the stroke directly, so event coordinates are in its own
        // space.
        val view = draw.findViewById<AlnoZaView>(R.id.handDrawView)
        // The wait needs both the Bloom panel and a Bloom brush whose image path ends in .png, so
        // the stamp image is known before drawing.
        settle { draw.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is BloomBrushFragment &&
            (draw.viewModel.brushData.value as? BrushData.Bloom)?.imagePath?.endsWith(".png") == true }
        // One stroke along y = 50: down at x = 10, move to 50, up at 90, with every event sharing
        // down time 0.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 90f))
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 50f, 0))
        // The view is drawn into a bitmap of its own size so the stroke's pixels can be read.
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // getPixels copies row by row with a stride equal to the width, so index y * width + x
        // holds pixel (x, y).
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        assertTrue(pixels.any { Color.red(it) > 200 && Color.green(it) < 80 && Color.alpha(it) == 255 }) // the placeholder bloom's pink
        // done() ends the screen, and finishing is awaited before its result is read.
        draw.done()
        settle { draw.isFinishing }
        // Robolectric does not deliver the result on its own; receiveResult matches it to the
        // started intent and passes the drawing screen's result intent to the editor.
        shadowOf(editor).receiveResult(started, Activity.RESULT_OK, shadowOf(draw).resultIntent)
        // The sticker panel's list is read here and awaited below until the returned drawing
        // appears in it.
        val stickers = editor.findViewById<ZoomStickerView>(R.id.stickerPanel).stickers
        settle { stickers.isNotEmpty() }
        // There must be exactly one sticker, an AlnoZaSticker whose first brush entry is Bloom;
        // single() throws on zero or several.
        assertTrue((stickers.single() as AlnoZaSticker).state.brushData.first() is BrushData.Bloom)
    }

    @Test
    fun theLineImageBrushIsChosenByTouchAndTheBrushRowStaysInTheWindow() {
        val draw = handDraw()
        // Read on each call; null while the container holds a different brush panel.
        val line = { draw.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BrushFragment }
        // The Line panel shows without any click, so the test only waits for its view.
        settle { line()?.view != null }
        // Its binding gives the image card and the image list.
        val panel = DataBindingUtil.getBinding<EditorPanelBinding>(line()!!.requireView())!!
        // The Line panel's Images card, then the first image brush, each touched at its middle.
        touch(panel.imageCard)
        // The image list fills only after the card is touched.
        settle { panel.imageRecyclerView.childCount > 0 }
        touch(panel.imageRecyclerView.getChildAt(0))
        // The LINE entry of brushDataMap becomes a LineImage once an image brush is picked.
        settle { draw.viewModel.brushDataMap[BrushType.LINE] is BrushData.LineImage }
        assertTrue(draw.viewModel.brushDataMap[BrushType.LINE] is BrushData.LineImage)
        // The brush row stays below the panel, inside the window.
        val row = draw.findViewById<View>(R.id.panelScroll)
        // A positive height and a bottom edge no lower than the decor view's height keep the row
        // shown and wholly inside the window.
        assertTrue(row.height > 0 && IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height <= draw.window.decorView.height)
    }

    /**
     * The fixed 360x720 dp xhdpi screen gives the panels the same geometry on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun eachBrushPanelsBarsAndListLieApartUnderThePictureAndTakeATouch() {
        val draw = handDraw()
        // A view's rectangle in window coordinates, so views with different parents can be
        // compared.
        fun box(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        // Each brush label is paired with the panel class it should open: Bloom, Dash, Neon and
        // Erase.
        for ((label, panel) in listOf(R.string.label_bloom to BloomBrushFragment::class, R.string.label_dash to DashBrushFragment::class,
                R.string.text_tool_neon to NeonBrushFragment::class, R.string.label_erase to EraseBrushFragment::class)) {
            (arrayListOf<View>().also { draw.window.decorView.findViewsWithText(it, draw.getString(label), View.FIND_VIEWS_WITH_TEXT) }.single().parent as View).performClick()
            // Null until the container holds this brush's panel, so the wait below cannot pass on
            // the panel left by the previous brush.
            val root = { draw.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.takeIf { panel.isInstance(it) }?.view as? ViewGroup }
            settle { (root()?.height ?: 0) > 0 }
            // Only the root's direct children that are bars or lists are compared; deeper ones are
            // not looked at.
            val views = (0 until root()!!.childCount).map { root()!!.getChildAt(it) }.filter { it is SeekBar || it is RecyclerView }
            // No two of the bars and the list share a pixel, and the picture lies under the screen's icons and over the panel.
            for (a in views) for (b in views) assertTrue(panel.simpleName, a === b || !Rect.intersects(box(a), box(b)))
            // The drawing surface's window rectangle, compared with the icon row above and the
            // panel below.
            val picture = box(draw.findViewById(R.id.handDrawView))
            // The button named colorButton, from the binding of the content view's first child,
            // marks the lower edge of the icon row.
            val undo = DataBindingUtil.getBinding<AlnoZaBinding>(draw.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.colorButton
            // Edges may touch: the picture's top may equal the button's bottom, and its bottom may
            // equal the panel's top.
            assertTrue(picture.top >= box(undo).bottom && picture.bottom <= box(root()!!).top)
            // Each bar, touched near its end, goes there.
            for (bar in views.filterIsInstance<SeekBar>()) {
                // At 95% of the bar's width the progress must land above 80, which an ignored
                // touch would not reach.
                touch(bar, 0.95f)
                assertTrue(panel.simpleName, bar.progress > 80)
            }
        }
    }

    /** The hand-draw screen, opened from the editor's feature grid. */
    private fun handDraw(): AlnoZaActivity {
        // The same route as the bloom test: the editor, its seventh feature item, then the
        // activity built from the intent it started.
        val editor = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        settle { editor.viewModel.background.get() != null }
        editor.tapFeature(6)
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(AlnoZaActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
    }

    /**
     * along is the fraction of the view's width to touch at, 0.5 for the middle by default; the
     * height is always halved.
     */
    private fun touch(view: View, along: Float = 0.5f) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Sent to the root view in window coordinates, so hit-testing picks the view under the
            // point, as for a real finger; DOWN and UP share one time.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width * along, at[1] + view.height / 2f, 0))
        // Idling runs the click and whatever it posts before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
