package app.creator

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text.sticker.TextSticker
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

/** The editor opens on the feature grid; its second item (add text) puts a text sticker on the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatorFeatureFragmentTest {
    private fun settle(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun addTextItemAddsATextSticker() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val grid = (activity.supportFragmentManager.findFragmentById(R.id.textBottom) as CreatorFeatureFragment).requireView() as RecyclerView
        settle { grid.childCount > 1 }
        (grid.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { stickers.stickers.isNotEmpty() }
        assertTrue(stickers.stickers.single() is TextSticker)
    }
}
