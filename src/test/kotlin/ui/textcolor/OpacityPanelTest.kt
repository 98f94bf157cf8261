package ui.textcolor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.color.ColorType
import app.databinding.ScrollCardBinding
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import com.calnodor.art.dorreto.free.base.view.FitCardView
import com.calnodor.art.dorreto.free.base.view.ISeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpacityPanelTest {

    /** Until the app's mapper is built, its entry for this layout is added to DataBindingUtil's. */
    private fun addLayoutEntry() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                if (layoutId == R.layout.fragment_text_opacity) ScrollCardBinding(c ?: object : DataBindingComponent {}, view) else null
            override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>, layoutId: Int) = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }

    private fun <T : View> ViewGroup.find(type: Class<T>): T =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOf {
            if (type.isInstance(it)) type.cast(it) else (it as? ViewGroup)?.let { g -> runCatching { g.find(type) }.getOrNull() }
        }

    @Test
    fun dragSetsTheSelectedTextOpacityAndTheCardResetsIt() {
        addLayoutEntry()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TextColorFragment.newInstance(ColorType.TEXT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val creator = ViewModelProvider(activity)[CreatorViewModel::class.java]
        var commits = 0
        creator.notifyEvent.observe(activity) { commits++ }
        val sticker = TextSticker.createDefault()
        creator.currentSticker.post(sticker)
        shadowOf(Looper.getMainLooper()).idle()
        val seekBar = (fragment.requireView() as ViewGroup).find(ISeekBar::class.java)
        assertEquals(sticker.getTextOpacity(), seekBar.progress)

        shadowOf(seekBar).onSeekBarChangeListener.run {
            onProgressChanged(seekBar, 100, true)
            onStopTrackingTouch(seekBar)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, sticker.getTextOpacity())
        assertEquals(1, commits)

        (fragment.requireView() as ViewGroup).find(FitCardView::class.java).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(255, sticker.getTextOpacity())
        assertEquals(255, seekBar.progress)
        assertEquals(2, commits)
    }
}
