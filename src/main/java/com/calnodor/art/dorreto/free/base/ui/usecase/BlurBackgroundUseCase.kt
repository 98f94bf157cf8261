/*
 * Declares blurring a bitmap by an intensity value, with the result as an Observable.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.content.Context
import android.graphics.Bitmap

import io.reactivex.Observable

interface BlurBackgroundUseCase {
    fun handleBlur(context: Context, originalBackground: Bitmap, blurIntensity: Int): Observable<Bitmap>
}
