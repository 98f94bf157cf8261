/*
 * Lists bloom and image brush assets into two separate in-memory lists, each filled the first time
 * its listing returns entries. Each list is exposed through a Single that does the listing only
 * when subscribed.
 */
package app.catalog

import app.bitmap.AssetUtils
import io.reactivex.Single
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile
import java.io.IOException

object BrushAssetRepository {
    private val imageBrushes = mutableListOf<AssetsFile>()
    private val bloomBrushes = mutableListOf<AssetsFile>()

    @Throws(IOException::class)
    private fun loadBloomBrushes(): List<AssetsFile> {
        if (bloomBrushes.isEmpty()) {
            AssetUtils.listAssets("brush/bloom").map { path ->
                AssetsFile(assetFilePath = "file:///android_asset/brush/bloom/$path")
            }.run(bloomBrushes::addAll)
        }
        // Returns the cached mutable list itself rather than a copy, so every later call gets the
        // same instance.
        return bloomBrushes
    }

    @Throws(IOException::class)
    private fun loadImageBrushes(): List<AssetsFile> {
        if (imageBrushes.isEmpty()) {
            AssetUtils.listAssets("brush/image").map { path ->
                AssetsFile(assetFilePath = "file:///android_asset/brush/image/$path")
            }.run(imageBrushes::addAll)
        }
        return imageBrushes
    }

    /**
     * fromCallable defers the listing until subscription, and an IOException from it reaches the
     * subscriber as an error.
     */
    fun observeBloomBrushes(): Single<List<AssetsFile>> = Single.fromCallable(::loadBloomBrushes)

    fun observeImageBrushes(): Single<List<AssetsFile>> = Single.fromCallable(::loadImageBrushes)
}
