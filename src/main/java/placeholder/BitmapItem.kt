package placeholder

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter

/** A colour lookup through the table bitmap x sets. */
open class BitmapItem : GPUImageLookupFilter() {
    fun x(bitmap: Bitmap?) = setBitmap(bitmap)
}
