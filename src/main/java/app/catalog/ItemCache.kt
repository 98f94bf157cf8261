/*
 * Loads collage layouts for each type id through CollageRepository once, keeps them in a map keyed
 * by that id, and hands them out through a Single.
 */
package app.catalog

import collage.layout.CollageRepository
import layouts.CollageLayout
import io.reactivex.Single
import com.calnodor.art.dorreto.free.base.App
import java.io.FileNotFoundException

object ItemCache {
    private val itemCache = HashMap<Int, List<CollageLayout>?>()

    @Throws(FileNotFoundException::class)
    private fun loadItems(type: Int): List<CollageLayout>? {
        // Checks containsKey rather than null, so a null result is stored too and is not loaded
        // again.
        if (!itemCache.containsKey(type)) {
            itemCache[type] = CollageRepository.loadCollage(context = App.instance, collageId = type)
        }
        return itemCache[type]
    }

    fun observeItems(type: Int): Single<List<CollageLayout>> = Single.fromCallable { loadItems(type) }
}
