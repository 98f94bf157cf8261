/*
 * Covers the home screen's drawer and its entry points. Each test clicks a view by id, draws and
 * idles the window, and reads the next activity the shadow recorded. The drawer test checks open
 * and closed states. The card and menu tests check the class, action or data of the started
 * intent. The remove-ads test checks that nothing starts and that premium stays inactive.
 */
package com.calnodor.art.dorreto.free.base.ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.bitmap.PREMIUM_HELPER_WRAPPER
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Lazy, so the activity is built on first use; JUnit creates a new test instance, and so a new
     * activity, for each test method.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val drawer by lazy { activity.findViewById<DrawerLayout>(R.id.drLayout)!! }

    /**
     * Returns null when the click started nothing, which removeAdsBuysNothing relies on.
     */
    private fun click(id: Int): Intent? {
        activity.findViewById<View>(id)!!.performClick()
        settle()
        return shadowOf(activity).nextStartedActivity
    }

    /** Draws frames so the drawer's slide (run from computeScroll while drawing) reaches its end. */
    private fun settle() = repeat(20) {
        // The bitmap is 1x1 because only the draw pass matters here, not its pixels.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        // Twenty rounds of 50 ms give the slide about one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun menuOpensTheDrawerAndBackClosesIt() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        click(R.id.imMenu)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Back with the drawer open must only close the drawer, not finish the activity.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cardsOpenTheBackgroundPickerMyImagesAndTheGalleryPick() {
        assertEquals(BackgroundActivity::class.java.name, click(R.id.createContainer)!!.component!!.className)
        assertEquals(FolderActivity::class.java.name, click(R.id.folderContainer)!!.component!!.className)
        // The gallery card sends ACTION_GET_CONTENT instead of naming an activity class, so its
        // action is checked.
        assertEquals(Intent.ACTION_GET_CONTENT, click(R.id.galleryContainer)!!.action)
    }

    @Test
    fun shareSendsTheStoreLink() {
        val chooser = click(R.id.navShare)!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the suffix is checked: the shared link must end with the app's own package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))
    }

    @Test
    fun rateOpensTheStorePage() {
        assertEquals("market://details?id=" + activity.packageName, click(R.id.navRate)!!.dataString)
    }

    @Test
    fun removeAdsBuysNothing() {
        // A null intent means the click started no activity.
        assertNull(click(R.id.navRemoveAds))
        assertFalse(PREMIUM_HELPER_WRAPPER.isPremiumActive())
    }

    @Test
    fun moreAppsSearchesTheStore() {
        assertTrue(click(R.id.navMoreApp)!!.dataString!!.startsWith("market://search?q=pub:"))
    }
}
