package emoji

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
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

/** The feature grid's emoji item opens the emoji panel; an emoji picked there (after its category title) goes on the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmojiJobTest {

    @Test
    fun aPickedEmojiGoesOnTheCanvas() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        activity.tapFeature(5)
        settle { panel() is EmojiFragment && (panel()!!.view as? RecyclerView)?.childCount ?: 0 > 1 }
        (panel()!!.requireView() as RecyclerView).getChildAt(1).performClick()
        val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { stickers.stickers.isNotEmpty() }
        assertTrue(stickers.stickers.single() is BitmapSticker)
    }
}
