/*
 * Runs a GPUImage filter over a bitmap using the application instance and returns the filtered
 * bitmap. Any throwable makes it return null, including the exception that is raised when the
 * filter gives a null result.
 */
package app.sticker.render

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.App
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

object GpuFilterApplier {
    fun applyFilter(
        originalBitmap: Bitmap,
        filter: GPUImageFilter
    ): Bitmap? {
        return try {
            val gpuImage = GPUImage(App.instance)
            gpuImage.setImage(originalBitmap)
            gpuImage.setFilter(filter)
            val filterImage = gpuImage.getBitmapWithFilterApplied()
            gpuImage.deleteImage()
            filterImage ?: throw Exception()
        } catch (e: Throwable) {
            null
        }
    }
}
