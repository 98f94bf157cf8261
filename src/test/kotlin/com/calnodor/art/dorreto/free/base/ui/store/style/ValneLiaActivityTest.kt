package com.calnodor.art.dorreto.free.base.ui.store.style

import android.app.Activity
import android.os.Looper
import app.data.ProjectFileManager
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.entities.Files
import com.google.android.material.tabs.TabLayout
import font.transition.FontImportViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ValneLiaActivityTest {

    @Test
    fun aChosenDownloadedFontIsCopiedIntoTheAppsFontsAndTheStoreClosesWithOk() {
        val activity = Robolectric.buildActivity(ValneLiaActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("All", "Latin", "Vietnamese"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        val font = FontInfo("handwriting", "Dancing Script", arrayOf("latin"), "v1", "", Files(null))
        File(ProjectFileManager.getFontDir(), font.fontId).writeText("font")
        ViewModelProvider(activity)[FontImportViewModel::class.java].updateImportedFontId(font, true)
        activity.reloadFonts()
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(File(App.instance.filesDir, "fonts/" + font.fontId).exists())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
