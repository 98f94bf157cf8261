package app.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.bitmap.openStream
import io.reactivex.Single

/** Decodes a gradient image (an asset, a file or a content uri) for the fit background. */
class ImageBitmapRepository {
    fun loadBitmap(path: String): Single<Bitmap> = Single.fromCallable {
        openStream(path)!!.use { BitmapFactory.decodeStream(it) }
    }
}
