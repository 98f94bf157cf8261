package app.items

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter

/** A chain of filters; v appends the next one. */
open class CompositeItem : GPUImageFilterGroup() {
    fun v(filter: GPUImageFilter) = addFilter(filter)
}

/** An overlay blend of the image with the bitmap x sets. */
open class ItemSimple : GPUImageOverlayBlendFilter() {
    fun x(bitmap: Bitmap?) = setBitmap(bitmap)
}
