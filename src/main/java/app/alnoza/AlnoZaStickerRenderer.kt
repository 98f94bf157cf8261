/*
 * Draws a sticker's brush layers into one saved canvas layer sized by the sticker's bounds,
 * setting each layer's alpha from the sticker's opacity.
 */
package app.alnoza

import android.graphics.Canvas
import android.graphics.Rect
import app.brush.BrushEntity
import app.prireto.TextEffectPainter
import com.base.extensions.addNeedClear
import com.calnodor.art.dorreto.free.base.state.entities.StateAlnoZaSticker

class AlnoZaStickerRenderer(private val sticker: AlnoZaSticker) : TextEffectPainter() {

    /**
     * Both getters read the sticker live, so new bounds or opacity apply at the next draw or
     * applyOpacity call.
     */
    private val bounds: Rect get() = sticker.bounds

    private val stickerState: StateAlnoZaSticker get() = sticker.state

    private val layers: MutableList<BrushEntity> = mutableListOf()

    fun applyOpacity() {
        layers.forEach { it.setAlpha(stickerState.opacity) }
    }

    fun addLayers(list: List<BrushEntity>) {
        layers.addNeedClear(list)
    }

    fun draw(canvas: Canvas) {
        // Strokes are drawn in a separate layer limited to the bounds, and restore then merges
        // that layer onto the canvas.
        canvas.saveLayer(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            null
        )
        layers.forEach { it.draw(canvas) }
        canvas.restore()
    }
}
