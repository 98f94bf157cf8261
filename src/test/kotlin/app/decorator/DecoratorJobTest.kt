package app.decorator

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creator.CreatorFeatureFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The decorator item of the feature grid opens its categories; a category's item becomes a bitmap sticker and opens its panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DecoratorJobTest {
    private fun settle(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aPickedDecorationIsAddedAsABitmapSticker() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        val list = { panel()!!.requireView() as RecyclerView }
        val grid = (panel() as CreatorFeatureFragment).requireView() as RecyclerView
        settle { grid.childCount > 3 }
        // The fourth item is MainFeature.DECORATOR.
        (grid.getChildAt(3) as ViewGroup).getChildAt(0).performClick()
        settle { panel() is CategoryFragment && panel()!!.view != null && list().childCount > 0 }
        list().getChildAt(0).performClick()
        settle { panel() is DecoratorFragment && panel()!!.view != null && list().childCount > 0 }
        list().getChildAt(0).performClick()
        val stickerView = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { panel() is CreatorSource && stickerView.stickers.isNotEmpty() }
        assertTrue(stickerView.stickers.last() is BitmapSticker)
        assertTrue(panel() is CreatorSource)
    }
}
