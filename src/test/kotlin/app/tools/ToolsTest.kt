package app.tools

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.databinding.DataBindingComponent
import app.adjust.AdjustViewModel
import app.databinding.GlitchAdjustBinding2
import app.image.shape.ShapeImageProcessor
import app.image.shape.ShapeProcessor
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView
import com.calnodor.art.dorreto.free.base.view.shape.ShapeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ToolsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun touch(view: AlnoZaView, action: Int, x: Float) =
        view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 50f, 0))

    @Test
    fun strokeDrawnOnTheHandDrawViewIsPaintedAndUndone() {
        val view = AlnoZaView(context).apply { layout(0, 0, 100, 100) }
        var steps = Pair(false, false)
        view.setOnStepListener(object : AlnoZaView.OnStepListener {
            override fun onStep(canUndo: Boolean, canRedo: Boolean) { steps = Pair(canUndo, canRedo) }
        })
        view.setBrushData(BrushData.LineColor(Color.RED, 10f))
        touch(view, MotionEvent.ACTION_DOWN, 10f)
        touch(view, MotionEvent.ACTION_MOVE, 50f)
        touch(view, MotionEvent.ACTION_MOVE, 90f)
        touch(view, MotionEvent.ACTION_UP, 90f)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
        assertEquals(Pair(true, false), steps)
        view.undo()
        assertEquals(0, view.listBrush.size)
        assertEquals(Pair(false, true), steps)
    }

    @Test
    fun shapeCutoutKeepsThePhotoInsideTheShapeOnly() {
        val shapeView = ShapeView(context).apply { layout(0, 0, 100, 100) }
        shapeView.setShape(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })
        val photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val result = ShapeImageProcessor().process(Size(100, 100), photo, shapeView.getShapeItem()!!).blockingGet()
        val cut = (result as ShapeProcessor.Result.Success).file.inputStream().use(BitmapFactory::decodeStream)
        assertTrue(cut.width in 70..80)
        assertEquals(Color.BLUE, cut.getPixel(cut.width / 2, cut.height / 2))
    }

    @Test
    fun glitchScreenSeekBarShowsTheViewModelProgress() {
        // GPUImageView asks for OpenGL ES 2.0
        shadowOf(context.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val root = LayoutInflater.from(context).inflate(R.layout.activity_adjust_glitch, null)
        val binding = GlitchAdjustBinding2(object : DataBindingComponent {}, root)
        binding.setViewModel(AdjustViewModel().apply { progressLiveData.value = 30 })
        binding.executePendingBindings()
        assertEquals(30, binding.seekBar.progress)
    }
}
