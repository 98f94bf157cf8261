/*
 * Draws one bitmap above a border bitmap, optionally tinted by a solid colour or masked by a
 * gradient. Every persistent setting lives in the shared StateBitmapSticker: createFrom runs
 * applyState to copy the saved values onto a new sticker, and syncState copies the live flip,
 * lock, visibility and matrix back into it. contentBounds covers the whole sticker including
 * border padding, while drawBounds is the bitmap's own size centred inside it. updateLayout keeps
 * the two rectangles in step whenever the border changes.
 */
package app.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import app.editor.render.GradientShaderFactory
import com.xiaopo.flying.sticker.Sticker
import app.util.RectUtils
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor

class BitmapSticker private constructor(
    val state: StateBitmapSticker,
    bitmap: Bitmap
) :
    Sticker() {
    var bitmap: Bitmap = bitmap
        private set
    /**
     * The whole sticker area, used by getWidth/getHeight and by the border renderer as its target
     * rectangle; when a border is shown it is 40 pixels wider and taller than the bitmap.
     */
    val contentBounds: RectF = RectF(0f, 0f, state.bitmapWidth.toFloat(), state.bitmapHeight.toFloat())
    /**
     * Where the bitmap itself lands: the bitmap's size, offset so it sits centred within
     * contentBounds.
     */
    private val drawBounds: RectF = RectF(0f, 0f, state.bitmapWidth.toFloat(), state.bitmapHeight.toFloat())
    private var colorPaintLazy: Lazy<Paint> = lazy { createPaint() }

    private val colorPaint: Paint by colorPaintLazy

    // Keeps the gradient only where the bitmap has been drawn
    private val maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Created on first use; the renderer keeps a reference back to this sticker so it can read
     * contentBounds and state.
     */
    private var borderRendererLazy: Lazy<BitmapBorderRenderer> = lazy { createBorderRenderer(this) }

    private val borderRenderer: BitmapBorderRenderer by borderRendererLazy

    val borderBitmap: Bitmap?
        get() = borderRenderer.bitmap

    val alpha: Int
        get() = state.alpha

    override fun getWidth(): Int {
        return contentBounds.width().toInt()
    }

    override fun getHeight(): Int {
        return contentBounds.height().toInt()
    }

    /**
     * Fills a zero width or height in the state from the bitmap, so later layout calls work with
     * real dimensions.
     */
    init {
        if (state.bitmapWidth == 0) {
            state.bitmapWidth = bitmap.width
        }
        if (state.bitmapHeight == 0) {
            state.bitmapHeight = bitmap.height
        }
    }

    override fun draw(canvas: Canvas, shouldDraw: Boolean) {
        // The border is drawn first so the content is painted over it.
        drawBorder(canvas)
        drawContent(canvas)
    }

    fun setSource(path: String, bitmap: Bitmap, borderBitmap: Bitmap?) {
        this.bitmap = bitmap
        state.path = path
        state.bitmapWidth = bitmap.width
        state.bitmapHeight = bitmap.height

        // With a border bitmap, updateLayout(true) re-pads the bounds and shifts the matrix.
        // Without one, both rectangles are reset to the bare bitmap size and the matrix is not
        // moved.
        if (borderBitmap != null) {
            borderRenderer.bitmap = borderBitmap
            updateLayout(true)
        } else {
            contentBounds.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            drawBounds.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        }

        if (state.isUseColorFilter) {
            applyColor()
        }
    }

    /**
     * A solid colour tints through colorPaint with SRC_ATOP, which keeps the bitmap's own alpha.
     * Gradients go on maskPaint instead, sized to contentBounds, and take effect only through the
     * layer in drawContent. Each branch clears the other paint's setting so an earlier colour kind
     * does not linger.
     */
    private fun applyColor() {
        val stateColor = state.stateColor
        when (stateColor) {
            is ColorText -> {
                colorPaint.colorFilter = PorterDuffColorFilter(stateColor.color, PorterDuff.Mode.SRC_ATOP)
                maskPaint.shader = null
            }
            is ColorGradientCode -> {
                colorPaint.colorFilter = null
                maskPaint.shader = GradientShaderFactory.createCodeShader(
                    stateColor,
                    contentBounds.width(),
                    contentBounds.height()
                )
            }
            is ColorGradientText -> {
                colorPaint.colorFilter = null
                maskPaint.shader = GradientShaderFactory.createTextShader(
                    stateColor,
                    contentBounds.width(),
                    contentBounds.height()
                )
            }
            else -> {
                colorPaint.colorFilter = null
                maskPaint.shader = null
            }
        }
    }

    private fun drawContent(canvas: Canvas) {
        if (hasGradientColor()) {
            // The layer isolates the bitmap, so the SRC_IN rectangle paints the gradient only over
            // pixels the bitmap covered; restore then composites the result onto the canvas.
            canvas.saveLayer(
                contentBounds.left,
                contentBounds.top,
                contentBounds.right,
                contentBounds.bottom,
                null
            )
            drawBitmapTo(this, canvas)
            canvas.drawRect(contentBounds, maskPaint)
            canvas.restore()
        } else {
            drawBitmapTo(this, canvas)
        }
    }

    private fun drawBorder(canvas: Canvas) {
        borderRenderer.draw(canvas)
    }

    private fun hasGradientColor(): Boolean {
        val stateColor = state.stateColor
        if (stateColor is ColorGradientText) {
            return true
        }
        if (stateColor is ColorGradientCode) {
            return true
        }
        return false
    }

    private fun applyState(borderBitmap: Bitmap?) {
        // updateLayout(false) resizes the bounds without translating, because the matrix just
        // restored from state already holds the saved position. applyColor comes last so any
        // gradient is built for the final bounds size.
        changeAlpha(state.alpha)
        borderRenderer.bitmap = borderBitmap
        setFlippedHorizontally(state.isFlippedHorizontally)
        setFlippedVertically(state.isFlippedVertically)
        setLocked(state.isLocked)
        setVisible(state.isVisible)
        setMatrixValues(state.matrixArray)
        updateLayout(false)
        if (state.isUseColorFilter) {
            applyColor()
        }
    }

    fun syncState(newLayerPosition: Int): StateBitmapSticker {
        state.isFlippedHorizontally = isFlippedHorizontally()
        state.isFlippedVertically = isFlippedVertically()
        state.isLocked = isLocked()
        state.isVisible = isVisible()
        copyMatrixValues(state.matrixArray)
        state.layerPosition = newLayerPosition
        return state
    }

    fun changeAlpha(alpha: Int): BitmapSticker {
        // The state is written before updateAlpha, because the border renderer reads the new alpha
        // from the state.
        state.alpha = alpha
        colorPaint.alpha = alpha
        borderRenderer.updateAlpha()
        return this
    }

    fun setBorder(borderBitmap: Bitmap?, borderColor: Int = state.borderColor, borderWidth: Int = state.borderWidth) {
        borderRenderer.bitmap = borderBitmap
        state.borderColor = borderColor
        state.borderWidth = borderWidth
        // The colour is reapplied after updateLayout so a gradient shader is rebuilt for the
        // padded bounds size.
        updateLayout(true)
        if (state.isUseColorFilter) {
            applyColor()
        }
    }

    fun setStateColor(stateTextColor: StateTextColor) {
        state.stateColor = stateTextColor
        applyColor()
        updateLayout(true)
    }

    // Grows the bounds to leave room for the border and centres the bitmap inside them
    private fun updateLayout(translate: Boolean) {
        // Example: a 200×100 bitmap with a border gives a 240×140 rectangle. If contentBounds was
        // 200×100 and the scale is 2, tx = (100 − 120)·2 = −40 and ty = (50 − 70)·2 = −40,
        // shifting the sticker up and left to offset the growth. drawBounds is then offset by (20,
        // 20).
        val paddingBitmap =
            if (borderRenderer.hasBorder()) 20 else 0
        val rectNew = RectUtils.toRect(
            0, 0, state.bitmapWidth + paddingBitmap * 2,
            state.bitmapHeight + paddingBitmap * 2
        )
        if (translate) {
            val tx: Float = (contentBounds.width() / 2 - rectNew.width() / 2f) * getScale()
            val ty: Float = (contentBounds.height() / 2 - rectNew.height() / 2f) * getScale()
            getMatrix().postTranslate(tx, ty)
        }
        contentBounds.set(0f, 0f, rectNew.width().toFloat(), rectNew.height().toFloat())

        drawBounds.set(0f, 0f, state.bitmapWidth.toFloat(), state.bitmapHeight.toFloat())
        drawBounds.offset(
            contentBounds.width() / 2 - state.bitmapWidth / 2f,
            contentBounds.height() / 2 - state.bitmapHeight / 2f
        )
    }

    companion object {
        /**
         * Builds a fresh state from the bitmap's size; unlike createFrom, it applies no saved
         * alpha, flips, matrix or colour.
         */
        fun create(path: String, isDefault: Boolean, bitmap: Bitmap): BitmapSticker {
            val sticker = StateBitmapSticker(
                path = path,
                isDefault = isDefault,
                bitmapWidth = bitmap.width,
                bitmapHeight = bitmap.height
            )
            return BitmapSticker(
                state = sticker,
                bitmap = bitmap
            )
        }

        fun createFrom(
            state: StateBitmapSticker,
            bitmap: Bitmap,
            borderBitmap: Bitmap?
        ): BitmapSticker {
            // applyState runs after construction, so the init block has already filled any zero
            // sizes before the layout uses them.
            val sticker = BitmapSticker(state = state, bitmap = bitmap)
            sticker.applyState(borderBitmap)
            return sticker
        }

        private fun createPaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG)
        }

        private fun createBorderRenderer(sticker: BitmapSticker): BitmapBorderRenderer {
            return BitmapBorderRenderer(sticker)
        }

        /**
         * Scales the whole bitmap into drawBounds through colorPaint, so both the alpha and any
         * solid tint apply.
         */
        private fun drawBitmapTo(sticker: BitmapSticker, canvas: Canvas) {
            val bitmap = sticker.bitmap
            canvas.drawBitmap(bitmap, null, sticker.drawBounds, sticker.colorPaint)
        }
    }
}
