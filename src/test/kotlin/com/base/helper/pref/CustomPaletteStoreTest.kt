package com.base.helper.pref

import com.base.BaseTestApp
import com.calnodor.art.dorreto.free.base.data.DataStore
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.ColorPalette
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class CustomPaletteStoreTest {
    @Test
    fun palettesGoThroughGsonIntoPreferencesAndBack() {
        val warm = ColorPalette(listOf(Color(0xFFFF0000.toInt()), Color(0xFFFFA500.toInt())), true)
        val cold = ColorPalette(listOf(Color(0xFF0000FF.toInt())), true)
        assertEquals(emptyList<ColorPalette>(), DataStore.getCustomListColorPalette())
        DataStore.saveCustomColorPalette(warm)
        DataStore.saveCustomColorPalette(cold)
        // Matched by colours only.
        DataStore.deleteCustomColorPalette(warm.copy(isEnableDelete = false))

        assertEquals(listOf(cold), DataStore.getCustomListColorPalette().toList())
        assertEquals("[{\"colors\":[{\"value\":-16776961}],\"isEnableDelete\":true}]",
            SharePreferencesHelper.pref.getString("saveCustomColorPalette", null))
    }
}
