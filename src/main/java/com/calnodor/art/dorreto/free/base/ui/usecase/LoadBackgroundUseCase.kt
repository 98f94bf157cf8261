/*
 * Declares loading a bitmap from a path as an Observable.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.graphics.Bitmap

import io.reactivex.Observable

interface LoadBackgroundUseCase {
    fun loadBackground(path: String): Observable<Bitmap>
}
