package export

import android.graphics.Bitmap

/** The formats an image is saved in; the name is what a parcel carries. */
enum class ImageFormat(val extension: String) {
    JPEG("jpg"), PNG("png");

    /** The label of its radio button in the size dialog. */
    val title: String get() = name

    fun toCompressFormat(): Bitmap.CompressFormat =
        if (this == JPEG) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
}
