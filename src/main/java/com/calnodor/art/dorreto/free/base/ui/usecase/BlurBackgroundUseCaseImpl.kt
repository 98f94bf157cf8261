/*
 * Converts an intensity to a blur radius with BitmapBlur, then returns BlurHelper's Observable for
 * that radius and bitmap unchanged.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.content.Context
import android.graphics.Bitmap

import com.calnodor.art.dorreto.free.base.utils.BitmapBlur
import com.calnodor.art.dorreto.free.base.helper.BlurHelper
import com.calnodor.art.dorreto.free.base.helper.BlurHelperImpl

import io.reactivex.Observable

class BlurBackgroundUseCaseImpl(private val blurHelper: BlurHelper = BlurHelperImpl()) : BlurBackgroundUseCase {

    override fun handleBlur(context: Context, originalBackground: Bitmap, blurIntensity: Int): Observable<Bitmap> {
        // The incoming value is treated as an intensity, not a radius; the mapping lives only in
        // BitmapBlur.toBlurRadius.
        val blurRadius = BitmapBlur.toBlurRadius(blurIntensity)
        return blurHelper.blur(context, blurRadius, originalBackground)
    }
}
