/*
 * Downloads a background image through Glide, keyed by the image id rather than the URL. It then
 * copies the downloaded file into a per-category folder and emits that copy's absolute path.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import io.reactivex.Observable
import java.io.FileInputStream

object BGStoreDownloader {
    fun downloadBackgroundImage(path: String, id: String, category: String): Observable<String> {
        return Observable.fromCallable {
            val keyCache = BGStoreFilePathBuilder.getCacheKeyFullSize(id)
            val urlCache = object : GlideUrl(path) {
                override fun getCacheKey() = keyCache
            }

            // submit().get() blocks until the file is ready, so the Observable has to be
            // subscribed off the main thread.
            Glide.with(App.instance)
                .download(urlCache)
                .submit()
                .get()
        }.map {
            AppStorageHelper.save(
                folderName = BGStoreFilePathBuilder.getDownloadBGCategoryFolder(category),
                fileName = BGStoreFilePathBuilder.getDownloadBGName(id),
                fileFrom = FileInputStream(it)
            ).absolutePath
        }
    }
}
