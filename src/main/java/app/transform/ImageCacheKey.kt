/*
 * Supplies a Glide disk-cache key for an image path. Asset paths use the path alone, while file
 * paths also carry the file's last-modified time, so a file edited in place gets a new cache
 * entry.
 */
package app.transform

import app.bitmap.isAssetPath
import com.base.utils.log
import com.bumptech.glide.load.Key
import java.io.File
import java.security.MessageDigest

class ImageCacheKey(
    private val key: String?,
    private val prefixCacheKey: String = ""
) : Key {

    private fun buildKey(): String = if (!key.isNullOrEmpty()) {
        // The optional prefix lets different uses of one path keep separate cache entries.
        if (isAssetPath(key)) prefixCacheKey + key.orEmpty()
        else prefixCacheKey + "${key.orEmpty()}_${File(key!!.replace("file:///", "")).lastModified()}"
    } else ""

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // A null or empty key yields an empty string, so nothing is added to the digest.
        buildKey().let { log("key: $it", "CACHE"); messageDigest.update(it.toByteArray()) }
    }
}
