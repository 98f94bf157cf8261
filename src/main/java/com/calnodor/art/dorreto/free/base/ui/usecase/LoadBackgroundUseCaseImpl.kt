/*
 * Wraps BitmapFileLoader in an Observable that reads the file only when subscribed.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.graphics.Bitmap

import com.calnodor.art.dorreto.free.base.utils.BitmapFileLoader

import io.reactivex.Observable

import java.util.concurrent.Callable

class LoadBackgroundUseCaseImpl : LoadBackgroundUseCase {

    override fun loadBackground(path: String): Observable<Bitmap> {
        // A null bitmap is thrown as an Exception, so subscribers receive onError instead of an
        // item.
        return Observable.fromCallable(Callable { BitmapFileLoader.loadBitmap(path) ?: throw Exception("") })
    }
}
