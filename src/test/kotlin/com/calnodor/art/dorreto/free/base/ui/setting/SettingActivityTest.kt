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

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun colourSwitchTogglesThePreferenceTheColourListReads() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val item = activity.findViewById<ItemSetting>(R.id.colorSetting)
        assertEquals("true is the default", true, item.checkedSwitch)
        item.performClick()
        assertFalse(item.checkedSwitch)
        assertEquals("false", SharePreferencesHelper.pref.getString("prefUseNewColorList", null))
    }
}
