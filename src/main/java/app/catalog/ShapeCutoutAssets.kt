/*
 * Lists every file in the shape_cutout asset folder as an android_asset URL, and fetch wraps that
 * listing in a Single that serves as this FetchThenCacheSource's fetch step.
 */
package app.catalog

import app.bitmap.AssetUtils
import app.config.FetchThenCacheSource
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile
import io.reactivex.Single

object ShapeCutoutAssets : FetchThenCacheSource<List<AssetsFile>>() {

    private fun readShapeCutoutFiles() = AssetUtils.listAssets("shape_cutout").map { AssetsFile("file:///android_asset/shape_cutout/$it") }

    override fun fetch(): Single<List<AssetsFile>> {
        return Single.fromCallable { readShapeCutoutFiles() }
    }
}
