/*
 * Opens AddTextActivity with "Hi" under "extrasText" and checks that a picked quote replaces the
 * text. On confirm, that quote is returned under the same key. The quote tabs load in the
 * background, so the test lets real time pass, idling the main looper as it goes, before reading
 * them.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.add_text

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.base.view.edittextview.IEditText
import com.calnodor.art.dorreto.free.base.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddTextActivityTest {

    @Test
    fun aPickedQuoteIsReturnedAsTheText() {
        val intent = Intent().putExtra("extrasText", "Hi")
        val activity = Robolectric.buildActivity(AddTextActivity::class.java, intent).setup().get()
        val editText = activity.findViewById<IEditText>(R.id.editText2)
        assertEquals("Hi", editText.text.toString())

        // About 500 ms of wall time in 10 ms steps, idling the main looper after each step so that
        // loaded results get bound.
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Life", "Wisdom"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val list = activity.findViewById<ViewPager>(R.id.viewPager).getChildAt(0) as RecyclerView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the rows bind on the next frame
        (list.getChildAt(1) as ViewGroup).getChildAt(0).performClick() // the quote card
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the card puts the quote's text into the edit field.
        assertEquals("No man ever steps in the same river twice.", editText.text.toString())

        // confirm() finishes the screen with RESULT_OK and the field's current text.
        activity.confirm()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("No man ever steps in the same river twice.", shadowOf(activity).resultIntent.getStringExtra("extrasText"))
    }
}
