package app.collage2

import android.graphics.drawable.Drawable

class ImagesBitmapLoader {
    private val loader = BitmapDrawableLoader()

    /** One drawable per path, in order, each sized for a collage of that many pieces. */
    fun loadDrawables(paths: List<String>): List<Drawable> = paths.map { loader.loadDrawable(it, null, paths.size).blockingGet() }
}
