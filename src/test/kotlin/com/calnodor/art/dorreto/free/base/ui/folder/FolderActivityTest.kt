/*
 * Checks the folder screen against a fake media store. Storage permissions are granted on the
 * shadow application, FakeMediaStore supplies the rows, and each row's content URI is served from
 * a PNG in the cache. The first test waits for the view model state stateMain and expects a day
 * title followed by two items, with rows shorter than half the list. The second deletes the only
 * image through the detail fragment and an answered system confirmation, then expects stateEmpty
 * and the empty message.
 */
package com.calnodor.art.dorreto.free.base.ui.folder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOptionsBinding
import app.permission.storagePermissions
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.FolderUI
import com.calnodor.art.dorreto.free.base.ui.FakeMediaStore
import com.calnodor.art.dorreto.free.base.ui.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FolderActivityTest {

    @Test
    fun listsTheSavedImagesUnderTheirDayTitle() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*storagePermissions())
        val now = System.currentTimeMillis() / 1000
        // Each row is an id, a time in seconds and a folder name. The assertions below expect one
        // shared title and the newer id 7 listed first.
        FakeMediaStore.setUp(arrayOf(7L, now, "Pictures"), arrayOf(8L, now - 60, "Pictures"))

        // A saved image as tall as the screen.
        val tall = File(app.cacheDir, "tall.png").apply {
            // A 360x720 bitmap would fill most of the list if a row took the decoded image's size;
            // the last assertion checks that it does not.
            outputStream().use { Bitmap.createBitmap(360, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Both ids read the same file, and the supplier opens a new stream on every call, so the
        // image can be read any number of times.
        for (id in 7..8) shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/$id")) { tall.inputStream() }

        val activity = Robolectric.buildActivity(FolderActivity::class.java).setup().get()
        // Loading is asynchronous, so this polls up to 60 times, 50 ms apart (about three
        // seconds), for stateMain.
        repeat(60) { if (activity.viewModel.state.get() != "stateMain") { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("stateMain", activity.viewModel.state.get())
        val items = activity.viewModel.items.get()!!
        assertEquals(listOf(FolderUI.Title::class, FolderUI.Item::class, FolderUI.Item::class), items.map { it::class })
        assertEquals("content://media/external/images/media/7", (items[1] as FolderUI.Item).data.uriString)
        assertEquals(2, activity.viewModel.count.get())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        // An image row is a thumbnail, not a whole screen tall.
        val image = (list.getChildAt(1) as ViewGroup).getChildAt(0) as ImageView
        settle { image.drawable is BitmapDrawable }
        assertTrue(image.drawable is BitmapDrawable)
        assertTrue(list.getChildAt(1).height < list.height / 2)
    }

    @Test
    fun deletingTheLastImageLeavesAnEmptyList() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*storagePermissions())
        FakeMediaStore.setUp(arrayOf(7L, System.currentTimeMillis() / 1000, "Pictures"))
        val activity = Robolectric.buildActivity(FolderActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.childCount == 2 }
        // shown() needs exactly one view containing this text, so the count label must appear once
        // in this wording.
        assertTrue(shown(activity.window.decorView, "Photos: 1").isShown) // not "1 photos"
        list.getChildAt(1).performClick()
        // Clicking the item opens a detail fragment, which the test waits for until it is resumed.
        settle { activity.supportFragmentManager.fragments.any { it.isResumed } }
        // The detail's back arrow shows.
        val back = DataBindingUtil.getBinding<ImageOptionsBinding>(activity.supportFragmentManager.fragments.single().requireView())!!.firstImage
        assertTrue(back.isShown && back.drawable != null)
        // The detail's Delete, and the system's confirmation of it.
        (shown(activity.supportFragmentManager.fragments.single().requireView(), "Delete").parent as View).performClick()
        // The rows are emptied before the confirmation result is sent, so the reload after
        // deletion finds nothing.
        FakeMediaStore.rows = emptyList()
        // The system's delete consent arrives as an IntentSender request. The test answers it
        // through the activity result registry with RESULT_OK and the request code the shadow
        // recorded.
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        settle { activity.viewModel.state.get() == "stateEmpty" }
        assertFalse(list.isShown)
        assertTrue(shown(activity.window.decorView, activity.getString(com.base.R.string.base_state_empty)).isShown)
    }

    /**
     * Collects the views under root whose text contains the given text; single() throws unless
     * exactly one matches.
     */
    private fun shown(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
}
