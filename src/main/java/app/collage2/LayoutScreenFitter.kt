package app.collage2

import android.content.res.Resources
import android.graphics.RectF
import app.image.DefaultCollageLayout
import com.calnodor.art.dorreto.free.base.App
import com.telvivo.grid.GridCollageLayout
import layouts.CollageLayout

class LayoutScreenFitter {
    /** Lays the layout out over a square as wide as the screen; the collage view lays it again over its own size. */
    fun fitLayoutToScreen(layout: CollageLayout): CollageLayout? {
        val side = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        when (layout) {
            is GridCollageLayout -> layout.setOuterBounds(RectF(0f, 0f, side, side))
            is DefaultCollageLayout -> layout.setOuterBounds(RectF(0f, 0f, side, side))
            else -> return null
        }
        layout.initialize(App.instance)
        return layout
    }
}
