/*
 * Loads backgrounds directly on BackgroundViewModel under the App application and checks the state
 * that results from loadBackgrounds(false, true): the main state, a non-empty colour list, only
 * the gallery and store pickers in the gallery list, and no projects.
 */
package com.calnodor.art.dorreto.free.base.ui.background

import android.os.Looper
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BackgroundPickerTest {
    @Test
    fun pickerListsTheColoursAndOnlyThePickersWhenAskedForAResult() {
        val picker = BackgroundViewModel().apply { loadBackgrounds(false, true) }
        // Polls up to 100 times, 20 ms apart, running queued main-looper work each time, so the
        // wait ends within about two seconds; once gallery is set the remaining rounds do nothing.
        repeat(100) { if (picker.gallery.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("stateMain", picker.state.value)
        assertTrue(picker.colors.value!!.isNotEmpty())
        assertEquals(listOf(BackgroundTemplateUI.PickGallery, BackgroundTemplateUI.PickBackgroundStore), picker.gallery.value)
        assertEquals(false, picker.hasProjects.value)
    }
}
