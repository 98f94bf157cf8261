package app.project.export

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView
import io.reactivex.Single

class BackgroundBitmapProvider : BackgroundBitmapSource {
    override fun fetchBackgroundBitmap(backgroundView: ElriTecView): Single<Bitmap> {
        // The capture runs inside the lambda given to Single.fromCallable, not directly in this call.
        return Single.fromCallable { getBackgroundBitmap(backgroundView) }
    }

    companion object {
        private fun getBackgroundBitmap(backgroundView: ElriTecView): Bitmap {
            return backgroundView.captureBitmap()
        }
    }
}
