/*
 * Drives the editor through its background panel with real pixels. Each test writes a 40x20 PNG to
 * the cache directory and starts CreatorActivity with a NewBackground intent for it. It then waits
 * until the view model holds an image background, taps the first feature-grid item and finds
 * BackgroundFragment in the R.id.textBottom container. Items are reached by index as children of
 * the panel root's first child, and are pressed with performClick or with a DOWN and UP pair
 * dispatched to the window at their middle. What an item opened is read either from the fragment
 * now in textBottom or from the shadow activity's next started intent.
 */
package app.background3

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI
import app.databinding.ItemListPanelBinding
import app.layers.StickerCategoryFragment
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.NewProjectSource
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import app.background.frame.BackgroundFrameFragment
import app.mask.MaskBackgroundFragment
import com.base.permission.RequestPermissionActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.ElriTecActivity
import creator.background.CreatorBackgroundFragment
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import editor.backgroundlayer.BackgroundLayerFragment
import effects.EffectTabsFragment
import ui.blur.BlurFragment

/** The editor's background panel, opened from the editor's feature grid: rotate and flip show on the image at once, the perspective button opens its panel; the Layer panel's Colors pack shows its colours. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundFragmentTest {


    @Test
    fun rotateAndFlipShowAtOnceAndPerspectiveOpensItsPanel() {
        // This is the same file name backgroundPanel uses, written afresh here with a marked
        // corner.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        // Blue, with a red top-left quarter: a turn and a flip each move it.
        image.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE); Canvas(this).drawRect(0f, 0f, 20f, 10f, Paint().apply { color = Color.RED }) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The project source names the photo's path, so the editor opens with that image as its
        // background.
        val activity = Robolectric.buildActivity(CreatorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreatorActivity::class.java).putExtra(CreatorActivity.EXTRA_PROJECT_SOURCE, NewProjectSource.NewBackground(CreatorBackgroundType.Image(image.path)))).setup().get()
        val viewModel = activity.viewModel
        // Rotation and flip act on the loaded image, so the test waits for it first.
        settle { viewModel.hasImageBackground() }

        // The feature grid's first item is the background.
        activity.tapFeature(0)
        // The panel lands in textBottom after the tap rather than during it, hence the wait before
        // it is cast.
        settle { activity.supportFragmentManager.findFragmentById(R.id.textBottom) is BackgroundFragment }
        val panel = activity.supportFragmentManager.findFragmentById(R.id.textBottom) as BackgroundFragment
        // The panel's data binding gives the named item views; a null binding throws here.
        val binding = DataBindingUtil.getBinding<ItemListPanelBinding>(panel.requireView())!!

        // Each change reloads the image: the one shown next is already turned or flipped.
        fun shown(click: () -> Unit): Bitmap {
            val before = viewModel.background.get()
            click()
            // The wait uses !==, which compares identity, so a reload that yields an equal value
            // still counts as the new image.
            settle { viewModel.background.get() !== before }
            // The cast throws if the new background is not an ImageBackground, and its bitmap must
            // already be loaded.
            return (viewModel.background.get() as ImageBackground).currentBitmap!!
        }
        val turned = shown { binding.itemView6.performClick() }
        assertEquals(90, (viewModel.rotation.get() as StateBackgroundRotation).rotation)
        // A quarter turn swaps the sides: 40 wide by 20 tall becomes 20 wide by 40 tall.
        assertEquals(20 to 40, turned.width to turned.height)
        // The ninth child of the item row flips horizontally: flipH becomes -1, and the red
        // quarter moves, so the flipped bitmap differs from the turned one.
        val flipped = shown { ((panel.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(8).performClick() }
        assertEquals(-1, (viewModel.rotation.get() as StateBackgroundRotation).flipH)
        assertFalse(flipped.sameAs(turned))

        binding.itemView5.performClick()
        // Draining the main looper runs the pending fragment transaction, so the check below needs
        // no wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.textBottom) is PerspectiveBackgroundFragment)
    }

    /** The editor on a 40x20 photo with its background panel open. */
    private fun backgroundPanel(): CreatorActivity {
        // The same cache file is overwritten each time; no colour is drawn, as only the size
        // matters in these tests.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        image.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(CreatorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreatorActivity::class.java).putExtra(CreatorActivity.EXTRA_PROJECT_SOURCE, NewProjectSource.NewBackground(CreatorBackgroundType.Image(image.path)))).setup().get()
        settle { activity.viewModel.hasImageBackground() }
        activity.tapFeature(0)
        // Waits for the panel's view and not only the fragment, since callers read its children at
        // once.
        settle { (activity.supportFragmentManager.findFragmentById(R.id.textBottom) as? BackgroundFragment)?.view != null }
        return activity
    }

    @Test
    fun eachItemOpensItsPanelOrScreen() {
        val activity = backgroundPanel()
        // Re-read on each call, as each click may swap the fragment in textBottom.
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        // In layout order (binding_1 .. binding_13): a panel, a screen started, or (flips, rotate) the same panel.
        val expected = listOf(AdjustActivity::class, BackgroundFrameFragment::class, BackgroundLayerFragment::class,
            PerspectiveBackgroundFragment::class, MaskBackgroundFragment::class, BlurFragment::class, RequestPermissionActivity::class,
            ElriTecActivity::class, BackgroundFragment::class, BackgroundFragment::class, EffectTabsFragment::class,
            CreatorBackgroundFragment::class, BackgroundFragment::class)
        // For item i the expected type is either an activity class, matched against the next
        // started intent, or a fragment class, matched against what textBottom holds.
        expected.forEachIndexed { i, target ->
            ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(i).performClick()
            settle { target.isInstance(panel()) && panel()!!.view != null }
            // nextStartedActivity also removes the intent from the queue, so an activity started
            // by one item is not seen again by the next.
            val started = shadowOf(activity).nextStartedActivity?.component?.className
            // The message numbers items from 1, as in the layout comment; a started activity's
            // name takes precedence over the panel's.
            assertEquals("item ${i + 1}", target.java.name, started ?: panel()!!.javaClass.name)
            // Only a different panel is popped; items that start an activity or act in place leave
            // BackgroundFragment showing, with nothing to pop.
            if (panel() !is BackgroundFragment) activity.supportFragmentManager.popBackStackImmediate()
            // The next index is clicked only once the background panel and its view are back.
            settle { panel() is BackgroundFragment && panel()!!.view != null }
        }
    }

    @Test
    fun theReplacePanelsRowsTakeATouch() {
        val activity = backgroundPanel()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(11).performClick()
        settle { panel() is CreatorBackgroundFragment && panel()!!.view != null }
        // Replace's rows, Store then Gallery, each touched at its middle, as its user does.
        val rows = (panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        for ((row, started) in listOf(0 to BackgroundActivity::class, 1 to RequestPermissionActivity::class)) {
            val view = rows.getChildAt(row)
            // Window coordinates are used because the events go to the decor view, which hit-tests
            // them down to the row as a real touch would, unlike performClick.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // DOWN and UP share one time, so the gesture is a tap with no elapsed time; the
                // last argument is an empty meta state.
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            // Idling lets the click run and the activity start be recorded before the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(started.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun theLayerPanelsWordsReadItsThumbIsWholeAndItsColorsPackShowsEachCellInItsColourAndATouchedCellSetsIt() {
        val activity = backgroundPanel()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // The third item opens the layer panel.
        settle { panel() is BackgroundLayerFragment && panel()!!.view != null }
        val packs = panel()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewLayer)
        // The packs list fills only after the panel appears.
        settle { packs.childCount > 0 }
        // Its words, Photo and the packs' names, read light on the dark panel.
        val photo = (panel()!!.requireView().findViewById<ViewGroup>(R.id.container).getChildAt(1) as ViewGroup).getChildAt(0) as TextView
        // Each pack row's second child is its name; these names and Photo all need a luminance
        // above 0.5, the lighter half of the range.
        assertTrue((0 until packs.childCount).map { (packs.getChildAt(it) as ViewGroup).getChildAt(1) as TextView }.plus(photo).all { Color.luminance(it.currentTextColor) > 0.5f })
        // Its bar's thumb stands whole at 0.
        val bar = panel()!!.requireView().findViewById<SeekBar>(R.id.seekBarLayer).apply { progress = 0 }
        // This sum is the thumb's left edge in window coordinates: the bar's x, plus its left
        // padding, minus the thumb offset, plus the thumb drawable's left. At progress 0 it must
        // not be negative, or the thumb is cut at the window's edge.
        assertTrue(IntArray(2).also { bar.getLocationInWindow(it) }[0] + bar.paddingLeft - bar.thumbOffset + bar.thumb.bounds.left >= 0)
        // The first pack is Colors.
        (packs.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Touching the Colors pack replaces the layer panel with a StickerCategoryFragment; the
        // wait lasts until its image_lock list has cells.
        settle { (panel() as? StickerCategoryFragment)?.view?.findViewById<RecyclerView>(R.id.image_lock)?.childCount ?: 0 > 0 }
        val cells = panel()!!.requireView().findViewById<RecyclerView>(R.id.image_lock)
        // A window-sized bitmap drawn from the decor view, so colours are read as they appear on
        // screen, with everything drawn over them.
        val window = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(window))
        // Every item in the open pack must be a colour item, or the cast throws; the colours are
        // kept in adapter order.
        val colours = (panel() as StickerCategoryFragment).viewModel.items.get()!!.map { (it as LayerUI.Item.Color).color.value }
        fun middle(cell: View) = IntArray(2).also { cell.getLocationInWindow(it) }.let { it[0] + cell.width / 2 to it[1] + cell.height / 2 }
        // Only laid-out cells are children of the list, so only those are checked.
        for (i in 0 until cells.childCount) {
            val cell = cells.getChildAt(i)
            val (x, y) = middle(cell)
            // Indexed by adapter position rather than child index, since after recycling the two
            // need not match.
            assertEquals(colours[cells.getChildAdapterPosition(cell)], window.getPixel(x, y))
            // A ring sets the cell apart, so a colour as dark as the panel shows.
            assertTrue(window.getPixel(x - cell.width / 2, y) != window.getPixel(x, y) || window.getPixel(x, y) == 0xFF9E9E9E.toInt())
        }
        // The second cell, touched at its middle, is the layer's colour.
        val cell = cells.findViewHolderForAdapterPosition(1)!!.itemView
        val (x, y) = middle(cell)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0))
        // The layer is set after the touch, so the check waits for it; it must be a colour layer
        // holding exactly the second cell's colour.
        settle { activity.viewModel.layer.get() != null }
        assertEquals(StateBackgroundLayer.LayerType.LayerColor(colours[1]), activity.viewModel.layer.get()!!.layerType)
    }

    @Test
    fun itemsAreAsTallAsTheFitItemWhoseWordsReadOnTheDarkPanel() {
        val activity = backgroundPanel()
        // The items row of the background panel is the first child of its root.
        val list = (activity.supportFragmentManager.findFragmentById(R.id.textBottom)!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        val fit = list.getChildAt(7) // its "Background" label stands over its word
        // Every item must match the fit item's height exactly, so one item with a taller label
        // fails the check.
        assertTrue((0 until list.childCount).all { list.getChildAt(it).height == fit.height })
        // Both label views of the fit item; a missing id gives null from findViewById and the read
        // throws.
        for (word in listOf(R.id.textLabelLeft, R.id.tvLabel).map { fit.findViewById<TextView>(it) })
            // Alpha and red both above 200 of 255 mean a mostly opaque, light text colour; the
            // message shows the word's text.
            assertTrue("${word.text}", Color.alpha(word.currentTextColor) > 200 && Color.red(word.currentTextColor) > 200)
    }
}
