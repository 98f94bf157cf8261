package processor

import android.graphics.Bitmap
import io.reactivex.Single

/** A plain fit background filled with one colour. */
class AdjustProcessor {
    fun createBitmap(color: Int): Single<Bitmap> = Single.fromCallable {
        Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    }

    private companion object {
        const val SIZE = 64
    }
}
