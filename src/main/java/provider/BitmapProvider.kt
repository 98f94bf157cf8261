package provider

import android.graphics.Bitmap

/** A decoded image picked for a new sticker, with where it came from. */
data class BitmapProvider(
    val editable: Boolean,
    val isAsset: Boolean,
    val path: String,
    val isTextColor: Boolean,
    val bitmap: Bitmap
)
