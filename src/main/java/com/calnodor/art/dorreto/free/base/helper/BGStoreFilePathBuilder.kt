/*
 * Builds the folder paths, file names and Glide cache keys for downloaded backgrounds from an
 * image id and a category.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.calnodor.art.dorreto.free.base.App
import java.io.File

object BGStoreFilePathBuilder {
    private const val BACKGROUND_STORE_FOLDER = "Background Store"

    fun getDownloadBGFolder(): File {
        val folder = File(App.instance.filesDir, BACKGROUND_STORE_FOLDER)
        // Creates the folder under filesDir on first use; the category subfolder returned by
        // getDownloadBGCategoryFolder is not created here.
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    fun getDownloadBGCategoryFolder(category: String): String {
        return File(getDownloadBGFolder(), category).absolutePath
    }

    fun getDownloadBGName(id: String): String {
        return "IMG_$id"
    }

    fun getCacheKeyFullSize(id: String): String {
        return "background_store_full_size_$id"
    }

    fun getCacheKeyThumbnail(id: String): String {
        return "background_store_thumbnail_$id"
    }
}
