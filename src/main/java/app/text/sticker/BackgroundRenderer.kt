/*
 * Draws the rounded background box and its border behind a TextSticker's text, sized to the
 * sticker's frame. Two paints hold the look: the fill paint carries the background color, gradient
 * shader, opacity and effect, and the stroke paint carries the background border's color, width
 * and opacity. The update methods copy the current background state into these paints, so they
 * must run after that state changes and before draw. updateShader also depends on the frame size
 * and is rerun after each relayout. draw paints the border first and then the fill over it.
 */
package app.text.sticker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.editor.render.GradientShaderFactory
import app.prireto.TextEffectPainter
import com.base.utils.getColorResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import kotlin.math.min

class BackgroundRenderer(private val textSticker: TextSticker) : TextEffectPainter() {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private fun drawBackground(canvas: Canvas) = canvas.run {
        // The radius is half the shorter side scaled by roundCornerPercent, in integer math before
        // the float conversion: a 300x200 frame at 50 percent gives 200*50/2/100 = 50, and at 100
        // percent gives 100, a fully rounded short side.
        val cornerRadius = (min(
            textSticker.width,
            textSticker.height
        ) * stateSticker.stateBackground.roundCornerPercent / 2 / 100).toFloat()

        // A gradient and a solid ColorText are exclusive here; with neither, or with a ColorText
        // of 0, no fill is drawn.
        when {
            textSticker.hasGradientBackground() -> {
                when {
                    textSticker.hasBackgroundEffect() -> {
                        // The effect is drawn without the gradient shader first,
                        // then the gradient fill is drawn on top without the effect.
                        fillPaint.shader.run {
                            // The receiver of run is the current gradient shader, kept so it can
                            // be put back after the plain pass.
                            fillPaint.shader = null

                            drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)

                            fillPaint.shader = this
                        }

                        applyShadow(fillPaint, NoneEffect.INSTANCE)
                        drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)

                        // Restores the paints' effects from state, because the gradient pass just
                        // cleared the fill's effect.
                        updateEffects()
                    }
                    else -> drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)
                }
            }
            textSticker.hasColorBackground() -> drawRoundRect(
                bounds,
                cornerRadius,
                cornerRadius,
                fillPaint
            )
        }
    }

    private fun drawBorder(canvas: Canvas) = canvas.run {
        // No stroke is drawn when the border size is not above zero or its color is 0.
        if (!textSticker.hasBorder()) return@run

        val cornerRadius = (min(
            textSticker.width,
            textSticker.height
        ) * stateSticker.stateBackground.roundCornerPercent / 2 / 100).toFloat()

        drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint)
    }

    private val bounds: RectF
        get() = textSticker.frame

    private val stateSticker: StateTextSticker
        get() = textSticker.getState()

    fun updateStrokePaint() = strokePaint.run {
        val color = stateSticker.stateBackground
        // Alpha is set after color because Paint.setColor also replaces the alpha, so the other
        // order would drop the opacity.
        this.color = color.borderColor
        strokeWidth = color.borderSize
        alpha = color.opacity
    }

    fun updatePaintStyle() = strokePaint.run {
        // When a fill exists the border paint also fills the rect; draw paints it before the fill,
        // so the fill covers the inside, and with no fill only the outline shows.
        style = if (textSticker.hasGradientBackground() || textSticker.hasColorBackground()) {
            Paint.Style.FILL_AND_STROKE
        } else {
            Paint.Style.STROKE
        }
    }

    fun updateFillPaint() = fillPaint.run {
        // Only a solid ColorText supplies the color; gradients and any other kind fall back to the
        // resource color, and gradients then paint through the shader from updateShader.
        color = when (val state = stateSticker.stateBackground.backgroundColor) {
            is ColorText -> {
                state.color
            }
            else -> {
                getColorResource(R.color.text_background_fill)
            }
        }

        // Must follow the color assignment for the same reason as in updateStrokePaint.
        alpha = stateSticker.stateBackground.opacity
    }

    /**
     * With a border the effect moves to the stroke and the fill's effect is cleared, so only one
     * paint carries it; without a border the fill carries it.
     */
    fun updateEffects() = when {
        textSticker.hasBorder() -> {
            applyShadow(fillPaint, NoneEffect.INSTANCE)
            applyShadow(strokePaint, stateSticker.stateBackground.effect)
        }
        else -> {
            applyShadow(fillPaint, stateSticker.stateBackground.effect)
        }
    }

    fun updateOpacity() {
        val opacity = stateSticker.stateBackground.opacity
        fillPaint.alpha = opacity
        strokePaint.alpha = opacity
    }

    fun draw(canvas: Canvas) {
        // The border goes first so the background fill is painted over it.
        drawBorder(canvas)
        drawBackground(canvas)
    }

    fun refresh() {
        // Does not rebuild the shader; callers run updateShader once the frame has its size.
        updateFillPaint()
        updateStrokePaint()
        updateEffects()
        updatePaintStyle()
    }

    fun updateShader() = fillPaint.run {
        val state = stateSticker.stateBackground.backgroundColor

        // The shader spans the frame's width and height at the moment of the call, so it must be
        // rebuilt after any resize; every non-gradient color sets it to null so an old gradient
        // stops painting over a solid fill.
        shader = when (state) {
            is ColorGradientText -> {
                GradientShaderFactory.createTextShader(
                    gradient = state,
                    width = bounds.width(),
                    height = bounds.height()
                )
            }
            is ColorGradientCode -> {
                GradientShaderFactory.createCodeShader(
                    gradient = state,
                    width = bounds.width(),
                    height = bounds.height()
                )
            }
            else -> {
                null
            }
        }
    }

    companion object Companion
}
