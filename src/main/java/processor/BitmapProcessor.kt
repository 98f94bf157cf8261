package processor

import android.graphics.Bitmap
import app.bitmap.blur
import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Single

/** The blurred copy of the fit background; radius 1 to 25. */
class BitmapProcessor {
    fun blur(bitmap: Bitmap, radius: Float): Single<Bitmap> = Single.fromCallable { blur(App.instance, bitmap, radius) }
}
