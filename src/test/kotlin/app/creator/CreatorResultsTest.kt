/*
 * Drives CreatorActivity under Robolectric through the screens its grid items start: text entry,
 * hand drawing, and an image pick followed by a crop. Each test then checks the sticker that the
 * returned result leaves in the stickerPanel. Every test calls tapFeature, which builds a fresh
 * editor into the activity field and returns the intent it started. The test builds the started
 * screen from that intent, acts on it, and hands the screen's result code and intent back through
 * returnResult. stickers() reads the activity field, so tapFeature must run before it in every
 * test.
 */
package app.creator

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import app.alnoza.AlnoZaSticker
import app.creator.source.CreatorSource
import app.sticker.BitmapSticker
import app.text.template.TextTemplateSticker
import com.base.permission.RequestPermissionActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.getAllPoints
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaActivity
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Grid items that start another screen: that screen's real result puts a sticker on the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatorResultsTest {
    /**
     * A lateinit set by tapFeature, so any helper that reads it before tapFeature has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: CreatorActivity


    /**
     * Looks up the stickerPanel of the current activity at each call, so every call sees the
     * stickers added since the last one.
     */
    private fun stickers() = activity.findViewById<ZoomStickerView>(R.id.stickerPanel).stickers

    /** Opens the editor, taps grid item [index] and returns the intent it started. */
    private fun tapFeature(index: Int): Intent? {
        activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        // The condition handed to settle is that the view model has a background, and the grid
        // item is tapped only after that.
        settle { activity.viewModel.background.get() != null }
        activity.tapFeature(index)
        // Idling the main looper lets work queued by the tap run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the shadow's queue, so a later read returns the
        // next one started, or null.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Feeds the finished screen's result code and result intent into the editor, as the answer to
     * the intent that started the screen.
     */
    private fun returnResult(started: Intent?, screen: Activity) =
        shadowOf(activity).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    @Test
    fun typedTextComesBackAsATemplateSticker() {
        // Item 7's intent is used to build AddTextActivity, so the text screen gets the same
        // extras the editor sent.
        val started = tapFeature(7)
        val addText = Robolectric.buildActivity(AddTextActivity::class.java, started).setup().get()
        val editText = addText.findViewById<EditText>(R.id.editText2)
        editText.setText("Hello there")
        (editText.parent as ViewGroup).getChildAt(2).performClick() // the done card under the text
        // This must follow the done click, because the screen's result code and intent are read at
        // this call.
        returnResult(started, addText)
        // The settle condition is a non-empty list; single() below also fails if more than one
        // sticker came back.
        settle { stickers().isNotEmpty() }
        assertEquals("Hello there", (stickers().single() as TextTemplateSticker).state.text)
    }

    @Test
    fun aDrawnStrokeComesBackAsADrawingSticker() {
        // Item 6's intent starts AlnoZaActivity, the drawing screen.
        val started = tapFeature(6)
        val draw = Robolectric.buildActivity(AlnoZaActivity::class.java, started).setup().get()
        val view = draw.findViewById<AlnoZaView>(R.id.handDrawView)
        // Three events along y 50 make one stroke: down at x 10, move to 50, up at 90.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 90f))
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 50f, 0))
        // done() is called directly, and isFinishing is the settle condition, so the result is
        // read only once the screen has begun to finish.
        draw.done()
        settle { draw.isFinishing }
        returnResult(started, draw)
        settle { stickers().isNotEmpty() }
        assertEquals(2, (stickers().single() as AlnoZaSticker).state.brushData.getAllPoints().size) // the stroke's two points
    }

    @Test
    fun aPickedAndCroppedImageComesBackAsABitmapSticker() {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "picked.png")
        // A 40 x 30 PNG in the cache dir; the final size check compares the sticker with these
        // same numbers, so they must change together.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // tapFeature(2) starts RequestPermissionActivity, which is only created, so it runs no
        // further than onCreate before the grant below.
        val permission = Robolectric.buildActivity(RequestPermissionActivity::class.java, tapFeature(2)).create().get()
        // The grant goes into the shadow application before the callback, so a permission check
        // made after it finds READ_MEDIA_IMAGES held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Calls the permission callback directly with request code 1 and a single granted result.
        permission.onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The editor's next started intent after the grant is answered as the gallery pick:
        // RESULT_OK with a file Uri to the PNG.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Idling lets the main-thread work that follows the pick run before the next started
        // intent, the crop, is read.
        shadowOf(Looper.getMainLooper()).idle()
        val cropIntent = shadowOf(activity).nextStartedActivity
        // CroppyActivity is only created, and the result code and intent it holds after onCreate
        // go back as the answer to the crop intent.
        returnResult(cropIntent, Robolectric.buildActivity(CroppyActivity::class.java, cropIntent).create().get())
        settle { stickers().isNotEmpty() }
        // A 40 x 30 BitmapSticker shows the picked picture arrived at the size it was written.
        with(stickers().single() as BitmapSticker) { assertEquals(40 to 30, width to height) }
        // Afterwards the textBottom container must hold CreatorSource, the panel for the bitmap
        // sticker.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.textBottom) is CreatorSource)
    }
}
