package com.calnodor.art.dorreto.free.base.ui.setting

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.SettingActivityBinding
import com.base.helper.pref.SharePreferencesHelper
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.view.ItemSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Until the app's mapper is built, the settings layout is mapped here to its binding class. */
private val testLayouts = HashMap<Int, (DataBindingComponent, View) -> ViewDataBinding>()

/** MergedDataBinderMapper keeps one mapper per class, so every test's layouts go into one map. */
fun mapLayoutsWithoutAppMapper(vararg layouts: Pair<Int, (DataBindingComponent, View) -> ViewDataBinding>) {
    if (runCatching { Class.forName("com.calnodor.art.dorreto.free.base.DataBinderMapperImpl") }.isSuccess) return
    testLayouts.putAll(layouts)
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
        override fun getDataBinder(c: DataBindingComponent?, view: View, id: Int) = testLayouts[id]?.invoke(c ?: object : DataBindingComponent {}, view)
        override fun getDataBinder(c: DataBindingComponent?, views: Array<View>, id: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(id: Int): String? = null
    })
}

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun colourSwitchTogglesThePreferenceTheColourListReads() {
        mapLayoutsWithoutAppMapper(R.layout.activity_setting to { c, v -> SettingActivityBinding(c, v) })
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val item = activity.findViewById<ItemSetting>(R.id.colorSetting)
        assertEquals("true is the default", true, item.checkedSwitch)
        item.performClick()
        assertFalse(item.checkedSwitch)
        assertEquals("false", SharePreferencesHelper.pref.getString("prefUseNewColorList", null))
    }
}
