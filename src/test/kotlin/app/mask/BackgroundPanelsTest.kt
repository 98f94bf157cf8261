/*
 * Inflates two background panel layouts without an activity and binds them through generated
 * binding classes to check their wiring. A tap in the black-and-white panel must store a mask
 * state on the CreatorViewModel. The blur panel's seek bar must show the progress held in a
 * SliderState.
 */
package app.mask

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.databinding.MaskImageBindingImpl
import app.databinding.SeekBarBinding2
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.MaskImageType
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.blur.SliderState

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BackgroundPanelsTest {
    /**
     * Inflating through a themed wrapper lets the layouts resolve attributes from AppTheme.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    private val component = object : DataBindingComponent {}

    @Test
    fun blackWhitePanelSetsTheTappedMaskOnTheEditor() {
        val root = inflater.inflate(R.layout.fragment_background_black_white, null)
        // The view model is set before binding because the click handler writes the chosen mask
        // into it.
        val panel = MaskBackgroundFragment().apply { creatorViewModel = CreatorViewModel() }
        // Binding the panel as the listener variable and executing at once attaches the click
        // handlers before the tap.
        MaskImageBindingImpl(component, root).apply { setVariable(BR.listener, panel); executePendingBindings() }
        ((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Idling the main looper runs any work the click posted before blackWhite is read. The
        // third child of the first container must give the TOP mask.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StateBackgroundBlackWhite(MaskImageType.TOP), panel.creatorViewModel.blackWhite.value)
    }

    @Test
    fun blurPanelShowsTheRadiusOnItsSeekBar() {
        val binding = SeekBarBinding2(component, inflater.inflate(R.layout.fragment_background_blur, null))
        // Only progress is set; the binding has to carry its value of 30 to the seek bar.
        binding.setVariable(BR.vm, SliderState().apply { progress.value = 30 })
        // Without this call the binding would only be applied on a later frame, and the seek bar
        // would still show its layout value.
        binding.executePendingBindings()
        assertEquals(30, binding.seekBar.progress)
    }
}
