package app.background

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/** Loads a background bitmap from a path. */
interface LoadUseCase {
    fun load(path: String): Observable<Bitmap>
}

/** Blurs a background by a 0..100 level. */
interface BlurUseCase {
    fun blur(context: Context, originalBackground: Bitmap, radius: Int): Observable<Bitmap>
}

/** Fetches an image path into a local file. */
interface ImageSource {
    fun fetch(path: String): Single<File>
}
