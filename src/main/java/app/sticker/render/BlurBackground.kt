package app.sticker.render

import android.content.Context
import android.graphics.Bitmap
import app.bitmap.blur
import io.reactivex.Observable

class BlurBackground : BlurEffect {

    override fun blurBackground(
        context: Context,
        radius: Float,
        originalBackgroundBitmap: Bitmap
    ): Observable<Bitmap> = Observable.fromCallable {
        applyBlur(radius, originalBackgroundBitmap, context)
    }

    /**
     * Returns the original bitmap when the radius is zero, otherwise a blurred copy of it.
     */
    private fun applyBlur(radius: Float, originalBackgroundBitmap: Bitmap, context: Context): Bitmap {
        // A zero radius returns the same bitmap instance rather than a copy, so callers may get
        // their input back.
        if (radius == 0f) {
            return originalBackgroundBitmap
        }
        return blur(context, originalBackgroundBitmap, radius)
    }
}
