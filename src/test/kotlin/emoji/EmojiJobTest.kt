package emoji

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creator.CreatorFeatureFragment
import app.sticker.BitmapSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The feature grid's emoji item opens the emoji panel; an emoji picked there (after its category title) goes on the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmojiJobTest {
    private fun settle(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aPickedEmojiGoesOnTheCanvas() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        val grid = (panel() as CreatorFeatureFragment).requireView() as RecyclerView
        settle { grid.childCount > 5 }
        (grid.getChildAt(5) as ViewGroup).getChildAt(0).performClick()
        settle { panel() is EmojiFragment && (panel()!!.view as? RecyclerView)?.childCount ?: 0 > 1 }
        (panel()!!.requireView() as RecyclerView).getChildAt(1).performClick()
        val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { stickers.stickers.isNotEmpty() }
        assertTrue(stickers.stickers.single() is BitmapSticker)
    }
}
