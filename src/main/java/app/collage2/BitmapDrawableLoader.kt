package app.collage2

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.bitmap.BitmapLoader
import app.collage.state.PieceFilter
import app.effects.EffectFactory
import app.sticker.render.GpuFilterApplier
import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Single

class BitmapDrawableLoader {
    /**
     * The image scaled down to about the screen's share of one of itemCount pieces, with the piece's filter (a
     * preset or a glitch, by id) applied; an unknown id or a failed filter leaves the image as it is.
     */
    fun loadDrawable(path: String, filter: PieceFilter?, itemCount: Int): Single<Drawable> = Single.fromCallable {
        val side = Resources.getSystem().displayMetrics.widthPixels / itemCount.coerceAtLeast(1)
        val bitmap = BitmapLoader.decodeFile(path, side, side)!!
        val effect = (filter as? PieceFilter.Filter)?.let { EffectFactory.createEffect(it.id, it.adjustProgress)?.value }
        BitmapDrawable(App.instance.resources, effect?.let { GpuFilterApplier.applyFilter(bitmap, it) } ?: bitmap)
    }
}
