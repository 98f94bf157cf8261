package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import android.graphics.Bitmap
import app.bitmap.blur
import io.reactivex.Observable

class BlurHelperImpl : BlurHelper {
    override fun blur(context: Context, radius: Float, originalBackgroundBitmap: Bitmap): Observable<Bitmap> {
        // A zero radius skips BitmapBlur; callers needing the unblurred original must pass a copy.
        return Observable.fromCallable {
            // blur returns a new, blurred bitmap; the original is left as it is
            if (radius == 0f) originalBackgroundBitmap else
                blur(context, originalBackgroundBitmap, radius)
        }
    }
}
