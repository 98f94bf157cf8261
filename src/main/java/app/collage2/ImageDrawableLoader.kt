/*
 * Loads one image unfiltered, sized as a single screen-wide piece.
 */
package app.collage2

import android.graphics.drawable.Drawable
import io.reactivex.Single

class ImageDrawableLoader {
    fun loadDrawable(path: String, pieceIndex: Int): Single<Drawable> = BitmapDrawableLoader().loadDrawable(path, null, 1)
}
