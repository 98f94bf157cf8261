/*
 * Editable text sticker that keeps its whole look in one StateTextSticker and keeps its drawn box
 * in step with it. Each setter writes the state, then calls the matching update on
 * TextStickerRenderer or BackgroundRenderer and, when the size can change, lays out again through
 * refreshLayout, refreshContent or updateTextLayout. resizeRect holds the text box built from the
 * state sizes, and frame is that box plus twice the background padding, or the measured curved
 * bounds for curved text. applyState pushes a saved state onto a new sticker, and syncState writes
 * the live flags and matrix back.
 */
package app.text.sticker

import android.graphics.Canvas
import android.graphics.RectF
import com.calnodor.art.dorreto.free.base.R
import com.xiaopo.flying.sticker.Sticker
import app.prireto.StickerContent
import app.util.RectUtils
import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextAlignment
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.StateTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle
import com.calnodor.art.dorreto.free.base.state.entities.TextureText

class TextSticker private constructor() : Sticker(),
    StickerContent {

    /**
     * Mutated in place; getState and syncState hand out this same object, not a copy.
     */
    private var state: StateTextSticker = StateTextSticker()
    private val padding = getDimenPixelOffsetResource(R.dimen.text_sticker_border_padding).toFloat()

    private val defaultWidth = getDimenPixelOffsetResource(R.dimen.text_sticker_default_width)
    private val defaultHeight = getDimenPixelOffsetResource(R.dimen.text_sticker_default_height)
    /**
     * Sits at origin 0,0; getWidth and getHeight report its size, and the renderers draw into it.
     */
    var frame: RectF = RectUtils.toRect(0, 0, defaultWidth, defaultHeight)
        private set

    /**
     * The text box without background padding.
     */
    var resizeRect: RectF = RectUtils.toRect(0, 0, defaultWidth, defaultHeight)
        private set

    /**
     * State stores each size 100 less than the box, and updateWidth and updateHeight add the 100
     * back: a default width of 600 is stored as 500 and rebuilt as 0 + 500 + 100 = 600.
     */
    init {
        state.resizeWidth = resizeRect.width().toInt() - 100
        state.resizeHeight = resizeRect.height().toInt() - 100
    }

    /**
     * Both renderers take this sticker and read its state and frame through it.
     */
    private val textRenderer = TextStickerRenderer(this)
    private val backgroundRenderer = BackgroundRenderer(this)

    /**
     * Replaces the default state, discarding the sizes the init block wrote, then rebuilds paints,
     * sizes and matrix from the saved values.
     */
    private constructor(sticker: StateTextSticker) : this() {
        this.state = sticker

        applyState()
    }

    override fun getWidth(): Int = frame.width().toInt()

    override fun getHeight(): Int = frame.height().toInt()

    override fun paddingX(): Float = padding

    override fun paddingY(): Float = padding

    override fun draw(canvas: Canvas, withNewLayer: Boolean) {
        // With inner border fill off, background and text are drawn into an offscreen layer that
        // reaches 20 pixels past the padded frame on each side, and are composited on restore.
        val hasNewLayer = isBorderFillInnerDisabled()

        when {
            hasNewLayer -> {
                canvas.saveLayer(
                    this.frame.left - paddingX() - 20f,
                    this.frame.top - paddingX() - 20f,
                    this.frame.right + paddingY() + 20f,
                    this.frame.bottom + paddingY() + 20f,
                    null
                )
            }
        }

        backgroundRenderer.draw(canvas)
        textRenderer.draw(canvas)

        when {
            hasNewLayer -> {
                canvas.restore()
            }
        }
    }

    fun setRoundCornerPercent(percent: Int) {
        state.stateBackground.roundCornerPercent = percent
    }

    private fun isBorderFillInnerDisabled() = state.borderFillInnerEnabled.not()

    /**
     * Fits frame to the current content and, when layoutRequired, moves the matrix by half the
     * size change times scale so the box's center stays where it was.
     */
    private fun layoutBounds(layoutRequired: Boolean = true) {
        val adjustHeight = state.stateBackground.verticalPadding * 2
        val adjustWidth = state.stateBackground.horizontalPadding * 2

        if (isCurved()) {
            val measuredRect = textRenderer.measureCurvedBounds(adjustHeight, adjustWidth)
            // Example: frame width 400 and measured width 300 give (200 - 150) * scale, a move of
            // 50 at scale 1, half of the 100 the box shrank.
            val translateX = (frame.width() / 2f - measuredRect.width() / 2f) * scale
            val translateY = (frame.height() / 2f - measuredRect.height() / 2f) * scale

            if (layoutRequired) {
                matrix.postTranslate(translateX, translateY)
            }

            frame.set(
                0f,
                0f,
                measuredRect.width(),
                measuredRect.height()
            )
        } else {
            // The target size is resizeRect plus both paddings; when both shifts are zero the
            // frame already has that size and is left unchanged.
            val translateX =
                (frame.width() / 2f - resizeRect.width() / 2f - adjustWidth / 2f) * scale
            val translateY =
                (frame.height() / 2f - resizeRect.height() / 2f - adjustHeight / 2f) * scale

            if (translateX != 0f || translateY != 0f) {
                if (layoutRequired) {
                    matrix.postTranslate(translateX, translateY)
                }

                frame.set(
                    0f,
                    0f,
                    resizeRect.width() + adjustWidth,
                    resizeRect.height() + adjustHeight
                )
            }
        }
    }

    private fun refreshLayout(layoutRequired: Boolean = true) {
        // Bounds come first, because the shaders below are sized from the new frame.
        layoutBounds(layoutRequired)
        textRenderer.updateShader()
        textRenderer.updateLayout()
        backgroundRenderer.updateShader()
    }

    private fun updateTextLayout(layoutRequired: Boolean = true) {
        // The text renderer fits first, then resizeRect and frame are rebuilt from the state sizes
        // and laid out.
        textRenderer.resizeToFit()
        updateWidth()
        updateHeight()
        refreshLayout(layoutRequired)
    }

    private fun refreshContent(layoutRequired: Boolean = true) {
        // Unlike updateTextLayout, resizeRect is not rebuilt here; only fitTextSize and the
        // relayout run.
        textRenderer.fitTextSize()
        refreshLayout(layoutRequired)
    }

    private fun updateWidth() {
        val left = resizeRect.left
        val top = resizeRect.top
        // Example: left 0 and resizeWidth 500 give a right edge of 600, and with horizontalPadding
        // 10 the straight frame ends at 620; curved text leaves frame to layoutBounds.
        val right = resizeRect.left + state.resizeWidth + 100
        val bottom = resizeRect.bottom

        if (!isCurved()) {
            val height = bottom + state.stateBackground.verticalPadding * 2
            val width = right + state.stateBackground.horizontalPadding * 2
            frame.set(left, top, width, height)
        }

        resizeRect.set(left, top, right, bottom)
    }

    private fun updateHeight() {
        val left = resizeRect.left
        val top = resizeRect.top
        val right = resizeRect.right
        // Same as updateWidth for the bottom edge, keeping the current right edge.
        val bottom = resizeRect.top + state.resizeHeight + 100

        if (!isCurved()) {
            val height = bottom + state.stateBackground.verticalPadding * 2
            val width = right + state.stateBackground.horizontalPadding * 2
            frame.set(left, top, width, height)
        }

        resizeRect.set(left, top, right, bottom)
    }

    fun setResizeSize(
        resizeWidth: Int = state.resizeWidth,
        resizeHeight: Int = state.resizeHeight
    ) {
        // Only a changed dimension is rebuilt, but refreshContent runs in every case, even when
        // neither changed.
        if (resizeWidth != state.resizeWidth) {
            state.resizeWidth = resizeWidth
            updateWidth()
        }

        if (resizeHeight != state.resizeHeight) {
            state.resizeHeight = resizeHeight
            updateHeight()
        }

        refreshContent()
    }

    /**
     * The text renderer and box sizes are set up before the background paints, and the saved
     * matrix is in place before the final relayout.
     */
    private fun applyState() = state.run {
        textRenderer.updateAll()
        updateWidth()
        updateHeight()
        backgroundRenderer.refresh()

        this@TextSticker.isFlippedHorizontally = isFlippedHorizontally
        this@TextSticker.isFlippedVertically = isFlippedVertically
        this@TextSticker.isLocked = isLocked
        this@TextSticker.isVisible = isVisible
        setMatrixValues(matrixArray)

        // false keeps layoutBounds from moving the restored matrix, which already holds the saved
        // position.
        refreshContent(false)
    }

    fun setText(text: String) = apply {
        state.text = text

        refreshContent()
    }

    fun setFontPath(fontPath: String) = apply {
        state.fontPath = fontPath

        textRenderer.updateFont()
        refreshContent()
    }

    fun setTextSize(textSize: Float) {
        state.textSize = textSize

        textRenderer.updateTextSize()
        // Goes through updateTextLayout so the box is refit to the new size, where setText only
        // runs refreshContent.
        updateTextLayout()
    }

    fun setAlignment(alignment: StateTextAlignment) = apply {
        state.alignment = alignment

        refreshLayout()
    }

    /**
     * Outline of the text itself, separate from the background border; an omitted argument keeps
     * its current value.
     */
    fun setBorder(borderColor: Int = state.borderColor, borderSize: Float = state.borderSize) {
        state.borderColor = borderColor
        state.borderSize = borderSize

        textRenderer.updateBorder()
        textRenderer.updateEffects()
        refreshLayout()
    }

    fun setBackgroundBorder(
        borderColor: Int = state.stateBackground.borderColor,
        borderSize: Float = state.stateBackground.borderSize
    ) {
        state.stateBackground.borderSize = borderSize
        state.stateBackground.borderColor = borderColor

        // Only the paints change, with no relayout, since layoutBounds does not use the border
        // size.
        backgroundRenderer.updateStrokePaint()
        backgroundRenderer.updateEffects()
    }

    fun setBackgroundPadding(verticalPadding: Float, horizontalPadding: Float) {
        state.stateBackground.verticalPadding = verticalPadding
        state.stateBackground.horizontalPadding = horizontalPadding

        // The padding feeds the frame size in layoutBounds, so a relayout follows.
        refreshLayout()
    }

    /**
     * Text opacity only; background opacity is set through setBackgroundOpacity.
     */
    override fun setOpacity(opacity: Int): Sticker = apply {
        state.opacity = opacity

        textRenderer.updateAlpha()
        refreshLayout()
    }

    fun setLineSpacing(lineSpacing: Float) = apply {
        state.lineSpacing = lineSpacing

        updateTextLayout()
    }

    fun setLetterSpacing(letterSpacing: Float) = apply {
        state.letterSpacing = letterSpacing

        textRenderer.updateLetterSpacing()
        updateTextLayout()
    }

    fun setCurve(curve: Float) = apply {
        state.curve = curve

        textRenderer.updateColor()
        // Going from zero to non-zero curve moves layoutBounds from its straight branch to its
        // curved one.
        refreshLayout()
    }

    fun setStateTextColor(stateTextColor: StateTextColor) = apply {
        state.stateTextColor = stateTextColor
        // Setting a text color turns inner border fill back on, which stops draw from using the
        // offscreen layer.
        setBorderFillInnerEnabled(true)

        textRenderer.updateColor()
        refreshLayout()
    }

    fun setBackgroundColor(background: StateTextColor) {
        state.stateBackground.backgroundColor = background

        // No relayout, because the color does not change the frame; style and shader are rebuilt
        // because they depend on whether a fill or gradient exists.
        backgroundRenderer.updateFillPaint()
        backgroundRenderer.updatePaintStyle()
        backgroundRenderer.updateShader()
    }

    fun setBorderFillInnerEnabled(enabled: Boolean) {
        state.borderFillInnerEnabled = enabled
    }

    fun setStyles(styles: List<StateTextStyle>) = apply {
        state.styles = styles

        textRenderer.updateFont()
        refreshLayout()
    }

    fun setStateTextEffect(stateTextEffect: StateTextEffect) = apply {
        state.stateTextEffect = stateTextEffect

        textRenderer.updateEffects()
        refreshLayout()
    }

    fun setBackgroundEffect(stateTextEffect: StateTextEffect) = apply {
        state.stateBackground.effect = stateTextEffect

        backgroundRenderer.updateEffects()
        refreshLayout()
    }

    fun setBackgroundOpacity(opacity: Int) {
        state.stateBackground.opacity = opacity

        backgroundRenderer.updateOpacity()
    }

    fun getState(): StateTextSticker = state

    fun getResizeHeight(): Int = state.resizeHeight

    fun getResizeWidth(): Int = state.resizeWidth

    fun hasBorder() = when (val background = state.stateBackground) {
        else -> {
            // Color 0 is fully transparent, so a zero color counts as no border, as does a size of
            // zero or less.
            background.borderSize > 0f && background.borderColor != 0
        }
    }

    fun getTextOpacity() = state.opacity

    fun getBackgroundOpacity() = state.stateBackground.opacity

    fun getCurve() = state.curve

    fun hasColorBackground() = when (val background = state.stateBackground.backgroundColor) {
        is ColorText -> {
            // A ColorText of 0 counts as no background, so drawBackground skips the fill.
            background.color != 0
        }
        else -> false
    }

    fun hasGradientBackground() = when (state.stateBackground.backgroundColor) {
        is ColorGradientText, is ColorGradientCode -> true
        else -> false
    }

    fun hasBackgroundEffect() = when (state.stateBackground.effect) {
        is NoneEffect -> false
        else -> true
    }

    /**
     * toInt truncates toward zero, so any curve strictly between -1 and 1, such as 0.9, is treated
     * as straight.
     */
    fun isCurved(): Boolean = state.curve.toInt() != 0

    fun hasGradientTextColor() = when (state.stateTextColor) {
        is ColorGradientText, is ColorGradientCode -> true
        else -> false
    }

    fun hasBorderStyle() = state.borderSize > 0f && state.borderColor != 0

    fun hasTextEffect() = when (state.stateTextEffect) {
        is NoneEffect -> false
        else -> true
    }

    fun hasTextureColor() = state.stateTextColor is TextureText

    companion object {
        fun createDefault(): TextSticker {
            val defaultValue = TextSticker()
            // The no-argument constructor never calls applyState; setting the font path to its own
            // value loads the font and fits the content.
            defaultValue.setFontPath(defaultValue.getState().fontPath)
            return defaultValue
        }

        fun create(sticker: StateTextSticker) = TextSticker(sticker)
    }

    /**
     * Copies the sticker's live flip, lock, visibility and matrix into state, the reverse of
     * applyState, and returns the same mutable object.
     */
    fun syncState(layerPosition: Int): StateTextSticker {
        state.isFlippedVertically = isFlippedVertically
        state.isFlippedHorizontally = isFlippedHorizontally
        state.isLocked = isLocked
        state.isVisible = isVisible
        copyMatrixValues(state.matrixArray)
        state.layerPosition = layerPosition

        return state
    }
}
