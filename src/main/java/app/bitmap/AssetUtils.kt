/*
 * Lists the entry names under an asset folder through the app's asset manager, and turns an asset
 * path into a display label with spaces and a capital first letter.
 */
package app.bitmap

import com.calnodor.art.dorreto.free.base.App
import java.io.File

object AssetUtils {

    fun listAssets(assetPath: String): List<String> {
        val assetManager = App.instance.assets
        return assetManager.list(assetPath)?.toList() ?: emptyList()
    }

    fun formatAssetName(assetFilePath: String): String {
        // Only the last path segment is kept, so "shapes/sea_wave" becomes "Sea wave"; an empty
        // name makes the indexing below throw.
        val assetName = File(assetFilePath).name.replace("_", " ")
        // Capitalize the first character only
        return Character.toUpperCase(assetName[0]) + assetName.substring(1)
    }
}
