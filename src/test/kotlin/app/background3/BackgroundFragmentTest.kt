package app.background3

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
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

/** The editor's background panel, opened as the tools panel opens it: rotate turns the image, the perspective button opens its panel. */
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
        val controller = Robolectric.buildActivity(CreatorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreatorActivity::class.java).putExtra("extra_image_path", image.path))
        // The feature panel stands empty while its screen is not in the build.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) = runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
        }
        val activity = controller.setup().get()
        val viewModel = activity.viewModel
        settle { viewModel.hasImageBackground() }

        viewModel.openFragment(BackgroundFragment.getCreator())
        shadowOf(Looper.getMainLooper()).idle()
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
