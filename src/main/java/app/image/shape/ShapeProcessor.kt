package app.image.shape

import android.graphics.Bitmap
import android.util.Size
import io.reactivex.Single
import sticker.BitmapSticker
import java.io.File

/** Cuts a bitmap out with a shape sticker's mask and saves the result. */
interface ShapeProcessor {
    fun process(size: Size, sourceBitmap: Bitmap, shapeItem: BitmapSticker): Single<Result>

    sealed class Result {
        data class Success(val file: File) : Result()
        data class Error(val message: String) : Result()
    }
}
