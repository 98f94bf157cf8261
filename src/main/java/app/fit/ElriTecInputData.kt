package app.fit

import android.graphics.Bitmap

/** The photo handed to the fit screen before it starts. */
data class ElriTecInputData(val inputBitmap: Bitmap)
