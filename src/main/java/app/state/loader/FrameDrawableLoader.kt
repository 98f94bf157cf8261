/*
 * Decodes a frame image from a path into a drawable on the subscribing thread. A bitmap that
 * converts to a nine-patch drawable is returned as that drawable. When the conversion yields null,
 * the bitmap is wrapped as a plain BitmapDrawable, and a failed decode becomes onError.
 */
package app.state.loader

import io.reactivex.Single
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.bitmap.BitmapLoader
import app.bitmap.toNinePatchDrawable
import com.calnodor.art.dorreto.free.base.App

class FrameDrawableLoader {
    private fun decodeFrameDrawable(path: String): Drawable {
        val loadingFrame = BitmapLoader.decodeFile(path) ?: throw Exception("Error while loading frame")
        return loadingFrame.toNinePatchDrawable() ?: BitmapDrawable(App.instance.resources, loadingFrame)
    }

    fun loadFrameDrawable(path: String): Single<Drawable> {
        return Single.fromCallable { decodeFrameDrawable(path) }
    }
}
