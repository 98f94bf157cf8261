/*
 * Builds storage names for a background from its id, with separate full-size and thumbnail
 * prefixes; getBackgroundPath returns its argument unchanged.
 */
package app.data

object BackgroundStoreNames {

    fun fullSizeName(id: String): String {
        return "background_store_full_size_${id}"
    }

    fun thumbnailName(id: String): String {
        return "background_store_thumbnail_${id}"
    }

    fun getBackgroundPath(path: String) = path

}
