/*
 * Sets the device wallpaper from a bitmap supplied by a callback. The work is wrapped in an
 * Observable, so it runs only on subscription and on the caller's scheduler.
 */
package app.bitmap

import io.reactivex.Observable
import android.app.WallpaperManager
import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.App

object WallpaperUtils {

    fun setWallpaper(bitmapRetriever: () -> Bitmap?): Observable<Boolean> {
        return Observable.fromCallable {
            setWallpaperFromBitmap(bitmapRetriever)
        }
    }

    private fun setWallpaperFromBitmap(bitmapRetriever: () -> Bitmap?): Boolean {
        // A null bitmap emits false and sets nothing.
        val bitmap = bitmapRetriever() ?: return false
        WallpaperManager.getInstance(App.instance).setBitmap(bitmap)
        // The bitmap is recycled after use, so the callback must hand over one that no other code
        // still draws.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return true
    }
}
