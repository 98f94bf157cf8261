/*
 * Checks the lists that ItemListFactory produces by blocking on each reactive result under
 * Robolectric with the App application. The expected orders fix where the picker entries sit ahead
 * of the plain colour items. They also fix which ids and preview files the two-area collage
 * layouts carry, and that a size with no layouts ends in EmptyDataException rather than an empty
 * list.
 */
package app.editor.render

import app.background2.BackgroundType
import app.color.ColorType
import app.errors.EmptyDataException
import com.telvivo.grid.GridCollageLayout
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ItemListFactoryTest {

    @Test
    fun colourListsPutTheirPickersFirst() {
        // The collage background colours: no titles, and the image picker goes between None and Custom.
        val background = ItemListFactory.backgroundItems(BackgroundType.COLORS).blockingGet()
        assertEquals(listOf(ColorUI.None, CollageFeatureUI.PickImage, ColorUI.Custom), background.take(3))
        // Past the first three entries, every entry must be a plain colour item; an empty tail
        // also passes, because all is true on an empty list.
        assertTrue(background.drop(3).all { it is ColorUI.Item })
        // Text colours have a title and no None.
        val text = ItemListFactory.colorItemsByType(ColorType.TEXT).blockingGet()
        assertEquals(listOf(ColorUI.Title(R.string.default_colors), ColorUI.Custom), text.take(2))
    }

    @Test
    fun collageLayoutsComeWithTheirPreviews() {
        val layouts = ItemListFactory.collageLayoutItems(2).blockingGet()
        assertEquals(listOf("collage_2_columns", "collage_2_slant"), layouts.map { it.id })
        assertTrue(layouts.all { File(it.previewImagePath).length() > 0 })
        // The second layout, "collage_2_slant", must be a grid layout with exactly as many areas
        // as the size asked for.
        assertEquals(2, (layouts[1].layout as GridCollageLayout).areaCount)
    }

    @Test
    fun collageSizeWithoutLayoutsIsAnError() {
        // A test observer is used because blockingGet would throw here instead of letting the
        // error type be checked.
        ItemListFactory.collageLayout(10).test().assertError(EmptyDataException::class.java)
    }
}
