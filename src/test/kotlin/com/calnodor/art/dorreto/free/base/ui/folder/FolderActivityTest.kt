package com.calnodor.art.dorreto.free.base.ui.folder

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.permission.storagePermissions
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.FolderUI
import com.calnodor.art.dorreto.free.base.ui.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FolderActivityTest {

    @Test
    fun listsTheSavedImagesUnderTheirDayTitle() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*storagePermissions())
        val now = System.currentTimeMillis() / 1000
        FakeMediaStore.setUp(arrayOf(7L, now, "Pictures"), arrayOf(8L, now - 60, "Pictures"))

        val activity = Robolectric.buildActivity(FolderActivity::class.java).setup().get()
        repeat(60) { if (activity.viewModel.state.get() != "stateMain") { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("stateMain", activity.viewModel.state.get())
        val items = activity.viewModel.items.get()!!
        assertEquals(listOf(FolderUI.Title::class, FolderUI.Item::class, FolderUI.Item::class), items.map { it::class })
        assertEquals("content://media/external/images/media/7", (items[1] as FolderUI.Item).data.uriString)
        assertEquals(2, activity.viewModel.count.get())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
