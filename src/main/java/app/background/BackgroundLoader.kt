package app.background

import android.graphics.Bitmap
import Pa.k_2
import app.bitmap.BitmapLoader

class BackgroundLoader : LoadUseCase {

    override fun load(path: String): k_2<Bitmap> {
        return k_2.v { loadBitmap(path) }
    }

    private fun loadBitmap(path: String): Bitmap {
        // A null result becomes an exception naming the path, so a failed load arrives as an error
        // rather than a null bitmap.
        return BitmapLoader.loadScreenSized(path) ?: throw Exception("Unable to load background $path")
    }

}
