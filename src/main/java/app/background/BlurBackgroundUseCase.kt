/*
 * Delegates background blurring to a BlurEffect, BlurBackground by default, after first converting
 * the incoming radius with radiusFromPercent.
 */
package app.background

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable
import app.bitmap.radiusFromPercent
import app.sticker.render.BlurBackground
import app.sticker.render.BlurEffect

class BlurBackgroundUseCase(private val blurHelper: BlurEffect = BlurBackground()) : BlurUseCase {

    override fun blur(context: Context, originalBackground: Bitmap, radius: Int): Observable<Bitmap> {
        // The Observable comes straight from the helper, so its threading and errors follow the
        // helper's behaviour.
        return blurHelper.blurBackground(
            context = context,
            blurRadius = radiusFromPercent(radius),
            bitmap = originalBackground
        )
    }

}
