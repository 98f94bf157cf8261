package app.sticker.render

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable

/** Blurs a background bitmap by a radius, emitting the result when subscribed. */
interface BlurEffect {
    fun blurBackground(context: Context, blurRadius: Float, bitmap: Bitmap): Observable<Bitmap>
}
