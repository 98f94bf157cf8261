/*
 * Walks the decorator path of CreatorActivity under Robolectric. It taps feature item 3, then the
 * first category in CategoryFragment, then the first decoration in DecoratorFragment. It checks
 * that the stickerPanel's newest sticker is a BitmapSticker and that CreatorSource then fills
 * textBottom. Both list panels are read as a RecyclerView at their root.
 */
package app.decorator

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import androidx.recyclerview.widget.RecyclerView
import app.creator.source.CreatorSource
import app.presenter.DecoratorFragment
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

/** The decorator item of the feature grid opens its categories; a category's item becomes a bitmap sticker and opens its panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DecoratorJobTest {

    @Test
    fun aPickedDecorationIsAddedAsABitmapSticker() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        // Casts the panel's root view, so it holds only while the open panel's root is a
        // RecyclerView.
        val list = { panel()!!.requireView() as RecyclerView }
        // The fourth item is MainFeature.DECORATOR.
        activity.tapFeature(3)
        // The condition also needs at least one child, because getChildAt(0) is tapped next; the
        // same holds for the decoration list.
        settle { panel() is CategoryFragment && panel()!!.view != null && list().childCount > 0 }
        list().getChildAt(0).performClick()
        settle { panel() is DecoratorFragment && panel()!!.view != null && list().childCount > 0 }
        list().getChildAt(0).performClick()
        val stickerView = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { panel() is CreatorSource && stickerView.stickers.isNotEmpty() }
        // last() takes the most recently added sticker, so any stickers already present do not
        // matter.
        assertTrue(stickerView.stickers.last() is BitmapSticker)
        assertTrue(panel() is CreatorSource)
    }
}
