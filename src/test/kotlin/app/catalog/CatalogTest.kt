/*
 * Checks the bundled catalogues and the custom palette store against the app's real assets, raw
 * config and shared preferences. Background folders and their images come from
 * AssetsBackgroundRepository, sticker packs come from StickerPacks, and palettes come from
 * CustomColorPaletteRepository, whose saves and deletes are Completables awaited in turn. Two
 * tests cover both orders of loading and saving: one reads the list before the first save, and the
 * other writes a stored list straight to preferences before any read.
 */
package app.catalog

import com.base.helper.gson.GsonHelper
import com.base.helper.pref.SharePreferencesHelper
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.entities.data.Color
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.data.StickerPack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CatalogTest {

    @Test
    fun backgroundCatalogueListsItsAssets() {
        // Bundled backgrounds are folders of images.
        assertEquals(listOf("file:///android_asset/backgrounds/plain"), AssetsBackgroundRepository.loadBackgrounds().map { it.assetFilePath })
        // Sorted, so the check does not depend on the order of the asset listing.
        assertEquals(
            listOf("file:///android_asset/backgrounds/plain/bg_blue.png", "file:///android_asset/backgrounds/plain/bg_pink.png"),
            AssetsBackgroundRepository.loadAssets("backgrounds/plain").map { it.assetFilePath }.sorted()
        )
        // No remote "stickers" value: the packs come from the bundled raw config.
        assertEquals(listOf("basic"), StickerPacks.observeStickerPacks().blockingGet().map { (it as StickerPack.Remote).id })
    }

    @Test
    fun customPaletteSavesDeletesAndReloads() {
        val red = ColorPalette(listOf(Color(0xFFFF0000.toInt()), Color(0xFF00FF00.toInt())), true)
        val blue = ColorPalette(listOf(Color(0xFF0000FF.toInt())), true)
        // The list is read before any save, so the later saves update a list that is already
        // loaded.
        CustomColorPaletteRepository.getCustomPalettes()
        CustomColorPaletteRepository.savePalette(red).blockingAwait()
        CustomColorPaletteRepository.savePalette(blue).blockingAwait()
        CustomColorPaletteRepository.deletePalette(red).blockingAwait()
        // Only blue is left after red is deleted; a list comparison also checks order.
        assertEquals(listOf(blue), CustomColorPaletteRepository.getCustomPalettes().toList())
        CustomColorPaletteRepository.deletePalette(blue).blockingAwait()
        // With no custom palettes left, the packs come down to one, named Basic.
        assertEquals("Basic", CustomColorPaletteRepository.getPalettePacks().single().name)
    }

    @Test
    fun aPaletteSavedBeforeTheListIsLoadedKeepsTheSavedOnes() {
        val red = ColorPalette(listOf(Color(0xFFFF0000.toInt())), true)
        val blue = ColorPalette(listOf(Color(0xFF0000FF.toInt())), true)
        // A palette saved in an earlier run of the app.
        SharePreferencesHelper.pref.edit().putString("saveCustomColorPalette", GsonHelper.toJson(listOf(red))).commit()
        CustomColorPaletteRepository.savePalette(blue).blockingAwait()
        // The stored red comes first and the new blue follows it, so saving before loading keeps
        // what was stored.
        assertEquals(listOf(red, blue), CustomColorPaletteRepository.getCustomPalettes().toList())
        // andThen runs the second delete only after the first completes, leaving the store empty.
        CustomColorPaletteRepository.deletePalette(red).andThen(CustomColorPaletteRepository.deletePalette(blue)).blockingAwait()
    }
}
