package app.editor.render

import io.reactivex.Single
import android.content.Context
import g1.c_2
import r1.g_2
import java.io.File

/**
 * Loads the file for a URL, identified by a custom cache key.
 */
object CachedFileLoader {

    fun loadCachedFile(context: Context, url: String, cacheKey: String): Single<File> {
        return Single.fromCallable { loadFromCache(context, url, cacheKey) }
    }

    private fun loadFromCache(context: Context, url: String, cacheKey: String): File {
        return c_2.t(context)
            .e(CacheKeyRequest(url, cacheKey))
            .C0()
            .get()
    }

    private class CacheKeyRequest(url: String, private val cacheKey: String) : g_2(url) {
        /**
         * The cache key is the caller's value rather than one taken from the URL handed to the
         * base class.
         */
        override fun getCacheKey(): String = cacheKey
    }
}
