/*
 * Draws an editable text sticker for the StickerView library, with text, background, borders,
 * effects, colours and curve all held in a StateTextSticker. Each setter writes the state, copies
 * the changed values into the matching Paint, and usually calls refreshLayout, which fits the text
 * size into textRect, rebuilds the StaticLayout and resizes bounds while shifting the matrix to
 * keep the centre in place. draw then paints background, border, outline text and fill text in
 * that order under the sticker matrix. textPaint's fitted size and typeface are shared by the
 * fill, the outline and the curved path drawing, so a layout refresh must come before drawing.
 */
package com.calnodor.art.dorreto.free.base.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

import com.base.helper.typeface.TypefaceHelper
import com.base.utils.getColorResource
import com.base.utils.getDimenPixelOffsetResource
import com.base.utils.getDrawableResource
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.BitmapFileLoader
import com.calnodor.art.dorreto.free.base.utils.CurvedTextHelper
import com.calnodor.art.dorreto.free.base.utils.RectHelper
import com.calnodor.art.dorreto.free.base.utils.TextLayoutBuilder
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.helper.BitmapPool
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.Sticker

import kotlin.math.max
import kotlin.math.min

class ITextSticker : Sticker {

    /**
     * Drawn only as a frame around bounds, and its intrinsic size gives the starting size of
     * bounds and textRect.
     */
    private var backgroundDrawable: Drawable = getDrawableResource(R.drawable.sticker_default_background)
    private var staticLayout: StaticLayout? = null
    /**
     * Smallest box size passed to the curved text bound calculation, in pixels.
     */
    private val minCurvedBoundSize = getDimenPixelOffsetResource(R.dimen.min_curved_bound_size).toFloat()
    private val outerPadding = getDimenPixelOffsetResource(R.dimen.sticker_outer_padding).toFloat()
    private var spacingMultiplier = 1f
    private var spacingAdd = 0f
    /**
     * Holds the fitted text size, colour, alpha, typeface and shadow. measureTextHeight changes it
     * only for the length of one measurement.
     */
    private var textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textBorderPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * The sticker's box in its own coordinates. getWidth, getHeight, the background, the border
     * and the gradient masks all use it, and centerTextPosition resizes it to the text area plus
     * padding.
     */
    private var bounds = RectHelper.createRectF(0, 0, backgroundDrawable.intrinsicWidth, backgroundDrawable.intrinsicHeight)
    /**
     * Width the text wraps to and height it must fit in. Its size is the resize values plus 100 on
     * each axis.
     */
    private var textRect = RectHelper.createRectF(0, 0, backgroundDrawable.intrinsicWidth, backgroundDrawable.intrinsicHeight)
    /**
     * Text size range in pixels for the fitting loop. With a scaledDensity of 2 the range is 12 to
     * 300.
     */
    private var minTextSize = toScaledPixels(6f)
    private var maxTextSize = toScaledPixels(150f)
    var stateSticker = StateTextSticker()
    /**
     * With SRC_IN, the gradient bitmap drawn with this paint keeps only the pixels already covered
     * by text in the layer.
     */
    private val xfermodePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            color = 0
            style = Paint.Style.FILL
        }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.STROKE
        }

    constructor()
    constructor(state: StateTextSticker) {
        stateSticker = state
        applyAllStyles()
    }

    /**
     * Runs before either constructor body, so it writes to the default state. A restored state
     * later replaces that object and keeps its own resize values. For an intrinsic width of 300,
     * resizeWidth becomes 200, and updateWidthBounds turns that back into a textRect width of 300.
     */
    init {
        textPaint.apply {
            this@apply.textSize = maxTextSize
        }
        stateSticker.resizeWidth = textRect.width().toInt() - 100
        stateSticker.resizeHeight = textRect.height().toInt() - 100
    }


    /**
     * Returns the sticker's own state object, not a copy, after writing both flips, the matrix
     * and the index into it.
     */
    fun applyStateLayer(index: Int): StateTextSticker {
        return stateSticker.apply {
            isFlippedVertically = isFlippedVertically()
            isFlippedHorizontally = isFlippedHorizontally()
            this@ITextSticker.copyMatrixValues(matrixArray)
            layerPosition = index
        }
    }

    /**
     * Stores the opacity and applies it to the background paint without relayout, because alpha
     * does not change size.
     */
    fun setBackgroundAlpha2(alpha: Int) {
        stateSticker.stateBackground.opacity = alpha
        updateBackgroundAlpha()
    }

    /**
     * Reads the paint, which follows the state's opacity once updateBackgroundAlpha or
     * updateBackgroundPaint has run.
     */
    val backgroundAlpha: Int
        get() = backgroundPaint.alpha

    private fun updateBackgroundAlpha() {
        backgroundPaint.alpha = stateSticker.stateBackground.opacity
    }

    fun setRoundCornerPercent2(cornerPercent: Int) {
        stateSticker.stateBackground.roundCornerPercent = cornerPercent
    }

    /**
     * The maths is done in Int, so it truncates. With 50 percent and a shorter side of 200:
     * 50*200=10000, /2=5000, /100=50. At 100 percent the radius is half the shorter side.
     */
    private fun getRoundCornerRadius(): Float {
        return (stateSticker.stateBackground.roundCornerPercent * min(getWidth(), getHeight()) / 2 / 100).toFloat()
    }

    /**
     * The outline paint changes the drawn glyph size, so this relayouts and re-centres just as the
     * fill changes do.
     */
    fun setTextBorder(color: Int, width: Int) {
        stateSticker.apply {
            borderColor = color
            borderWidthPercent = width
        }
        updateTextBorder()
        refreshLayout(true)
    }

    /**
     * Only changes paint and drawing. The background border never affects text fitting or bounds,
     * so no relayout is needed.
     */
    fun setBackgroundBorder(color: Int, width: Int) {
        stateSticker.stateBackground.apply {
            borderWidthPercent = width
            borderColor = color
        }
        updateBorderPaint()
    }

    fun setBorderWidth(width: Int) {
        stateSticker.borderWidthPercent = width
        updateTextBorder()
        refreshLayout(true)
    }

    fun setBorderWidth2(width: Int) {
        stateSticker.stateBackground.borderWidthPercent = width
        updateBorderPaint()
    }

    private fun updateTextBorder() {
        textBorderPaint.apply {
            // The percent is scaled by 0.045, so a value of 20 gives a 0.9 px stroke.
            strokeWidth = stateSticker.borderWidthPercent * 0.045f
            color = stateSticker.borderColor
        }
    }

    fun setBorderAlpha2(alpha: Int) {
        stateSticker.stateBackground.borderOpacity = alpha
        updateBorderAlpha()
    }

    /**
     * Alpha is set after color in updateBorderPaint because Paint's setColor also replaces alpha.
     * This sets only alpha, so the colour is kept.
     */
    private fun updateBorderAlpha() {
        borderPaint.alpha = stateSticker.stateBackground.borderOpacity
    }

    val opacity: Int
        get() = stateSticker.opacity

    /**
     * Both a positive width and a non-zero colour are needed. Either one at zero skips drawBorder.
     */
    private fun hasBorder(): Boolean {
        val state = stateSticker.stateBackground
        return state.borderWidthPercent > 0 && state.borderColor != 0
    }

    /**
     * textRect gets width resizeWidth + 100, so 200 gives 300. The relayout then refits the text
     * size to the new wrap width.
     */
    fun setResizeWidth(width: Int) {
        stateSticker.resizeWidth = width
        updateWidthBounds()
        refreshLayout(true)
    }

    fun setResizeHeight(height: Int) {
        stateSticker.resizeHeight = height
        updateHeightBounds()
        refreshLayout(true)
    }

    fun getResizeWidth() =
        stateSticker.resizeWidth

    fun getResizeHeight() =
        stateSticker.resizeHeight

    fun getCurve() =
        stateSticker.curve

    /**
     * Curve values between -1 and 1 become 0 when converted to Int, so they count as straight.
     */
    fun isCurved() =
        stateSticker.curve.toInt() != 0

    /**
     * Keeps left, top and right and replaces the height. bounds is set here only for straight
     * text; for curved text centerTextPosition sets bounds from the curved text bounds.
     */
    private fun updateHeightBounds() {
        textRect.apply {
            val left = left
            val top = top
            val right = right
            textRect.set(left, top, right, top + stateSticker.resizeHeight + 100)
            if (!isCurved()) {
                bounds.set(left, top, right + 2 * stateSticker.stateBackground.horizontalPadding, top + stateSticker.resizeHeight + 100 + 2 * stateSticker.stateBackground.verticalPadding)
            }
        }
    }

    /**
     * Keeps left, top and bottom and replaces the width. applyAllStyles calls this after
     * updateHeightBounds, so the final textRect carries both resize values.
     */
    private fun updateWidthBounds() {
        textRect.apply {
            val left = left
            val top = top
            val bottom = bottom
            textRect.set(left, top, left + stateSticker.resizeWidth + 100, bottom)
            if (!isCurved()) {
                bounds.set(left, top, left + stateSticker.resizeWidth + 100 + 2 * stateSticker.stateBackground.horizontalPadding, bottom + 2 * stateSticker.stateBackground.verticalPadding)
            }
        }
    }

    /**
     * A shadow gives an offset shadow layer, and neon gives a centred glow of the same radius. Any
     * other effect clears the layer from textPaint.
     */
    private fun updateTextShadow() {
        val textEffect = stateSticker.stateTextEffect
        when (textEffect) {
            is ShadowTextEffect -> textPaint.setShadowLayer(textEffect.radius, textEffect.dx, textEffect.dy, textEffect.color)
            is NeonTextEffect -> textPaint.setShadowLayer(textEffect.radius, 0f, 0f, textEffect.color)
            else -> textPaint.clearShadowLayer()
        }
    }

    private fun updateTypeface() {
        // If the stored font cannot be loaded, the state is rewritten to the bundled fallback
        // path, so a later save keeps a font that loads.
        textPaint.typeface = TypefaceHelper.getOrInitTypeFace(stateSticker.fontPath) ?: run {
            stateSticker.fontPath = "fonts/fetridge.ttf"
            TypefaceHelper.getOrInitTypeFace("fonts/fetridge.ttf")
        }
    }

    private fun updateTextAlpha() {
        textPaint.alpha = stateSticker.opacity
    }

    private fun updateTextColor() {
        // Palette and gradient colours fall back to black here. Palette text gets its colours from
        // spans, and gradient text from the bitmap mask in drawText.
        textPaint.color = (stateSticker.stateTextColor as? ColorText)?.color
            ?: getColorResource(R.color.black)
    }

    private fun hasBackgroundColor(): Boolean {
        val state = stateSticker.stateBackground.backgroundColor
        return state is ColorText && state.color != 0
    }

    private fun hasBackgroundGradient(): Boolean {
        return stateSticker.stateBackground.backgroundColor is ColorGradientText
    }

    private fun hasTextGradient(): Boolean {
        return stateSticker.stateTextColor is ColorGradientText
    }

    /**
     * Color is set before alpha because setColor resets alpha. Both bounds updates and the
     * typeface come before the relayout, so fitting measures with the saved font and size.
     */
    private fun applyAllStyles() {
        updateTextBorder()
        updateTextColor()
        updateTypeface()
        updateTextAlpha()
        updateTextShadow()
        updateHeightBounds()
        updateWidthBounds()
        updateBackgroundPaint()
        updateBorderPaint()
        setFlippedHorizontally(stateSticker.isFlippedHorizontally)
        setFlippedVertically(stateSticker.isFlippedVertically)
        setMatrixValues(stateSticker.matrixArray)
        // The saved matrix was just set, so the text is not re-centred by translation.
        refreshLayout(false)
    }

    /**
     * Must run after any change to text, font, size, padding, curve or effects, or drawing uses an
     * old layout and old bounds.
     */
    private fun refreshLayout(centerTextPosition: Boolean) {
        updateStaticLayout()
        centerTextPosition(centerTextPosition)
    }

    /**
     * Blank text or an empty textRect returns early. The previous layout and text size then stay
     * as they were.
     */
    private fun updateStaticLayout() {
        val width = textRect.width()
        val height = textRect.height()
        val enlargedText = createColoredText(stateSticker.textOrDefault(), stateSticker.stateTextColor)

        if (enlargedText.isBlank() || height <= 0 || width <= 0 || maxTextSize <= 0) {
            return
        }

        // Shrink the text size until the laid out text fits the available height
        var targetTextSize = maxTextSize
        var textHeight = measureTextHeight(enlargedText, width.toInt(), targetTextSize)

        // Steps down 2 px at a time and never below minTextSize. At minTextSize the text is kept
        // even if it still overflows. Example: 300 px text 20 px too tall tries 298, 296 and so
        // on.
        while (textHeight > height && targetTextSize > minTextSize) {
            targetTextSize = max(targetTextSize - 2, minTextSize)
            textHeight = measureTextHeight(enlargedText, width.toInt(), targetTextSize)
        }
        textPaint.textSize = targetTextSize
        // The fill layout uses the chosen alignment. The fitting pass measures with ALIGN_NORMAL,
        // because alignment moves lines sideways without changing their height.
        staticLayout = TextLayoutBuilder.build(enlargedText,
            textPaint,
            textRect.width().toInt(),
            stateSticker.alignment,
            spacingAdd,
            spacingMultiplier)
    }

    private fun updateBorderPaint() {
        val state = stateSticker.stateBackground
        borderPaint.apply {
            color = state.borderColor
            // The percent is scaled by 0.2, so a value of 20 gives a 4 px border.
            strokeWidth = state.borderWidthPercent * 0.2f
            alpha = state.borderOpacity
        }
    }

    private fun updateBackgroundPaint() {
        // Gradient backgrounds use white, so the rounded rect in drawBackground is opaque where
        // the gradient is masked in.
        val color = when (val state = stateSticker.stateBackground.backgroundColor) {
            is ColorText -> state.color
            else -> getColorResource(R.color.white)
        }
        backgroundPaint.apply {
            this.color = color
            alpha = stateSticker.stateBackground.opacity
        }
    }

    override fun getDrawable() = backgroundDrawable

    override fun getHeight() = bounds.height().toInt()

    override fun paddingX() = outerPadding

    override fun paddingY() = outerPadding

    override fun getWidth(): Int = bounds.width().toInt()

    fun setPadding(vertical: Float, horizontal: Float) {
        stateSticker.stateBackground.apply {
            verticalPadding = vertical
            horizontalPadding = horizontal
        }
        refreshLayout(true)
    }

    /**
     * Everything is drawn under the sticker matrix. The frame drawable appears only when
     * alwaysDrawBounds is set and the sticker is not focused.
     */
    override fun draw(canvas: Canvas, alwaysDrawBounds: Boolean, focus: Boolean) {
        if (alwaysDrawBounds && !focus) {
            canvas.save()
            canvas.concat(getMatrix())
            backgroundDrawable.bounds = RectHelper.toRect(bounds)
            backgroundDrawable.draw(canvas)
            canvas.restore()
        }
        canvas.save()
        canvas.concat(getMatrix())
        drawBackground(canvas)
        drawBorder(canvas)
        translateToCenter(canvas)
        // The outline is drawn before the fill, so the fill covers the inner half of the stroke.
        drawBorderText(canvas)
        drawText(canvas)
        canvas.restore()
    }

    override fun setOpacity(alpha: Int): Sticker {
        stateSticker.opacity = alpha
        updateTextAlpha()
        return this
    }

    /**
     * currentScale is the target absolute scale. With getScale at 2 and a target of 3, the
     * post-scale factor is 1.5 around the mapped centre.
     */
    fun scaleMatrix(currentScale: Float) {
        val newScale = currentScale / getScale()
        val mappedCenterPoint = getMappedCenterPoint()
        getMatrix().postScale(newScale, newScale, mappedCenterPoint.x, mappedCenterPoint.y)
    }

    private fun centerTextPosition(centerTextPosition: Boolean) {
        val verticalPadding = 2 * stateSticker.stateBackground.verticalPadding
        val horizontalPadding = 2 * stateSticker.stateBackground.horizontalPadding

        // The curved bounds use the same text, paint, curve and one-side padding as
        // drawCurvedText, so the path drawn there fits the bounds set here.
        if (isCurved()) {
            val lowestBaselineFromStart = CurvedTextHelper.calculateLowestBaselineFromStart(stateSticker.textOrDefault(), textPaint)
            val lowestBaselineFromMiddle = CurvedTextHelper.calculateLowestBaselineFromMiddle(stateSticker.textOrDefault(), textPaint)
            val middleToStartDistance = textRect.height() / 2
            val curve = stateSticker.curve
            val boundText = CurvedTextHelper.calculateTextBounds(curve,
                lowestBaselineFromStart,
                middleToStartDistance,
                lowestBaselineFromMiddle,
                minBoundSize = minCurvedBoundSize,
                verticalPadding = verticalPadding / 2,
                horizontalPadding = horizontalPadding / 2)

            // Half the size difference, scaled to screen units, keeps the centre in place. Going
            // from 400 to 300 wide at scale 1 shifts 50 px right.
            val dx = (bounds.width() / 2f - boundText.width() / 2f) * getScale()
            val dy = (bounds.height() / 2f - boundText.height() / 2f) * getScale()
            if (centerTextPosition) getMatrix().postTranslate(dx, dy)
            bounds.set(0f, 0f, boundText.width(), boundText.height())
        } else {
            // Straight text: bounds become textRect plus padding on both sides. The shift moves
            // the old centre onto the new one and is scaled by getScale().
            val dx = (bounds.width() / 2f - textRect.width() / 2f - horizontalPadding / 2f) * getScale()
            // Example: old bounds 400 wide, textRect 300 and a padding of 20 per side give a new
            // width of 340 and dx = (200-150-20) = 30, times the scale.
            val dy = (bounds.height() / 2f - textRect.height() / 2f - verticalPadding / 2f) * getScale()

            // When the size is unchanged there is nothing to move and bounds already match. With
            // centerTextPosition false, bounds still resize but the matrix stays put.
            if (dx != 0f || dy != 0f) {
                if (centerTextPosition) getMatrix().apply { postTranslate(dx, dy) }
                bounds.set(0f, 0f, textRect.width() + horizontalPadding, textRect.height() + verticalPadding)
            }
        }
    }

    private fun translateToCenter(canvas: Canvas) {
        // Curved text positions itself through the path offsets in drawCurvedText, so the canvas
        // is not moved.
        if (isCurved()) return
        staticLayout?.let {
            // Centres the layout box within the sticker. With a 340 wide sticker and a 300 wide
            // layout, dx is 20.
            val dx = getWidth() / 2f - it.width / 2f
            val dy = getHeight() / 2f - it.height / 2f
            canvas.translate(bounds.left + dx, bounds.top + dy)
        }
    }

    private fun drawText(canvas: Canvas) {
        fun drawText() {
            if (isCurved()) drawCurvedText(canvas, textPaint)
            else staticLayout?.draw(canvas)
        }

        drawText()

        // The text has already been drawn once with its effect. This pass redraws it in a separate
        // layer without the shadow and masks the gradient onto the glyphs only.
        if (hasTextGradient()) {
            val state = stateSticker.stateTextColor as ColorGradientText
            // Uses the pooled bitmap first, and otherwise loads the file and pools it. If loading
            // fails, only the plain text drawn above remains.
            val bitmap = BitmapPool.get(state.gradientPath)?: BitmapFileLoader.loadBitmap(state.gradientPath)
            ?.also {
                BitmapPool.put(state.gradientPath, it)
            } ?: run {
                return
            }
            canvas.saveLayer(bounds, null)

            // Draw the text without effects and mask the gradient onto it
            val textEffect = stateSticker.stateTextEffect
            stateSticker.stateTextEffect = NoneEffect
            updateTextShadow()
            drawText()

            canvas.drawBitmap(bitmap, null, bounds, xfermodePaint)
            // Restores the effect object and shadow layer so state and paint match again after the
            // draw.
            stateSticker.stateTextEffect = textEffect
            updateTextShadow()
            canvas.restore()
        }
    }

    private fun drawBorder(canvas: Canvas) {
        if (!hasBorder()) return

        val cornerRadius = getRoundCornerRadius()
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)
    }

    private fun drawBorderText(canvas: Canvas) {
        // Zero colour or zero width means no outline at all.
        if (stateSticker.borderColor == 0 || stateSticker.borderWidthPercent == 0) return
        textBorderPaint.apply {
            textSize = textPaint.textSize
            alpha = textPaint.alpha
            typeface = textPaint.typeface
        }
        if (isCurved()) drawCurvedText(canvas, textBorderPaint)
        else staticLayout?.let {
            // Built from the plain string, so palette spans never colour the outline. It shares
            // size, typeface, width, alignment and spacing with the fill layout so that its lines
            // break in the same places.
            TextLayoutBuilder.build(stateSticker.textOrDefault(),
                textBorderPaint,
                it.width,
                it.alignment,
                it.spacingAdd,
                it.spacingMultiplier)
                .draw(canvas)
        }
    }

    private fun drawCurvedText(canvas: Canvas, textPaint: TextPaint) {
        val lowestBaselineFromStart = CurvedTextHelper.calculateLowestBaselineFromStart(stateSticker.textOrDefault(), textPaint)
        val lowestBaselineFromMiddle = CurvedTextHelper.calculateLowestBaselineFromMiddle(stateSticker.textOrDefault(), textPaint)
        val middleToStartDistance = textRect.height() / 2
        val curve = stateSticker.curve
        val boundText = CurvedTextHelper.calculateTextBounds(curve,
            lowestBaselineFromStart,
            middleToStartDistance,
            lowestBaselineFromMiddle,
            minBoundSize = minCurvedBoundSize,
            verticalPadding = stateSticker.stateBackground.verticalPadding,
            horizontalPadding = stateSticker.stateBackground.horizontalPadding)
        // Offsets the path by the bound's left and top so the text sits inside bounds, which start
        // at 0,0.
        val startPoint = -boundText.left
        val maxStartY = -boundText.top
        val path: Path = CurvedTextHelper.createTextPath(lowestBaselineFromStart,
            middleToStartDistance,
            curve,
            lowestBaselineFromMiddle,
            startPoint,
            maxStartY)
        canvas.drawTextOnPath(stateSticker.textOrDefault(), path, 0f, 0f, textPaint)
    }

    private fun drawBackground(canvas: Canvas) {
        val cornerRadius = getRoundCornerRadius()

        // The radius is computed once per draw and shared by both branches.
        fun drawRect() {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)
        }

        when {
            hasBackgroundGradient() -> {
                val state = stateSticker.stateBackground.backgroundColor as ColorGradientText
                val bitmap = BitmapPool.get(state.gradientPath) ?: BitmapFileLoader.loadBitmap(state.gradientPath)?.also {
                    BitmapPool.put(state.gradientPath, it)
                } ?: return

                // The rect sets the covered area in a fresh layer. SRC_IN then keeps the gradient
                // only inside the rounded rect, and the xfermode is cleared so later fills draw
                // normally.
                canvas.saveLayer(bounds, null)
                drawRect()
                backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, null, bounds, backgroundPaint)
                backgroundPaint.xfermode = null
                canvas.restore()
            }
            // A colour of 0 or any other colour type draws no background.
            hasBackgroundColor() -> drawRect()
        }
    }

    /**
     * Restores the paint's size afterwards, so only the final assignment in updateStaticLayout
     * changes the drawn size.
     */
    private fun measureTextHeight(enlargedText: CharSequence, textWidth: Int, textSize: Float): Int {
        val oldSize = textPaint.textSize
        textPaint.textSize = textSize
        val textHeight = TextLayoutBuilder.build(enlargedText, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, spacingAdd, spacingMultiplier).height
        textPaint.textSize = oldSize
        return textHeight
    }

    private fun toScaledPixels(unit: Float): Float {
        // Converts sp to pixels. 6 sp at a scaledDensity of 2 gives 12.
        return unit * App.instance.resources.displayMetrics.scaledDensity
    }

    private fun createColoredText(textOrDefault: String, textColor: StateTextColor): SpannableString {
        return SpannableString(textOrDefault).apply {
            // Each UTF-16 char cycles through the palette. With three colours, "hello" gets
            // indices 0,1,2,0,1. An empty palette leaves the text unspanned.
            if (textColor is ColorPaletteText && textColor.colorPalette.isNotEmpty()) {
                var colorIndex = 0
                val coloredSize = textColor.colorPalette.size
                for (i in textOrDefault.indices) {
                    setSpan(ForegroundColorSpan(textColor.colorPalette[colorIndex % coloredSize].value), i, i + 1, 33)
                    colorIndex++
                }
            }
        }
    }

    /**
     * Always refreshes colour and then alpha. For non-ColorText values the paint falls back to
     * black.
     */
    fun applyTextColor(textColor: StateTextColor): ITextSticker {
        this.stateSticker.stateTextColor = textColor
        updateTextColor()
        updateTextAlpha()
        refreshLayout(true)
        return this
    }

    /**
     * Only ColorText updates the paint. For other types the paint keeps its previous colour and
     * alpha.
     */
    fun setTextColor(stateTextColor: StateTextColor): ITextSticker {
        stateSticker.stateTextColor = stateTextColor
        if (stateTextColor is ColorText) {
            updateTextColor()
            updateTextAlpha()
        }
        refreshLayout(true)
        return this
    }

    fun resetTextColor(): ITextSticker {
        stateSticker.stateTextColor = ColorText()
        updateTextColor()
        updateTextAlpha()
        refreshLayout(true)
        return this
    }

    /**
     * The paint colour is left as it is, because the spans built in createColoredText colour each
     * char.
     */
    fun setColorPalette(colors: List<Color>): ITextSticker {
        stateSticker.stateTextColor = ColorPaletteText(colors)
        refreshLayout(true)
        return this
    }

    fun clearTextEffect(): ITextSticker {
        stateSticker.stateTextEffect = NoneEffect
        updateTextShadow()
        refreshLayout(true)
        return this
    }

    fun removeTextEffect(): ITextSticker {
        stateSticker.stateTextEffect = NoneEffect
        updateTextShadow()
        refreshLayout(true)
        return this
    }

    fun setShadowEffect(color: Int, x: Float, y: Float, radius: Float): ITextSticker {
        stateSticker.stateTextEffect = ShadowTextEffect(color, x, y, radius)
        updateTextShadow()
        refreshLayout(true)
        return this
    }

    /**
     * Does nothing unless the current effect is already a shadow, but still returns this for
     * chaining.
     */
    fun updateShadowEffect(radius: Float, x: Float, y: Float): ITextSticker {
        (stateSticker.stateTextEffect as? ShadowTextEffect)?.let {
            it.radius = radius
            it.dx = x
            it.dy = y
            updateTextShadow()
            refreshLayout(true)
        }
        return this
    }

    fun setNeonEffect(color: Int, radius: Float): ITextSticker {
        stateSticker.stateTextEffect = NeonTextEffect(color, radius)
        updateTextShadow()
        refreshLayout(true)
        return this
    }

    /**
     * Does nothing unless the current effect is neon.
     */
    fun setNeonRadius(radius: Float): ITextSticker {
        (stateSticker.stateTextEffect as? NeonTextEffect)?.let {
            it.radius = radius
            updateTextShadow()
            refreshLayout(true)
        }
        return this
    }

    /**
     * Curved text is drawn from the plain string without spans, so any palette is swapped for a
     * single colour taken from the current paint. This happens on every call, including a curve of
     * 0.
     */
    fun setCurve(curve: Float): ITextSticker {
        stateSticker.curve = curve
        if (stateSticker.stateTextColor is ColorPaletteText) {
            stateSticker.stateTextColor = ColorText(textPaint.color)
        }
        refreshLayout(true)
        return this
    }

    fun setAlignment(alignment: Layout.Alignment): ITextSticker {
        stateSticker.alignment = alignment
        refreshLayout(true)
        return this
    }

    /**
     * State and layout are updated before the sticker is handed to the view.
     */
    fun setText(text: String, stickerView: StickerView): ITextSticker {
        stateSticker.text = text
        refreshLayout(true)
        stickerView.e(this)
        return this
    }

    fun setFontPath(fontPath: String): ITextSticker {
        stateSticker.fontPath = fontPath
        updateTypeface()
        refreshLayout(true)
        return this
    }

    fun setBackgroundColor2(background: StateTextColor) {
        stateSticker.stateBackground.backgroundColor = background
        updateBackgroundPaint()
    }

    companion object {
        /**
         * Goes through the state constructor, so every paint, the bounds and the matrix are
         * applied from the saved state.
         */
        fun restoreState(state: StateTextSticker): ITextSticker {
            return ITextSticker(state)
        }

        /**
         * The no-argument constructor applies no styles. Setting the font path here loads the
         * typeface and builds the first layout.
         */
        fun createDefaultTextSticker(): ITextSticker {
            val sticker = ITextSticker()
            sticker.setFontPath(sticker.stateSticker.fontPath)
            return sticker
        }
    }
}
