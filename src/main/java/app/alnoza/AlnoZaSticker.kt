/*
 * Shows a group of brush strokes as one sticker that can be moved, flipped and faded like any
 * other. It is built either from new stroke data and a transform matrix (create) or from a saved
 * StateAlnoZaSticker (createFrom). Both paths give the brush entities to a lazily built
 * AlnoZaStickerRenderer, push the state's opacity onto them and recompute bounds from the stroke
 * points. The renderer reads state and bounds straight from this sticker. writeState copies the
 * sticker's flip, lock, visibility and matrix back into that same state object.
 */
package app.alnoza

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.R
import com.xiaopo.flying.sticker.Sticker
import app.prireto.StickerContent
import app.util.RectUtils
import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.StateAlnoZaSticker
import com.calnodor.art.dorreto.free.base.state.entities.getAllPoints
import com.calnodor.art.dorreto.free.base.state.entities.getMaxBrushSize
import kotlin.math.roundToInt

class AlnoZaSticker private constructor() : Sticker(), StickerContent {

    companion object Factory {

        // Extra space around the strokes, read from a dimen resource id
        val padding: Int = getDimenPixelOffsetResource(R.dimen.alnoza_sticker_padding)

        fun create(
            brushData: List<BrushData>,
            listBrush: List<BrushEntity>,
            matrix: Matrix
        ): AlnoZaSticker {
            // A fresh empty state is filled by updateFromBrush, so the new sticker's strokes,
            // matrix, layers and size all come from the arguments.
            val sticker = AlnoZaSticker(StateAlnoZaSticker())
            sticker.updateFromBrush(brushData, listBrush, matrix)
            return sticker
        }

        fun createFrom(state: StateAlnoZaSticker, listBrush: List<BrushEntity>): AlnoZaSticker {
            return AlnoZaSticker(state).apply { applyState(state, listBrush) }
        }

    }

    /**
     * Set only by the secondary constructor, which both factory methods use, so it is assigned
     * before the drawer or updateBounds read it.
     */
    lateinit var state: StateAlnoZaSticker

    /**
     * The origin stays at 0,0; only width and height change, and they feed getWidth, getHeight and
     * the area the renderer draws into.
     */
    val bounds: Rect = Rect(0, 0, 0, 0)

    /**
     * Lazy because the renderer needs this sticker; the first addLayers call in either factory
     * path creates it.
     */
    private val drawer: AlnoZaStickerRenderer by lazy { createDrawer(this) }

    constructor(state: StateAlnoZaSticker) : this() {
        this.state = state
    }

    override fun getWidth(): Int = bounds.width()

    override fun getHeight(): Int = bounds.height()

    private fun createDrawer(sticker: AlnoZaSticker): AlnoZaStickerRenderer {
        return AlnoZaStickerRenderer(sticker)
    }

    override fun draw(canvas: Canvas, highlighted: Boolean) {
        drawer.draw(canvas)
    }

    fun updateFromBrush(
        brushData: List<BrushData>,
        listBrush: List<BrushEntity>,
        matrix: Matrix
    ) {
        // The stroke data must be stored before updateBounds, which measures it.
        state.brushData = brushData
        getMatrix().set(matrix)
        // Layers are replaced before applyOpacity so the current opacity reaches the new entities.
        drawer.addLayers(listBrush)
        drawer.applyOpacity()
        updateBounds()
    }

    fun getOpacity2(): Int = state.opacity

    fun writeState(layerPosition: Int): StateAlnoZaSticker {
        // Returns the sticker's own state object after filling it in, so the caller and the
        // sticker share it.
        return state.apply {
            this.layerPosition = layerPosition
            isFlippedHorizontally = isFlippedHorizontally()
            isFlippedVertically = isFlippedVertically()
            isLocked = isLocked()
            isVisible = isVisible()
            copyMatrixValues(matrixArray)
        }
    }

    override fun setOpacity(opacity: Int): Sticker {
        state.opacity = opacity
        drawer.applyOpacity()
        return this
    }

    private fun applyState(sticker: StateAlnoZaSticker, listBrush: List<BrushEntity>) {
        setFlippedHorizontally(sticker.isFlippedHorizontally)
        setFlippedVertically(sticker.isFlippedVertically)
        setLocked(sticker.isLocked)
        setVisible(sticker.isVisible)
        // Layers go in before setOpacity, which both stores the saved opacity again and applies it
        // as alpha to these layers.
        drawer.addLayers(listBrush)
        setOpacity(sticker.opacity)
        setMatrixValues(sticker.matrixArray)
        updateBounds()
    }

    // Size is the bounding box of all stroke points, grown by half the widest brush plus padding
    private fun updateBounds() {
        // Example: points spanning x 10 to 110 and y 20 to 70, widest brush 20 and padding 8 give
        // a radius of 18, so the 100 by 50 box grows to 136 by 86.
        val points = state.brushData.getAllPoints()
        val radius = (state.brushData.getMaxBrushSize() / 2) + padding
        val box = RectUtils.boundingBox(points).apply {
            inset(-radius.toFloat(), -radius.toFloat())
        }
        bounds.set(0, 0, box.width().roundToInt(), box.height().roundToInt())
    }

}
