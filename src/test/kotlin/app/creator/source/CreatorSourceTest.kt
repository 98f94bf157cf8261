package app.creator.source

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.creator.FeatureOption
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sticker.position.StickerPositionFragment

/** The bitmap editor's third item opens the position panel in the creator. */
@RunWith(RobolectricTestRunner::class)
class CreatorSourceTest {
    @Test
    fun thirdItemOpensThePositionPanel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CreatorSource.defaultPicker().create()).commitNow()
        val opened = mutableListOf<FeatureOption>()
        ViewModelProvider(activity)[CreatorViewModel::class.java].fragmentEvent.observe(activity) { opened += it }
        (activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup)
            .let { (it.getChildAt(0) as android.view.ViewGroup).getChildAt(4).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.single().fragmentProvider.create() is StickerPositionFragment)
    }
}
