package app.background3

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creator.CreatorFeatureFragment
import app.databinding.ItemListPanelBinding
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment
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

/** The editor's background panel, opened from the editor's feature grid: rotate turns the image, the perspective button opens its panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundFragmentTest {

    private fun settle(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun rotateTurnsTheImageBackgroundAndPerspectiveOpensItsPanel() {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        image.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(CreatorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreatorActivity::class.java).putExtra("extra_image_path", image.path)).setup().get()
        val viewModel = activity.viewModel
        settle { viewModel.hasImageBackground() }

        // The feature grid's first item is the background.
        val grid = (activity.supportFragmentManager.findFragmentById(R.id.textBottom) as CreatorFeatureFragment).requireView() as RecyclerView
        settle { grid.childCount > 0 }
        (grid.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        settle { activity.supportFragmentManager.findFragmentById(R.id.textBottom) is BackgroundFragment }
        val panel = activity.supportFragmentManager.findFragmentById(R.id.textBottom) as BackgroundFragment
        val binding = DataBindingUtil.getBinding<ItemListPanelBinding>(panel.requireView())!!

        binding.itemView6.performClick()
        settle { viewModel.rotation.get() != null }
        assertEquals(90, (viewModel.rotation.get() as StateBackgroundRotation).rotation)

        binding.itemView5.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.textBottom) is PerspectiveBackgroundFragment)
    }
}
