/*
 * A process-wide LRU cache of bitmaps by string key, sized to one eighth of the VM's maximum
 * memory.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.graphics.Bitmap
import android.util.LruCache

object BitmapPool {
    /**
     * Measured in KB to match sizeOf; for example, a 256 MB maximum gives 32768 KB.
     */
    private val cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
    private val memoryCache = object : LruCache<String, Bitmap>(cacheSize) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    fun get(key: String): Bitmap? = memoryCache[key]

    fun put(key: String, bitmap: Bitmap) {
        memoryCache.put(key, bitmap)
    }
}
