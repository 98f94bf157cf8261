package app.bitmap

import Pa.k_2
import android.app.WallpaperManager
import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.App

object WallpaperUtils {

    fun setWallpaper(bitmapRetriever: () -> Bitmap?): k_2<Boolean> {
        return k_2.v {
            setWallpaperFromBitmap(bitmapRetriever)
        }
    }

    private fun setWallpaperFromBitmap(bitmapRetriever: () -> Bitmap?): Boolean {
        // A null bitmap returns false and leaves the wallpaper untouched.
        val bitmap = bitmapRetriever() ?: return false
        WallpaperManager.getInstance(App.getInstance()).setBitmap(bitmap)
        // The bitmap is recycled after use, so the retriever must hand over one that nothing else
        // still uses.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return true
    }
}
