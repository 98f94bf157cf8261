package app.text.template

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.state.loader.TextThumbnailRenderer
import app.state.mapper.toTextColorStyle
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.StateTextTemplate
import com.xiaopo.flying.sticker.Sticker
import text.styles.TextType

/** A text-template sticker: the template's text rendered once to a bitmap, drawn with the state's opacity. */
class TextTemplateSticker private constructor(val state: StateTextTemplate, private var bitmap: Bitmap) : Sticker() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    val opacity: Int
        get() = state.opacity

    override fun getWidth(): Int = bitmap.width

    override fun getHeight(): Int = bitmap.height

    override fun draw(canvas: Canvas, highlighted: Boolean) {
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }

    override fun setOpacity(opacity: Int): Sticker = apply {
        state.opacity = opacity
        paint.alpha = opacity
    }

    /** Takes a new rendering of the template with the inputs that drew it; the transform stays. */
    fun updateTemplate(bitmap: Bitmap, text: String, seed: Long, color: StateTextColor, type: TextType, invert: Boolean, lineSpace: Float) {
        this.bitmap = bitmap
        state.text = text
        state.seed = seed
        state.stateColor = color
        state.type = type.type
        state.invert = invert
        state.lineSpace = lineSpace
    }

    /** Writes the transform and flags back into the sticker's own state and returns it. */
    fun toState(layerPosition: Int): StateTextTemplate = state.apply {
        this.layerPosition = layerPosition
        isFlippedHorizontally = this@TextTemplateSticker.isFlippedHorizontally
        isFlippedVertically = this@TextTemplateSticker.isFlippedVertically
        isLocked = this@TextTemplateSticker.isLocked
        isVisible = this@TextTemplateSticker.isVisible
        copyMatrixValues(matrixArray)
    }

    companion object {
        fun create(state: StateTextTemplate, preview: Bitmap): TextTemplateSticker = TextTemplateSticker(state, preview).apply {
            isFlippedHorizontally = state.isFlippedHorizontally
            isFlippedVertically = state.isFlippedVertically
            isLocked = state.isLocked
            isVisible = state.isVisible
            setMatrixValues(state.matrixArray)
            setOpacity(state.opacity)
        }

        /** Renders the template again from its state, then applies the given opacity. */
        fun createFrom(state: StateTextTemplate, opacity: Int): TextTemplateSticker {
            val preview = TextThumbnailRenderer().loadTextThumbnail(
                state.text, state.seed, state.stateColor.toTextColorStyle(), TextType.find(state.type), state.invert, state.lineSpace
            ).blockingGet()
            return create(state, preview).apply { setOpacity(opacity) }
        }
    }
}
