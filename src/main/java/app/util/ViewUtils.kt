/*
 * Adds View helpers for waiting on queued messages, resizing through layout params, and rendering
 * a view into a bitmap.
 */
package app.util

import io.reactivex.Completable
import io.reactivex.Observable
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.calnodor.art.dorreto.free.base.utils.OutOfMemoryException

// Completes once the view has run the messages already queued on it.
fun View.waitForLayout(): Completable = Completable.create { emitter -> post { emitter.onComplete() } }

/**
 * Int.MAX_VALUE means "leave this dimension unchanged". A view without layoutParams is left alone,
 * and layout is requested only if a value actually changed.
 */
fun View.setSize(width: Int = Int.MAX_VALUE, height: Int = Int.MAX_VALUE) {
    var relayout = false
    layoutParams?.let {
        if (width != Int.MAX_VALUE && it.width != width) {
            it.width = width
            relayout = true
        }
        if (height != Int.MAX_VALUE && it.height != height) {
            it.height = height
            relayout = true
        }
    }
    if (relayout) {
        requestLayout()
    }
}

/**
 * fromCallable defers drawing until subscription, and the drawing runs on whichever thread
 * subscribes.
 */
fun View.captureBitmap(): Observable<Bitmap> = Observable.fromCallable { drawToBitmap() }

private fun View.drawToBitmap(): Bitmap {
    return try {
        // Uses the view's current size, so an unmeasured view with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            draw(Canvas(it))
        }
    } catch (e: OutOfMemoryError) {
        // Rewrapping the error as an exception lets subscribers receive it through onError.
        throw OutOfMemoryException("Not enough memory please try again later", e)
    }
}
