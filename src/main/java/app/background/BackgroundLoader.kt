/*
 * Wraps a blocking screen-sized bitmap load in an Observable, so the load only runs once something
 * subscribes.
 */
package app.background

import android.graphics.Bitmap
import io.reactivex.Observable
import app.bitmap.BitmapLoader

class BackgroundLoader : LoadUseCase {

    override fun load(path: String): Observable<Bitmap> {
        return Observable.fromCallable { loadBitmap(path) }
    }

    private fun loadBitmap(path: String): Bitmap {
        // A null load result becomes an exception, which reaches subscribers as onError.
        return BitmapLoader.loadScreenSized(path) ?: throw Exception("Unable to load background $path")
    }

}
