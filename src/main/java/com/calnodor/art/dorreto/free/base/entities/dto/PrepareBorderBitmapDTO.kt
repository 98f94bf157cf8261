/*
 * Groups a border width, color value and bitmap into one immutable value.
 */
package com.calnodor.art.dorreto.free.base.entities.dto

import android.graphics.Bitmap

data class PrepareBorderBitmapDTO(
    val borderWidth: Int,
    val borderColor: Int,
    val borderBitmap: Bitmap
)
