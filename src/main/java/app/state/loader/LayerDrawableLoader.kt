/*
 * Produces the drawable for a background layer when the Single is subscribed. An image layer is
 * loaded through Glide as a bitmap requested at screen width and height. A color layer becomes a
 * ColorDrawable of its color.
 */
package app.state.loader

import com.bumptech.glide.request.RequestOptions
import io.reactivex.Single
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.transform.ImageCacheKey
import com.base.utils.screenHeight
import com.base.utils.screenWidth
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer.LayerType
import com.bumptech.glide.Glide

class LayerDrawableLoader {
    private fun createLayerDrawable(type: LayerType): Drawable {
        return when (type) {
            is LayerType.LayerImage -> {
                // The ImageCacheKey built from the file path is set as the request signature,
                // which Glide adds to its cache keys for this load.
                val options = RequestOptions().signature(ImageCacheKey(type.filePath))
                // get blocks until the bitmap is ready, and Glide rejects that call on the main
                // thread, so the Single must be subscribed off the main thread.
                val bitmap = Glide.with(App.instance)
                    .asBitmap()
                    .load(type.filePath)
                    .apply(options)
                    .submit(screenWidth(), screenHeight())
                    .get()
                    ?: throw Exception("Error while loading layer")
                BitmapDrawable(App.instance.resources, bitmap)
            }

            is LayerType.LayerColor -> {
                ColorDrawable(type.color)
            }
        }
    }

    fun loadLayerDrawable(layerType: LayerType): Single<Drawable> {
        return Single.fromCallable { createLayerDrawable(layerType) }
    }
}
