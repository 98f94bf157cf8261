package app.creator.tools

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.creator.FeatureOption
import app.textshadow.TextShadowFragment
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text editor's shadow item (the one that shows the shadow colour) opens the shadow panel in the creator. */
@RunWith(RobolectricTestRunner::class)
class CreatorToolsFragmentTest {
    @Test
    fun shadowItemOpensTheShadowPanel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CreatorToolsFragment.createFragmentFactory().create()).commitNow()
        val opened = mutableListOf<FeatureOption>()
        ViewModelProvider(activity)[CreatorViewModel::class.java].fragmentEvent.observe(activity) { opened += it }
        // The third item (binding_3) is the binding's itemShadow.
        (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .let { (it.getChildAt(0) as ViewGroup).getChildAt(2).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.single().fragmentProvider.create() is TextShadowFragment)
    }
}
