/*
 * Loads emoji category metadata from the bundled emoji/info.json file and lists the image assets
 * in each category's folder. Parsed categories and per-folder asset lists stay cached in memory,
 * and each public call wraps its lookup in a Single that runs on subscription.
 */
package app.catalog

import app.bitmap.AssetUtils
import app.bitmap.readAssetText
import com.base.helper.gson.GsonHelper
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem
import com.calnodor.art.dorreto.free.base.entities.data.EmojiCategory
import io.reactivex.Single

object EmojiAssets {

    private val emojiCategories: MutableList<EmojiCategory> = mutableListOf()

    private val assetsByCategory: LinkedHashMap<String, List<AssetItem>> = linkedMapOf()

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson can build
     * EmojiCategory objects rather than untyped maps.
     */
    class EmojiCategoryListToken : TypeToken<Collection<EmojiCategory>>()

    private fun loadEmojiCategories(): List<EmojiCategory> {
        if (emojiCategories.isEmpty()) {
            val categories = GsonHelper.fromJsonList<EmojiCategory>(readAssetText("emoji/info.json"), EmojiCategoryListToken().type)
            emojiCategories.addAll(categories)
        }
        return emojiCategories
    }

    private fun loadCategoryAssets(category: EmojiCategory): List<AssetItem> {
        // Keyed by relativePath, so categories that share a folder also share one cached list.
        return assetsByCategory.getOrPut(category.relativePath) {
            AssetUtils.listAssets(category.relativePath).map { AssetItem("file:///android_asset/${category.relativePath}/$it") }
        }
    }

    fun observeEmojiCategories(): Single<List<EmojiCategory>> {
        return Single.fromCallable { loadEmojiCategories() }
    }

    fun observeCategoryAssets(category: EmojiCategory): Single<List<AssetItem>> {
        return Single.fromCallable { loadCategoryAssets(category) }
    }

}
