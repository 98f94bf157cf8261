/*
 * Wraps a blocking Glide download in a Single, so nothing runs until subscription. The request's
 * cache key is the given string instead of the URL, so two URLs that share a key also share one
 * cache entry.
 */
package app.editor.render

import io.reactivex.Single
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import java.io.File

/**
 * Loads the file for a URL, identified by a custom cache key.
 */
object CachedFileLoader {

    fun loadCachedFile(context: Context, url: String, cacheKey: String): Single<File> {
        // fromCallable delivers any exception thrown by the blocking get() as the Single's error.
        return Single.fromCallable { loadFromCache(context, url, cacheKey) }
    }

    private fun loadFromCache(context: Context, url: String, cacheKey: String): File {
        return Glide.with(context)
            .download(CacheKeyRequest(url, cacheKey))
            .submit()
            .get()
    }

    private class CacheKeyRequest(url: String, private val cacheKey: String) : GlideUrl(url) {
        /**
         * Glide uses this key for cache lookup and storage, so the URL itself plays no part in
         * cache identity.
         */
        override fun getCacheKey(): String = cacheKey
    }
}
