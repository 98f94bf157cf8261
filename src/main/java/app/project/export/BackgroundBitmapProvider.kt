package app.project.export

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView
import Pa.p_2

class BackgroundBitmapProvider : BackgroundBitmapSource {
    override fun fetchBackgroundBitmap(backgroundView: ElriTecView): p_2<Bitmap> {
        // The capture runs inside the lambda given to p_2.p, not directly in this call.
        return p_2.p { getBackgroundBitmap(backgroundView) }
    }

    companion object {
        private fun getBackgroundBitmap(backgroundView: ElriTecView): Bitmap {
            return backgroundView.captureBitmap()
        }
    }
}
