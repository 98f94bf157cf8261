package app.creator.source

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.creator.FeatureOption
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeItemBinding
import app.presenter.list.GradientColorFragment
import org.junit.Assert.assertEquals
import ui.textcolor.TextColorFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sticker.position.StickerPositionFragment

/** The bitmap editor's items open the colour, gradient and position panels in the creator. */
@RunWith(RobolectricTestRunner::class)
class CreatorSourceTest {
    @Test
    fun itemsOpenTheirPanels() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CreatorSource.defaultPicker().create()).commitNow()
        val opened = mutableListOf<FeatureOption>()
        ViewModelProvider(activity)[CreatorViewModel::class.java].fragmentEvent.observe(activity) { opened += it }
        val binding = DataBindingUtil.getBinding<ThreeItemBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        listOf(binding.firstItem, binding.secondItem, binding.thirdItem).forEach { it.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(TextColorFragment::class.java, GradientColorFragment::class.java, StickerPositionFragment::class.java),
            opened.map { it.fragmentProvider.create().javaClass })
    }
}
