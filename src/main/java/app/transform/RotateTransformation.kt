/*
 * A Glide bitmap transformation that rotates and flips an image according to a Rotation config. A
 * null config passes the bitmap through unchanged.
 */
package app.transform

import android.graphics.Bitmap
import app.background.BitmapTransformer
import model.rotation.Rotation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RotateTransformation(
    private val config: Rotation?
) : BitmapTransformation() {

    private val transformer: BitmapTransformer by lazy {
        BitmapTransformer()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (config != null) {
            // The transformer's async result is awaited with blockingGet on Glide's worker thread.
            // A negative flip value means mirror on that axis.
            transformer
                .transform(toTransform, config.getRotate().toFloat(), config.getFlipH() < 0, config.getFlipV() < 0).blockingGet()!!
        } else {
            toTransform
        }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key embeds the config's string form, so a null config yields "rotatenull" and
        // configs share a key whenever their strings match.
        messageDigest.update("rotate$config".toByteArray())
    }
}
