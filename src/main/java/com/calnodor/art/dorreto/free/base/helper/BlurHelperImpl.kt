package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.utils.BitmapBlur
import io.reactivex.Observable

class BlurHelperImpl : BlurHelper {
    override fun blur(context: Context, radius: Float, originalBackgroundBitmap: Bitmap): Observable<Bitmap> {
        // A zero radius skips BitmapBlur; callers needing the unblurred original must pass a copy.
        return Observable.fromCallable {
            // the blur is applied to the bitmap itself, which is then returned
            if (radius == 0f) originalBackgroundBitmap else
                originalBackgroundBitmap.also { BitmapBlur.blur(context, it, radius) }
        }
    }
}
