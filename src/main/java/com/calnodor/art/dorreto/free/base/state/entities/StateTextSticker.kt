/*
 * Holds the complete editable state of one text sticker: its text, font, color and effect, size,
 * spacing, border, opacity, a nine-value matrixArray, layer position, flips, curve, styles,
 * background, and its lock and visibility flags. Only borderSize carries a Gson serialized name.
 * equals and hashCode are overridden together so that two states with the same field values,
 * including matrix contents, compare equal and hash alike. Most properties are var, so changing
 * one after the object is placed in a hash-based collection changes its hash.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import com.google.gson.annotations.SerializedName
import android.graphics.Color
import app.text.sticker.TextStickerRenderer
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity

/**
 * Every parameter has a default, so the no-argument constructor yields empty text, centered
 * alignment, full opacity (255), a transparent border and an all-zero matrixArray.
 */
data class StateTextSticker(
    var text: String = "",
    var alignment: StateTextAlignment = StateTextAlignment.ALIGN_CENTER,
    var fontPath: String = "file:///android_asset/fonts/fetridge.ttf",
    var stateTextColor: StateTextColor = ColorText(),
    var stateTextEffect: StateTextEffect = NoneEffect.INSTANCE,
    var resizeWidth: Int = 0,
    var resizeHeight: Int = 0,
    var textSize: Float = TextStickerRenderer.defaultTextSize,
    var lineSpacing: Float = 0F,
    var letterSpacing: Float = 0F,
    var borderColor: Int = Color.TRANSPARENT,
    var borderFillInnerEnabled: Boolean = true,
    @SerializedName("borderSize")
    var borderSize: Float = 0F,
    var opacity: Int = 255,
    val matrixArray: FloatArray = FloatArray(9),
    var layerPosition: Int = 0,
    var isFlippedHorizontally: Boolean = false,
    var isFlippedVertically: Boolean = false,
    var curve: Float = 0F,
    var styles: List<StateTextStyle> = emptyList(),
    var stateBackground: StateTextBackground = StateTextBackground(),
    var isLocked: Boolean = false,
    var isVisible: Boolean = true
) {
    /**
     * Text that is empty or whitespace-only is replaced by CreatorActivity.getDefaultText() for
     * the caller, but the stored text field is left unchanged.
     */
    fun textOrDefault() = if (text.isBlank()) CreatorActivity.getDefaultText() else text

    // Compares the matrix by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so null or any other type returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false
        other as StateTextSticker
        if (text != other.text) return false
        if (alignment != other.alignment) return false
        if (fontPath != other.fontPath) return false
        if (stateTextColor != other.stateTextColor) return false
        if (stateTextEffect != other.stateTextEffect) return false
        if (resizeWidth != other.resizeWidth) return false
        if (resizeHeight != other.resizeHeight) return false
        if (textSize != other.textSize) return false
        if (lineSpacing != other.lineSpacing) return false
        if (letterSpacing != other.letterSpacing) return false
        if (borderColor != other.borderColor) return false
        if (borderFillInnerEnabled != other.borderFillInnerEnabled) return false
        if (borderSize != other.borderSize) return false
        if (opacity != other.opacity) return false
        // matrixArray is a val, but its elements can still be written, so equality can change
        // after construction.
        if (!matrixArray.contentEquals(other.matrixArray)) return false
        if (layerPosition != other.layerPosition) return false
        if (isFlippedHorizontally != other.isFlippedHorizontally) return false
        if (isFlippedVertically != other.isFlippedVertically) return false
        if (curve != other.curve) return false
        // List equality checks the styles element by element, in order, so the same styles in a
        // different order are not equal.
        if (styles != other.styles) return false
        if (stateBackground != other.stateBackground) return false
        if (isLocked != other.isLocked) return false
        return isVisible == other.isVisible
    }

    /**
     * Combines the same fields, in the same order, as equals, using contentHashCode for the
     * matrix, so equal states always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + fontPath.hashCode()
        result = 31 * result + stateTextColor.hashCode()
        result = 31 * result + stateTextEffect.hashCode()
        // Int fields are added directly, and each step multiplies the previous result by 31, so
        // the field order affects the final value.
        result = 31 * result + resizeWidth
        result = 31 * result + resizeHeight
        result = 31 * result + textSize.hashCode()
        result = 31 * result + lineSpacing.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + borderColor
        result = 31 * result + borderFillInnerEnabled.hashCode()
        result = 31 * result + borderSize.hashCode()
        result = 31 * result + opacity
        result = 31 * result + matrixArray.contentHashCode()
        result = 31 * result + layerPosition
        result = 31 * result + isFlippedHorizontally.hashCode()
        result = 31 * result + isFlippedVertically.hashCode()
        result = 31 * result + curve.hashCode()
        result = 31 * result + styles.hashCode()
        result = 31 * result + stateBackground.hashCode()
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }
}
