package app.brush

import android.graphics.Canvas
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

/** One hand-drawn stroke: takes touch points, draws itself and converts back to saved BrushData. */
interface BrushEntity {
    fun startStroke(x: Float, y: Float)

    fun addPoint(x: Float, y: Float)

    fun endStroke(x: Float, y: Float)

    fun setAlpha(alpha: Int)

    fun draw(canvas: Canvas)

    fun toBrushData(): BrushData
}
