/*
 * Lists the bundled asset files for a decoration type and wraps each file name in an AssetItem
 * holding its android_asset URL. Lists are cached per type, and both public calls defer their work
 * into a Single until subscription.
 */
package app.catalog

import app.bitmap.AssetUtils
import app.data.OrnamentPathResolver
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem
import com.calnodor.art.dorreto.free.base.entities.type.DecorationType
import io.reactivex.Single

object DecorationAssets {

    private val assetsByCategory: HashMap<DecorationType, List<AssetItem>> = hashMapOf()

    private fun listAssets(path: String) = AssetUtils.listAssets(path).map { AssetItem("file:///android_asset/$path/$it") }

    private fun decorationTypes(): List<DecorationType> = mutableListOf(DecorationType.Border, DecorationType.Line, DecorationType.Typography)

    private fun loadCategoryAssets(type: DecorationType): List<AssetItem> {
        // getOrPut lists a type's folder only once; later calls reuse the stored list.
        return assetsByCategory.getOrPut(type) { listAssets(OrnamentPathResolver.getCategoryPath(type)) }
    }

    fun observeDecorationTypes(): Single<List<DecorationType>> = Single.fromCallable { decorationTypes() }

    fun observeCategoryAssets(categoryType: DecorationType): Single<List<AssetItem>> = Single.fromCallable { loadCategoryAssets(categoryType) }
}
