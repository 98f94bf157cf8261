/*
 * Builds entries with android_asset file URLs for the backgrounds folder or any given asset
 * folder, and merges two colour palette sources into one list. Only the background list is kept in
 * memory, and only once a listing has returned at least one entry.
 */
package app.catalog

import app.bitmap.AssetUtils
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile
import com.calnodor.art.dorreto.free.base.entities.data.Color
import java.io.IOException

object AssetsBackgroundRepository {
    private val backgroundCache = mutableListOf<AssetsFile>()

    @Throws(IOException::class)
    fun loadBackgrounds(): List<AssetsFile> {
        if (backgroundCache.isEmpty()) {
            // If the folder lists nothing, the cache stays empty, so the folder is listed again on
            // the next call.
            AssetUtils.listAssets("backgrounds").map { path -> AssetsFile(assetFilePath = "file:///android_asset/backgrounds/$path") }.run(backgroundCache::addAll)
        }
        // Returns a copy, so callers cannot change the cached list.
        return backgroundCache.toList()
    }

    @Throws(IOException::class)
    fun loadAssets(relativeAssetPath: String): List<AssetsFile> = AssetUtils.listAssets(relativeAssetPath).map { path ->
        AssetsFile(assetFilePath = "file:///android_asset/$relativeAssetPath/$path")
    }

    fun getColors(): MutableList<Color> = mutableListOf<Color>().apply {
        // Each call blocks until its palette source yields, and the alternate or legacy colours
        // come first.
        addAll(ColorPalettes.getAlternateOrLegacyColors().blockingGet())
        addAll(ColorPalettes.getColors().blockingGet())
    }
}
