package app.sticker.render

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.App
import jp.co.cyberagent.android.gpuimage.b_2
import pb.k_2

object GpuFilterApplier {
    fun applyFilter(
        originalBitmap: Bitmap,
        filter: k_2
    ): Bitmap? {
        return try {
            val gpuImage = b_2(App.instance)
            gpuImage.t(originalBitmap)
            gpuImage.q(filter)
            val filterImage = gpuImage.j()
            gpuImage.i()
            // A null result is thrown so the catch below maps it to null, like any other failure.
            filterImage ?: throw Exception()
        } catch (e: Throwable) {
            null
        }
    }
}
