/*
 * Opens the editor on a red photo through the home screen's gallery and crop flow, then works its
 * background panel: a filter applied and undone, a glitch tapped twice to open its adjust screen,
 * the adjust screen opened from the panel, and a colour set while a filter applies. The helpers
 * share the editor field, which openEditorOnAPhoto sets and every test calls first. panel always
 * reads the fragment that sits in the bottom container at that moment. Taps are sent as touches
 * and the main looper is idled, so each step has taken effect before the next.
 */
package effects

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GlitchAdjustBinding2
import app.databinding.SeekBarPanelBinding2
import app.databinding.TabPagerBinding3
import app.effects.PresetFilter
import app.filter2.FilterFragment
import app.viewmodel.AdjustFilterFragment
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch.GlitchAdjustActivity
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import cylerex.GlitchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The editor's filters, glitches and adjusts on a gallery photo opened from the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectsPanelTest {
    /**
     * Set by openEditorOnAPhoto. A helper run before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editor: CreatorActivity
    /**
     * A getter, so each read looks up the current fragment; !! throws if the container is empty.
     */
    private val panel get() = editor.supportFragmentManager.findFragmentById(R.id.textBottom)!!

    /** Home: gallery card, a picked photo, the crop screen's result: the editor on that photo. */
    private fun openEditorOnAPhoto() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png")
        // A 40x20 red PNG in the cache, passed on as a file Uri.
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.galleryContainer).performClick()
        // The gallery pick is answered with RESULT_OK and the photo's Uri as its data. The home
        // screen then starts the crop screen.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(home).nextStartedActivity
        // Only created, and its result is taken as it stands.
        val cropScreen = Robolectric.buildActivity(CroppyActivity::class.java, crop).create().get()
        shadowOf(home).receiveResult(crop, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        editor = Robolectric.buildActivity(CreatorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle { editor.viewModel.hasImageBackground() }
        editor.tapFeature(0) // the background panel
        // Checked by simple class name only.
        settle { panel.view != null && panel.javaClass.simpleName == "BackgroundFragment" }
    }

    /** Taps the background panel's item [index] (layout order). */
    private fun tapBackgroundItem(index: Int) {
        ((panel.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        // Runs queued main-thread work, so the tap's effects are in place before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the effects panel on tab [tab] (0 filters, 1 glitches) and taps its list's item [position]. */
    private fun tapEffect(tab: Int, position: Int) {
        // Item 10 opens the effect tabs. It is skipped when they are already open, as on a second
        // tap.
        if (panel !is EffectTabsFragment) tapBackgroundItem(10)
        settle { panel is EffectTabsFragment && panel.view != null }
        DataBindingUtil.getBinding<TabPagerBinding3>(panel.requireView())!!.viewPager.currentItem = tab
        // Both lambdas re-query on every call, because the page and its view may be created only
        // after the tab changes.
        val page = { panel.childFragmentManager.fragments.firstOrNull { if (tab == 0) it is FilterFragment else it is GlitchFragment }?.view }
        val list = { page()?.let { DataBindingUtil.findBinding<ViewDataBinding>(it) }?.root as RecyclerView? }
        // Waits until the adapter holds more items than position; position 1, for example, needs
        // at least 2.
        settle { (list()?.adapter?.itemCount ?: 0) > position }
        list()!!.scrollToPosition(position)
        settle { list()!!.findViewHolderForAdapterPosition(position) != null }
        val item = list()!!.findViewHolderForAdapterPosition(position)!!.itemView
        // A tap on the item, as the list's touch listener reads it, a while after any earlier tap (not a double tap).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val (x, y) = (item.left + item.width / 2f) to (item.top + item.height / 2f)
        val time = SystemClock.uptimeMillis()
        list()!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down, at the same point.
        list()!!.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches [view] at [x] of its width and half its height, through its window. */
    private fun touch(view: View, x: Float) {
        // The event goes to the root view, so the view's window offset is added. For example,
        // x=0.9 on a 300 px bar at window x 100 touches at 370.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width * x, at[1] + view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen the editor started, run to its result, which goes back to the editor. */
    private fun <T : Activity> runStarted(type: Class<T>, finish: (T) -> Unit) {
        // Takes the editor's next started intent; !! fails if nothing was started.
        val started = shadowOf(editor).nextStartedActivity!!
        val screen = Robolectric.buildActivity(type, started).setup().get()
        finish(screen)
        settle { screen.isFinishing }
        // The editor receives the screen's result code and intent as they stand once it is
        // finishing.
        shadowOf(editor).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun aFilterIsAppliedRecordedAndUndone() {
        openEditorOnAPhoto()
        val viewModel = editor.viewModel
        tapEffect(0, 1)
        // Waits until the filter is recorded and undo is enabled.
        settle { viewModel.transform.get() is StateFilter && viewModel.canUndo.get() == true }
        assertEquals(true, viewModel.canUndo.get())
        // Undo takes the transform back to null and leaves nothing to undo.
        editor.undo()
        settle { viewModel.transform.get() == null && viewModel.canUndo.get() == false }
        assertNull(viewModel.transform.get())
        assertEquals(false, viewModel.canUndo.get())
    }

    @Test
    fun anAppliedGlitchTappedAgainOpensItsAdjustScreenWhoseProgressComesBack() {
        openEditorOnAPhoto()
        val viewModel = editor.viewModel
        tapEffect(1, 1)
        settle { viewModel.transform.get() is StateFilter }
        val glitch = viewModel.transform.get() as StateFilter
        // The same glitch tapped again, now applied, leads to its adjust screen, which runStarted
        // then drives.
        tapEffect(1, 1)
        runStarted(GlitchAdjustActivity::class.java) { screen ->
            val binding = DataBindingUtil.getBinding<GlitchAdjustBinding2>((screen.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
            // Progress is set directly, not by touch.
            binding.seekBar.progress = 40
            (binding.seekBar.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick() // done
        }
        settle { (viewModel.transform.get() as StateFilter).adjustProgress == 40 }
        // Equal to a StateFilter built from the first glitch's id and progress 40, so the glitch
        // kept its id.
        assertEquals(StateFilter(glitch.id, 40), viewModel.transform.get())
    }

    @Test
    fun theAdjustScreenOpensFromTheBackgroundPanelAndItsAdjustComesBack() {
        openEditorOnAPhoto()
        tapBackgroundItem(0)
        // Filled inside the lambda and read after runStarted returns.
        lateinit var tapped: String
        runStarted(AdjustActivity::class.java) { screen ->
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            settle { list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The id of the first adjust item, the one just clicked.
            tapped = screen.viewModel.adjustItems.get()!![0].data.type.id
            settle { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is AdjustFilterFragment }
            // The adjust's panel sits under the screen's own buttons; its bar and its confirm take a touch.
            val panel = DataBindingUtil.getBinding<SeekBarPanelBinding2>(screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView())!!
            val done = (list.parent as ViewGroup).getChildAt(1)
            // The panel's top lies at or below done's bottom.
            assertTrue(panel.root.top >= done.bottom)
            // A touch at 90% of the bar's width, then one on the left icon. After that the panel
            // fragment is expected to leave the container.
            touch(panel.seekBar, 0.9f)
            touch(panel.leftIcon, 0.5f)
            settle { screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null }
            done.performClick()
        }
        settle { editor.viewModel.transform.get() is StateAdjust }
        // Exactly one adjust is recorded, and it is the tapped one.
        assertEquals(listOf(tapped), (editor.viewModel.transform.get() as StateAdjust).listFilter.map { it.id })
    }

    @Test
    fun aColourPickedWhileAFilterIsStillApplyingStaysTheBackgroundWithNoError() {
        openEditorOnAPhoto()
        val viewModel = editor.viewModel
        // The toast count is taken first, so any error toast shown during the change would raise
        // it.
        val toasts = ShadowToast.shownToastCount()
        viewModel.setTransform(StateFilter(PresetFilter.APPLE.id))
        // No idling between the two calls, so the colour arrives while the filter is still being
        // applied.
        viewModel.setBackground(ColorBackground(Color.BLUE))
        shadowOf(Looper.getMainLooper()).idle()
        // Loading turns false once the filter's work has ended.
        settle { viewModel.loading.get() == false }
        assertEquals(ColorBackground(Color.BLUE), viewModel.background.get())
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
