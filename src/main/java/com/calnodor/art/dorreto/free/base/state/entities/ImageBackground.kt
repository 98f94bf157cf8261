/*
 * Image background kept as a file path; bitmaps skip serialization and equality.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.Bitmap

data class ImageBackground(var imageFilePath: String = "") : StateBackground() {
    @Transient
    var rawBitmap: Bitmap? = null
    @Transient
    var currentBitmap: Bitmap? = null
}
