/*
 * Drives the settings screen under Robolectric and checks what its controls leave behind. The
 * first test flips the colour row's switch, then reads the stored preference as a string and
 * checks the row's binding layout. The second test clicks a child of the first settings card by
 * its index and inspects the newest alert dialog.
 */
package com.calnodor.art.dorreto.free.base.ui.setting

import com.base.helper.pref.SharePreferencesHelper
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.view.ItemSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun colourSwitchTogglesThePreferenceTheColourListReads() {
        // setup() runs the activity through create, start, resume and visible, so its views are
        // attached before their bounds are compared below.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val item = activity.findViewById<ItemSetting>(R.id.colorSetting)
        assertEquals("true is the default", true, item.checkedSwitch)
        // A click on the row itself toggles its switch, and the preference is then read back with
        // getString, so the value is stored as the text "false".
        item.performClick()
        assertFalse(item.checkedSwitch)
        assertEquals("false", SharePreferencesHelper.pref.getString("prefUseNewColorList", null))
        // The row reads as its binding lays it out: an icon, and the switch above the row's divider.
        assertTrue(item.binding.imageTwo.drawable != null)
        // bottom and top are relative to each view's parent, so this compares positions inside the
        // row's layout; touching edges, where the values are equal, still pass.
        assertTrue(item.binding.switchView.bottom <= item.binding.includeItem.root.top)
    }

    @Test
    fun supportOpensTheSupportContact() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val firstCard = activity.findViewById<ViewGroup>(R.id.settingCardView).getChildAt(0) as ViewGroup
        // Children count from zero. Reordering the card's rows would move this tap to a different
        // item.
        firstCard.getChildAt(3).performClick() // Support, the fourth item
        // This returns the most recent AlertDialog that was shown. A dialog opened later by the
        // same click would be the one checked.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.get_it_now_and_select_free_provide),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
