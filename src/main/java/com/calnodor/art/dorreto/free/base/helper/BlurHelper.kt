/*
 * Contract for blurring a bitmap by a radius, delivered through an Observable.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable

interface BlurHelper {
    fun blur(context: Context, radius: Float, originalBackgroundBitmap: Bitmap): Observable<Bitmap>
}
