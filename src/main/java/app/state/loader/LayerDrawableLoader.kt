package app.state.loader

import D1.h_2
import io.reactivex.Single
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.transform.ImageCacheKey
import com.base.utils.screenHeight
import com.base.utils.screenWidth
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer.LayerType
import g1.c_2

class LayerDrawableLoader {
    private fun createLayerDrawable(type: LayerType): Drawable {
        // The when is exhaustive over LayerType, so a new layer type will not compile until it is
        // handled here.
        return when (type) {
            is LayerType.LayerImage -> {
                // The options are keyed by the layer's file path.
                val options = h_2().b0(ImageCacheKey(type.filePath))
                val bitmap = c_2.t(App.instance)
                    .b()
                    .z0(type.filePath)
                    .a(options)
                    .D0(screenWidth(), screenHeight())
                    .get()
                    ?: throw Exception("Error while loading layer")
                BitmapDrawable(App.instance.resources, bitmap)
            }

            is LayerType.LayerColor -> {
                // Color layers need no file access or decoding.
                ColorDrawable(type.color)
            }
        }
    }

    fun loadLayerDrawable(layerType: LayerType): Single<Drawable> {
        return Single.fromCallable { createLayerDrawable(layerType) }
    }
}
