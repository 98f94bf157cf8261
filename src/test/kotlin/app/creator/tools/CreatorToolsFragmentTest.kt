package app.creator.tools

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creator.CreatorFeatureFragment
import app.textshadow.TextShadowFragment
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A text added in the editor opens the text tools; their shadow item (the one that shows the shadow colour) opens the shadow panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatorToolsFragmentTest {
    private fun settle(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun anAddedTextOpensTheToolsAndTheShadowItemItsPanel() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
        val grid = (panel() as CreatorFeatureFragment).requireView() as RecyclerView
        settle { grid.childCount > 1 }
        (grid.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        settle { panel() is CreatorToolsFragment && panel()!!.view != null }
        // The third item (binding_3) is the binding's itemShadow.
        ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        settle { panel() is TextShadowFragment }
        assertTrue(panel() is TextShadowFragment)
    }
}
