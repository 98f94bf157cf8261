/*
 * Exercises the drawing and image tools with native graphics: strokes and undo on the hand-draw
 * view, the shape cutout processor and screen, brush panel switching, rotation and the result of
 * the hand-draw screen, and the data binding of the glitch screen. Views are laid out by hand at
 * 100 by 100, so touches and pixel reads land at known coordinates. Screens are driven through the
 * main looper with waitFor.
 */
package app.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.adjust.AdjustViewModel
import app.databinding.GlitchAdjustBinding2
import app.brush.bloom.BloomBrushFragment
import brush.BrushFragment
import lanletor.NeonBrushFragment
import app.image.shape.ShapeImageProcessor
import app.image.shape.ShapeProcessor
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaActivity
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.TransitionData
import com.calnodor.art.dorreto.free.base.ui.creator.shape_crop.ShapeCutoutActivity
import com.calnodor.art.dorreto.free.base.ui.creator.shape_crop.TransitionData as ShapeTransition
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView
import com.calnodor.art.dorreto.free.base.view.shape.ShapeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import melmedor.DashBrushFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ToolsTest {
    /**
     * AppTheme wraps the application context so that views reading theme attributes can be built
     * from it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Builds a single-pointer event at y 50 with downTime 0 and metaState 0 and hands it straight
     * to onTouchEvent, bypassing dispatch.
     */
    private fun touch(view: AlnoZaView, action: Int, x: Float) =
        view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 50f, 0))

    @Test
    fun strokeDrawnOnTheHandDrawViewIsPaintedAndUndone() {
        // layout gives the view a 100 by 100 size without any parent, which drawing it into the
        // bitmap relies on.
        val view = AlnoZaView(context).apply { layout(0, 0, 100, 100) }
        // Holds the latest (canUndo, canRedo) pair the view reported.
        var steps = Pair(false, false)
        view.setOnStepListener(object : AlnoZaView.OnStepListener {
            override fun onStep(canUndo: Boolean, canRedo: Boolean) { steps = Pair(canUndo, canRedo) }
        })
        view.setBrushData(BrushData.LineColor(Color.RED, 10f))
        // The stroke runs along y 50 from x 10 to 90, so it crosses pixel (50, 50), where red is
        // expected from the 10-pixel line.
        touch(view, MotionEvent.ACTION_DOWN, 10f)
        touch(view, MotionEvent.ACTION_MOVE, 50f)
        touch(view, MotionEvent.ACTION_MOVE, 90f)
        touch(view, MotionEvent.ACTION_UP, 90f)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
        assertEquals(Pair(true, false), steps)
        // After the only stroke is undone, the list is empty and the listener reports redo
        // possible and undo not.
        view.undo()
        assertEquals(0, view.listBrush.size)
        assertEquals(Pair(false, true), steps)
    }

    @Test
    fun shapeCutoutKeepsThePhotoInsideTheShapeOnly() {
        val shapeView = ShapeView(context).apply { layout(0, 0, 100, 100) }
        // A 20 by 20 opaque black bitmap serves as the shape, and the processor is then asked for
        // a 100 by 100 output.
        shapeView.setShape(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })
        val photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // blockingGet waits for the processor's result on the test thread; any other result type
        // makes the cast below throw.
        val result = ShapeImageProcessor().process(Size(100, 100), photo, shapeView.getShapeItem()!!).blockingGet()
        val cut = (result as ShapeProcessor.Result.Success).file.inputStream().use(BitmapFactory::decodeStream)
        // The saved image is expected to be narrower than the 100-pixel photo, between 70 and 80,
        // with its centre pixel still the photo's blue.
        assertTrue(cut.width in 70..80)
        assertEquals(Color.BLUE, cut.getPixel(cut.width / 2, cut.height / 2))
    }

    /**
     * Idles the main looper up to 300 times with 10 ms sleeps in between, and fails the test if
     * done never holds; unlike settle, it idles before the first check.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        fail("timed out")
    }

    @Test
    fun handDrawScreenSwitchesBrushPanelsAndReturnsTheStrokes() {
        // The static transitionData is set before buildActivity, so the screen starts with a new
        // drawing on a white background.
        AlnoZaActivity.transitionData = TransitionData.NewAlnoZa(CreatorBackgroundType.Color(Color.WHITE), null)
        val activity = Robolectric.buildActivity(AlnoZaActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) }
        // Each setBrushType then swaps the panel in fragmentContainer and fills that type's entry
        // in brushDataMap, which the waits check together.
        waitFor { panel() is BrushFragment }
        activity.setBrushType(BrushType.DASH)
        waitFor { panel() is DashBrushFragment && activity.viewModel.brushDataMap[BrushType.DASH] is BrushData.Dash }
        activity.setBrushType(BrushType.NEON)
        waitFor { panel() is NeonBrushFragment && activity.viewModel.brushDataMap[BrushType.NEON] is BrushData.Neon }
        activity.setBrushType(BrushType.BLOOM)
        waitFor { panel() is BloomBrushFragment && activity.viewModel.brushDataMap[BrushType.BLOOM] is BrushData.Bloom }
        // done finishes the activity and leaves its output in the static resultData.
        activity.done()
        waitFor { activity.isFinishing }
        assertTrue(AlnoZaActivity.resultData != null)
    }

    @Test
    fun handDrawScreenStaysOpenWhenTurned() {
        AlnoZaActivity.transitionData = TransitionData.NewAlnoZa(CreatorBackgroundType.Color(Color.WHITE), null)
        val controller = Robolectric.buildActivity(AlnoZaActivity::class.java).setup()
        // recreate runs the destroy and create cycle of a configuration change, with the same
        // static transitionData still set.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, controller.get().isFinishing)
    }

    @Test
    fun shapeCutoutScreenCutsThePhotoWithTheFirstShapeAndReturnsTheFile() {
        // A 60 by 40 blue PNG in the cache directory is passed by path in the extrasTransitionData
        // extra.
        val photo = File(context.cacheDir, "photo.png").apply { outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val intent = Intent(context, ShapeCutoutActivity::class.java).putExtra("extrasTransitionData", ShapeTransition.NewEdit(photo.path))
        val activity = Robolectric.buildActivity(ShapeCutoutActivity::class.java, intent).setup().get()
        val shapeView = activity.findViewById<ShapeView>(R.id.shapeView)
        // The preview image is the first child of the parent it shares with the shape view.
        val preview = (shapeView.parent as ViewGroup).getChildAt(0) as ImageView
        // Both the default shape and the loaded photo must be present before saveCutout is called.
        waitFor { shapeView.getShapeItem() != null && preview.drawable != null }
        activity.saveCutout()
        waitFor { activity.isFinishing }
        // The result comes back under the same extrasTransitionData key, as a Result holding the
        // path of the written file.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ShapeTransition.Result>("extrasTransitionData")!!
        assertTrue(File(result.imageFilePath).length() > 0)
    }

    @Test
    fun glitchScreenSeekBarShowsTheViewModelProgress() {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_adjust_glitch, null)
        // Binds the inflated layout directly, with an empty DataBindingComponent.
        val binding = GlitchAdjustBinding2(object : DataBindingComponent {}, root)
        binding.setViewModel(AdjustViewModel().apply { progressLiveData.value = 30 })
        // executePendingBindings applies the view model's progress of 30 to the seek bar at once,
        // instead of on the next frame.
        binding.executePendingBindings()
        assertEquals(30, binding.seekBar.progress)
    }
}
