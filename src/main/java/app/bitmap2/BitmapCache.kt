/*
 * Process-wide LRU cache of bitmaps by string key, evicting least recently used entries once their
 * total size passes the limit.
 */
package app.bitmap2

import android.graphics.Bitmap
import android.util.LruCache

object BitmapCache {
    /**
     * One eighth of the heap limit in kilobytes, e.g. a 256 MB heap gives 32768.
     */
    private val maxSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()

    // Size is measured in kilobytes, matching maxSize
    private val cache = object : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    fun get(key: String) = cache.get(key)

    fun put(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }
}
