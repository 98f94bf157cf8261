/*
 * Starts CreatorActivity with no intent extras, taps the second item of its feature grid, then
 * reads the sticker panel. The sticker is added after the tap returns, so the test waits for the
 * list to fill and then requires it to hold exactly one TextSticker.
 */
package app.creator

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The editor opens on the feature grid; its second item (add text) puts a text sticker on the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatorFeatureFragmentTest {

    @Test
    fun addTextItemAddsATextSticker() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        activity.tapFeature(1)
        val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { stickers.stickers.isNotEmpty() }
        // single() also fails if the tap added more than one sticker.
        assertTrue(stickers.stickers.single() is TextSticker)
    }
}
