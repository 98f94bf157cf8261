/*
 * Draws a text sticker onto a canvas, either as cached StaticLayouts or along an arc path when the
 * sticker is curved, with an optional stroked border layer drawn before the fill. The update
 * methods copy size, spacing, colour, border, font, alpha, shadow effects and shader from the
 * sticker's StateTextSticker into the two paints. updateLayout must then rebuild the layouts,
 * because draw only replays what is cached. Sizing helpers binary-search a text size that fits the
 * content rect, grow the sticker's resize dimensions, and measure the bounds of curved text.
 */
package app.text.sticker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.bitmap.ArcTextLayout
import app.bitmap.TextLayoutBuilder
import app.editor.render.GradientShaderFactory
import app.editor.render.ImageShaderFactory
import app.editor.render.TextStyleApplier
import app.prireto.TextEffectPainter
import app.util.createColoredText
import com.base.helper.typeface.TypefaceHelper
import com.base.utils.getDimenPixelOffsetResource
import com.base.utils.spToPx
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.BrasaRioText
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.calnodor.art.dorreto.free.base.state.entities.TextureText

class TextStickerRenderer(
    private val sticker: TextSticker
) : TextEffectPainter() {

    /**
     * These are converted from sp to px once; the min and max values bound the search in
     * fitTextSize.
     */
    companion object DefaultSizes {
        val defaultTextSize: Float = spToPx(31f)
        val minTextSize: Float = spToPx(6f)
        val maxTextSize: Float = spToPx(150f)
    }

    /**
     * Holds the text's size, spacing, font, colour, alpha, shader and shadow; updateLayout copies
     * its metrics onto strokePaint.
     */
    private var fillPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = defaultTextSize
        color = Color.BLACK
    }

    /**
     * FILL_AND_STROKE with round caps and joins draws each glyph thickened by the stroke width,
     * and that forms the border behind the fill.
     */
    private var strokePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * Both layouts are built only by updateLayout; while they are null, straight text draws
     * nothing.
     */
    private var layout: StaticLayout? = null
    private var borderLayout: StaticLayout? = null
    /**
     * This is private and never reassigned here, so it stays 1f; it is passed as the last argument
     * of each buildStaticLayout call.
     */
    private var scale: Float = 1f

    /**
     * These getters read the sticker on every access, so state changes are seen without copying.
     */
    private val frame: RectF get() = sticker.frame
    private val stateText: StateTextSticker get() = sticker.getState()
    private val contentRect: RectF get() = sticker.resizeRect

    private val cornerPadding: Float = getDimenPixelOffsetResource(R.dimen.text_curve_corner_padding).toFloat()
    private val rectBuffer by lazy { RectF() }
    /**
     * DST_OUT makes fill pixels erase what is already drawn, which leaves the border as a hollow
     * outline when the inner fill is disabled.
     */
    private val clearXfermode by lazy { PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    // draw text

    fun draw(canvas: Canvas) {
        // The translate comes first so both layers share one origin, and the border is drawn
        // before the text so the fill covers or cuts it. The canvas is left translated, with no
        // save or restore here.
        alignLayout(canvas)
        drawBorderLayer(canvas)
        drawText(canvas)
    }

    private fun alignLayout(canvas: Canvas) {
        // Curved text positions itself from its arc bounds, so no centring is applied. Example: a
        // 300x200 sticker with a 200x100 layout gives dx = 50 and dy = 50.
        if (sticker.isCurved()) return
        val tl = layout ?: return

        val dx = sticker.width / 2f - tl.width / 2f
        val dy = sticker.height / 2f - tl.height / 2f

        canvas.translate(frame.left + dx, frame.top + dy)
    }

    private fun drawBorderLayer(canvas: Canvas) {
        if (!sticker.hasBorderStyle()) return
        if (sticker.isCurved()) {
            drawTextOnCurve(canvas, strokePaint)
        } else {
            borderLayout?.draw(canvas)
        }
    }

    private fun drawText(canvas: Canvas) {
        // The xfermode is set only for this call and is cleared again at the end.
        if (!stateText.borderFillInnerEnabled) {
            fillPaint.xfermode = clearXfermode
        }

        when {
            sticker.hasGradientTextColor() || sticker.hasTextureColor() -> {
                // With an effect, the first pass draws without the shader but with the shadow. The
                // second pass restores the shader and clears the shadow, and updateEffects then
                // puts the stored effect back on the paint for the next draw.
                if (sticker.hasTextEffect()) {
                    val tmpShader = fillPaint.shader
                    fillPaint.shader = null
                    drawLayer(canvas)

                    fillPaint.shader = tmpShader
                    applyShadow(fillPaint, NoneEffect.INSTANCE)
                    drawLayer(canvas)

                    updateEffects()
                } else {
                    drawLayer(canvas)
                }
            }

            else -> drawLayer(canvas)
        }

        if (!stateText.borderFillInnerEnabled) {
            fillPaint.xfermode = null
        }
    }

    private fun drawLayer(canvas: Canvas) {
        if (sticker.isCurved()) {
            drawTextOnCurve(canvas, fillPaint)
        } else {
            layout?.draw(canvas)
        }
    }

    private fun drawTextOnCurve(canvas: Canvas, paint: TextPaint) {
        val instance = ArcTextLayout
        // Width and height are measured with the paint that is passed in, so the border pass uses
        // the stroke paint's metrics.
        val textWidth = instance.measureWidth(stateText.textOrDefault(), paint)
        val textHeight = instance.measureHeight(stateText.textOrDefault(), paint)
        val baseline = sticker.resizeRect.height() / 2f
        val curve = stateText.curve
        val tp = stateText.stateBackground.verticalPadding
        val hp = stateText.stateBackground.horizontalPadding

        val bounds = instance.arcBounds(
            sweep = curve,
            outer = textWidth,
            middle = baseline,
            thickness = textHeight,
            paddingArea = cornerPadding,
            offsetY = tp,
            offsetX = hp
        )

        // shift the path so the arc bounds start at the origin
        val path = instance.buildArcPath(
            outer = textWidth,
            middle = baseline,
            sweep = curve,
            thickness = textHeight,
            offsetX = -bounds.left,
            offsetY = -bounds.top
        )

        // Zero offsets start the text at the beginning of the path and on it.
        canvas.drawTextOnPath(stateText.textOrDefault(), path, 0f, 0f, paint)
    }

    // text style

    fun updateAll() {
        // updateShader and updateLayout are not called here, so callers run them afterwards to
        // refresh the shader and the cached layouts.
        updateTextSize()
        updateLetterSpacing()
        updateColor()
        updateBorder()
        updateFont()
        updateAlpha()
        updateEffects()
    }

    fun updateTextSize() {
        fillPaint.textSize = stateText.textSize
    }

    fun updateLetterSpacing() {
        fillPaint.letterSpacing = stateText.letterSpacing
    }

    fun updateAlpha() {
        fillPaint.alpha = stateText.opacity
    }

    fun updateFont() {
        TextStyleApplier.applyTextStyle(fillPaint, stateText.fontPath, stateText.styles)

        // When the typeface cannot be loaded, only the stored path falls back. The paint keeps
        // what applyTextStyle set for this call, and the fallback takes effect on the next
        // updateFont.
        if (TypefaceHelper.getOrInitTypeFace(stateText.fontPath) == null) {
            stateText.fontPath = "file:///android_asset/fonts/fetridge.ttf"
        }
    }

    fun updateBorder() {
        strokePaint.let {
            it.strokeWidth = stateText.borderSize
            it.color = stateText.borderColor
        }
    }

    fun updateColor() {
        when (val textColor = stateText.stateTextColor) {
            is ColorText -> fillPaint.color = textColor.color
            is ColorPaletteText, is BrasaRioText -> if (sticker.isCurved()) {
                stateText.stateTextColor = ColorText(fillPaint.color)
            }
            else -> Unit
        }
        // Setting a Paint colour also overwrites its alpha, so the state's opacity is reapplied
        // afterwards.
        updateAlpha()
    }

    fun updateEffects() {
        // With a border, the effect goes on the stroke paint only, so it is drawn once, behind the
        // outline.
        if (sticker.hasBorderStyle()) {
            applyShadow(fillPaint, NoneEffect.INSTANCE)
            applyShadow(strokePaint, stateText.stateTextEffect)
        } else {
            applyShadow(fillPaint, stateText.stateTextEffect)
        }
    }

    fun updateShader() {
        val stateTextColor = stateText.stateTextColor

        if (sticker.hasGradientTextColor()) {
            if (sticker.isCurved()) {
                val safeOutRect = measureCurvedBounds(0f, 0f)
                // Index-set syntax calls RectF.set(left, top, right, bottom); the gradient spans
                // either the zero-padding arc bounds or the content rect.
                rectBuffer[0f, 0f, safeOutRect.width()] = safeOutRect.height()
            } else {
                rectBuffer[0f, 0f, contentRect.width()] = contentRect.height()
            }

            // Other colour types leave the current shader unchanged.
            when (stateTextColor) {
                is ColorGradientText -> {
                    fillPaint.shader = GradientShaderFactory.createTextShader(stateTextColor, rectBuffer.width(), rectBuffer.height())
                }
                is ColorGradientCode -> {
                    fillPaint.shader = GradientShaderFactory.createCodeShader(stateTextColor, rectBuffer.width(), rectBuffer.height())
                }
            }
        } else if (sticker.hasTextureColor()) {
            // Texture mode without TextureText state returns early and keeps the previous shader.
            val imageColor = stateTextColor as? TextureText ?: return

            fillPaint.shader = ImageShaderFactory.createImageShader(
                imageFilePath = imageColor.imageFilePath,
                rotation = imageColor.rotation,
                offset = imageColor.offset,
                shaderScale = imageColor.shaderScale
            )
        } else {
            fillPaint.shader = null
        }
    }

    // text layout

    fun updateLayout() {
        // The layout is built from the coloured sequence using the current fillPaint and the
        // content width truncated to Int, so the paint updates must run first.
        val sequence = stateText.stateTextColor.createColoredText(stateText.textOrDefault(), stateText.opacity)
        layout = TextLayoutBuilder.buildStaticLayout(
            sequence,
            fillPaint,
            contentRect.width().toInt(),
            stateText.alignment.map(),
            stateText.lineSpacing,
            scale
        )

        // The stroke paint copies the fill's metrics so that border glyphs line up. borderLayout
        // reuses the layout's width, alignment and spacing but lays out the plain text. When the
        // border is off, borderLayout is not rebuilt, and drawBorderLayer skips it.
        if (sticker.hasBorderStyle()) {
            strokePaint.let {
                it.textSize = fillPaint.textSize
                it.alpha = fillPaint.alpha
                it.typeface = fillPaint.typeface
                it.letterSpacing = fillPaint.letterSpacing
            }

            layout?.let {
                borderLayout = TextLayoutBuilder.buildStaticLayout(
                    stateText.textOrDefault(),
                    strokePaint,
                    it.width,
                    it.alignment,
                    it.spacingAdd,
                    it.spacingMultiplier
                )
            }
        }
    }

    fun resizeToFit() {
        val sequence = stateText.stateTextColor.createColoredText(stateText.textOrDefault(), stateText.opacity)
        val staticLayout = TextLayoutBuilder.buildStaticLayout(
            sequence,
            fillPaint,
            contentRect.width().toInt(),
            stateText.alignment.map(),
            stateText.lineSpacing,
            scale
        )

        // Example: a 400x180 layout gives 300 and 80. The width is stored only if it exceeds the
        // current resizeWidth, while the height is always overwritten.
        val resizeWidth = staticLayout.width - 100
        val resizeHeight = staticLayout.height - 100

        if (resizeWidth > stateText.resizeWidth) {
            stateText.resizeWidth = resizeWidth
        }

        stateText.resizeHeight = resizeHeight
    }

    /**
     * Binary search over the px range: a size that is too tall moves end to mid - 1, a size that
     * fits moves start to mid + 1 and records mid, and an exact height stops at once. If every
     * tried size is too tall, the result stays minTextSize.
     */
    fun fitTextSize() {
        val width = contentRect.width()
        val height = contentRect.height()
        val sequence = stateText.stateTextColor.createColoredText(stateText.textOrDefault(), stateText.opacity)

        // Blank text or an empty rect leaves the size unchanged.
        if (sequence.isBlank() || height <= 0f || width <= 0f || maxTextSize <= 0f) return

        var start = minTextSize
        var end = maxTextSize
        var result = minTextSize

        while (start < end) {
            val mid = (start + end) / 2f
            val measuredHeight = measureTextHeight(sequence, width.toInt(), mid)

            when {
                measuredHeight > height -> end = mid - 1f
                measuredHeight < height -> {
                    start = mid + 1f
                    result = mid
                }

                else -> {
                    result = mid
                    break
                }
            }
        }

        // Both the paint and the state get the result, but the layouts are not rebuilt here.
        fillPaint.textSize = result
        stateText.textSize = result
    }

    private fun measureTextHeight(
        sequence: CharSequence,
        width: Int,
        textSize: Float
    ): Int {
        // The text size is changed only for the measurement and then restored, so fillPaint keeps
        // its size. Alignment is fixed to ALIGN_NORMAL because only the height is used.
        val defaultTextSize = fillPaint.textSize
        fillPaint.textSize = textSize

        val textHeight = TextLayoutBuilder.buildStaticLayout(
            sequence,
            fillPaint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            stateText.lineSpacing,
            scale
        ).height

        fillPaint.textSize = defaultTextSize
        return textHeight
    }

    /**
     * Both paddings are halved before they are passed, whereas drawTextOnCurve passes them whole;
     * updateShader calls this with zeros.
     */
    fun measureCurvedBounds(tp: Float, hp: Float): RectF {
        val instance = ArcTextLayout
        val textWidth = instance.measureWidth(stateText.textOrDefault(), fillPaint)
        val textHeight = instance.measureHeight(stateText.textOrDefault(), fillPaint)
        val baseline = contentRect.height() / 2f
        val curve = stateText.curve

        return instance.arcBounds(
            sweep = curve,
            outer = textWidth,
            middle = baseline,
            thickness = textHeight,
            paddingArea = cornerPadding,
            offsetY = tp / 2f,
            offsetX = hp / 2f
        )
    }
}
