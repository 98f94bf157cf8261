/*
 * Drives the image picker over a fake media store of two "Camera" photos, then checks what it
 * hands back and what the collage layouts make of it. Each test opens SelectImagesActivity and
 * waits for its view model to reach "stateMain". It then gives the gallery RecyclerView a fixed
 * 1080×1920 size so its holders exist, clicks rows by adapter position and idles the main looper
 * after each click. The first test follows the picks out through the activity result into
 * CollageLayoutViewModel; the second checks the tray, the pick badges and removal from the tray.
 */
package com.calnodor.art.dorreto.free.base.ui.collage

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.collage.CollageLayoutViewModel
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesActivity
import com.calnodor.art.dorreto.free.base.ui.FakeMediaStore
import com.calnodor.art.dorreto.free.base.ui.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selectdata.SelectImagesData
import selectdata.SelectedImagesTransitionData

@RunWith(RobolectricTestRunner::class)
class CollagePickTest {


    /**
     * An EXACTLY spec makes measure take the given size as it stands, whatever the view would ask
     * for.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun twoPickedGalleryImagesComeBackAndTwoImageLayoutsLoad() {
        // Seconds since the epoch, the unit both fake rows are given their time in.
        val now = System.currentTimeMillis() / 1000
        FakeMediaStore.setUp(arrayOf(7L, now, "Camera"), arrayOf(8L, now, "Camera"))
        // The picker starts with an empty list of earlier picks, under the same "extrasImages" key
        // it answers on.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectImagesActivity::class.java)
            .putExtra("extrasImages", SelectedImagesTransitionData(emptyList()))
        val controller = Robolectric.buildActivity(SelectImagesActivity::class.java, intent).setup()
        val activity = controller.get()
        settle { activity.viewModel.stateLiveData.get() == "stateMain" }

        // Three rows for two photos: row 0 is the album's title and rows 1 and 2 are its images.
        assertEquals(3, activity.viewModel.galleryItems.get()?.size)
        // Without a measure and layout the RecyclerView has no children, so
        // findViewHolderForAdapterPosition would return null for every row.
        val gallery = activity.findViewById<RecyclerView>(R.id.recyclerViewPrimary).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        shadowOf(Looper.getMainLooper()).idle()
        // the album's title stands on a row of its own, above its images
        assertTrue(gallery.findViewHolderForAdapterPosition(1)!!.itemView.top >= gallery.findViewHolderForAdapterPosition(0)!!.itemView.bottom)
        // Row 2 is clicked before row 1, and the result checked below fixes the order in which the
        // two URIs must come back.
        listOf(2, 1).forEach { gallery.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // Confirming finishes the activity with its result, so the wait ends once it is finishing.
        activity.onCardClick()
        settle { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<SelectImagesData>("extrasImages")!!
        assertEquals(listOf("content://media/external/images/media/8", "content://media/external/images/media/7"), picked.images)

        val layouts = CollageLayoutViewModel()
        // Layouts are asked for by the number of picked images, here 2, and arrive asynchronously,
        // hence the wait for a non-null list.
        layouts.loadLayouts(picked.images.size)
        settle { layouts.layouts.get() != null }
        assertEquals(listOf("collage_2_columns", "collage_2_slant"), layouts.layouts.get()!!.map { it.id })
    }

    @Test
    fun threePicksStandWholeSideBySideInTheTrayAndATapRemovesOne() {
        val now = System.currentTimeMillis() / 1000
        // The gallery the other test sees (the app keeps its first query); the picker takes an image twice.
        FakeMediaStore.setUp(arrayOf(7L, now, "Camera"), arrayOf(8L, now, "Camera"))
        val activity = Robolectric.buildActivity(SelectImagesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SelectImagesActivity::class.java)).setup().get()
        settle { activity.viewModel.stateLiveData.get() == "stateMain" }
        val gallery = activity.findViewById<RecyclerView>(R.id.recyclerViewPrimary).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1 is clicked twice and row 2 once, which gives three picks from two photos.
        listOf(1, 2, 1).forEach { gallery.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); shadowOf(Looper.getMainLooper()).idle() }

        assertNotNull("the back arrow shows", ((activity.findViewById<View>(R.id.labelView).parent as ViewGroup).getChildAt(0) as ImageView).drawable)
        val tray = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The tray binds its rows after the clicks, so its child count is waited on before
        // checking that all three lie whole inside its width.
        settle { tray.childCount == 3 }
        assertEquals(3, tray.childCount)
        (0 until 3).forEach { assertTrue(tray.getChildAt(it).left >= 0 && tray.getChildAt(it).right <= tray.width) }
        // each gallery image's badge counts its picks
        val label = { at: Int -> (gallery.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup).getChildAt(1) as TextView }
        // The badge is the holder's second child; a hidden badge reads as null, which is how an
        // image with no picks shows.
        val badge = { at: Int -> label(at).takeIf { it.isShown }?.text?.toString() }
        assertEquals(listOf("2", "1"), listOf(badge(1), badge(2)))
        // the count stands on a light mark of its own (or else on the photo, here a dark blue one) and reads on it
        val count = label(1)
        val behind = (count.background as? GradientDrawable)?.color?.defaultColor ?: 0xFF0D47A1.toInt()
        // 4.5:1 is the WCAG contrast minimum for normal text.
        assertTrue(ColorUtils.calculateContrast(count.currentTextColor, behind) >= 4.5)
        // The entry at tray index 1; once the tray tap removes it, its gallery row must show no
        // badge.
        val tapped = activity.viewModel.selectedImages.get()!![1]
        // Tapping a tray child removes its pick; the idle lets the view model update the list and
        // the badges.
        tray.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.viewModel.selectedImages.get()!!.size)
        assertTrue(tapped !in activity.viewModel.selectedImages.get()!!)
        assertEquals(null, badge(tapped.position))
    }
}
