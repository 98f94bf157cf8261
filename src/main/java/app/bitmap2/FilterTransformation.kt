/*
 * Glide transformation that runs a Normal or Glitch filter over the loaded bitmap on the GPU. Any
 * other filter, a null result or any error leaves the input unchanged. The disk cache key comes
 * from the filter's own key.
 */
package app.bitmap2

import android.graphics.Bitmap
import app.effects.EffectFactory
import app.sticker.render.GpuFilterApplier
import com.base.utils.log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.calnodor.art.dorreto.free.base.entities.data.Filter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import java.security.MessageDigest

class FilterTransformation(private val filter: Filter) : BitmapTransformation() {

    companion object {

    }

    /**
     * Returns a Lazy so the effect is built only when transform reads value inside its try; any
     * other filter type yields null.
     */
    private fun createTransform(): Lazy<GPUImageFilter>? {
        return when (filter) {
            is Filter.Normal -> EffectFactory.createEffect(filter.type.id)
            is Filter.Glitch -> EffectFactory.createEffect(filter.type.id, filter.adjustProgress)
            else -> null
        }
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        return try {
            // A missing effect returns the input as is, and a failed apply falls back to it too.
            val transform = createTransform()?.value ?: return toTransform
            GpuFilterApplier.applyFilter(toTransform, transform) ?: toTransform
        } catch (ex: Exception) {
            log("ERROR FILTER: $ex")
            toTransform
        } catch (error: OutOfMemoryError) {
            log("ERROR FILTER: $error")
            toTransform
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Filters with different cacheKey values hash differently, so their outputs are cached
        // apart.
        messageDigest.update((filter.cacheKey + "_2").toByteArray())
    }

}
