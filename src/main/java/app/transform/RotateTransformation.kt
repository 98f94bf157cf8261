package app.transform

import android.graphics.Bitmap
import app.background.BitmapTransformer
import model.rotation.Rotation
import n1.d_2
import bitmap.resource.e_2
import java.security.MessageDigest

class RotateTransformation(
    private val config: Rotation?
) : e_2() {

    private val transformer: BitmapTransformer by lazy {
        BitmapTransformer()
    }

    override fun b(pool: d_2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (config != null) {
            // Flips apply only for negative flip values, so 1 and 0 both mean no flip; with a
            // non-null config the transformer's result must be non-null or this throws.
            transformer
                .transform(toTransform, config.rotate, config.flipH < 0, config.flipV < 0).value()!!
        } else {
            // A null config returns the input unchanged.
            toTransform
        }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // A null config gives the key "rotatenull", so every unrotated image shares one key.
        messageDigest.update("rotate$config".toByteArray())
    }
}
