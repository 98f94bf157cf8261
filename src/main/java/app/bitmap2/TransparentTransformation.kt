/*
 * Glide transformation that puts the loaded image on top of a background drawable of the same
 * size, so its transparent areas show that background. The result comes from Glide's bitmap pool,
 * and any failure returns the input unchanged. Every instance writes the same constant disk cache
 * key.
 */
package app.bitmap2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.bitmap.BitmapLoader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TransparentTransformation(context: Context) : BitmapTransformation() {
    private val ID = "com.calnodor.art.dorreto.free.base.graphic.TransparentTransformation"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    /**
     * Keeps the application context, not the given one, so a passed Activity is not held by the
     * transformation.
     */
    private val appContext = context.applicationContext

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        return try {
            val grid = BitmapLoader.loadResource(appContext,
                com.calnodor.art.dorreto.free.base.R.drawable.background_resource,
                toTransform.width,
                toTransform.height
            ) ?: return toTransform
            // Output matches the input's size, not outWidth and outHeight, in ARGB_8888 so alpha
            // survives.
            val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
            val frame = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
            val canvas = Canvas(result)
            // A null source rect scales the whole background to fill the frame before the image is
            // drawn over it.
            canvas.drawBitmap(grid, null, frame, paint)
            canvas.drawBitmap(toTransform, 0f, 0f, paint)
            result
        } catch (error: Throwable) {
            toTransform
        }
    }

    /**
     * The key never depends on the input, so all instances share the same cache identity.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(ID_BYTES)
}
