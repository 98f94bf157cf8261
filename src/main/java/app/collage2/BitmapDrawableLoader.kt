package app.collage2

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.bitmap.BitmapLoader
import app.collage.state.PieceFilter
import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Single

class BitmapDrawableLoader {
    /** The image scaled down to about the screen's share of one of itemCount pieces. */
    fun loadDrawable(path: String, filter: PieceFilter?, itemCount: Int): Single<Drawable> = Single.fromCallable {
        val side = Resources.getSystem().displayMetrics.widthPixels / itemCount.coerceAtLeast(1)
        BitmapDrawable(App.instance.resources, BitmapLoader.decodeFile(path, side, side)!!)
    }
}
