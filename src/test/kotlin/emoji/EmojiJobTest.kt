package emoji

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.sticker.BitmapSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The feature grid's emoji item opens the emoji panel; an emoji cell touched there (after its category title) goes on the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmojiJobTest {

    @Test
    fun aPickedEmojiGoesOnTheCanvas() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        activity.tapFeature(5)
        settle { panel() is EmojiFragment && (panel()!!.view as? RecyclerView)?.childCount ?: 0 > 1 }
        // The first emoji is a cell within the list and takes a touch at its middle.
        val list = panel()!!.requireView() as RecyclerView
        val cell = list.getChildAt(1)
        assertTrue(cell.width in 1 until list.width && cell.height > 0 && cell.bottom <= list.height)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0))
        val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { stickers.stickers.isNotEmpty() }
        assertTrue(stickers.stickers.single() is BitmapSticker)
    }
}
