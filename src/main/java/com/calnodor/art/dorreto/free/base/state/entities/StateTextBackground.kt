package com.calnodor.art.dorreto.free.base.state.entities

/** The box drawn behind a text sticker: fill, border, effect, padding, opacity and rounded corners. */
data class StateTextBackground(
    var backgroundColor: StateTextColor = ColorText(0),
    var borderColor: Int = 0,
    var borderSize: Float = 0f,
    var effect: StateTextEffect = NoneEffect.INSTANCE,
    var horizontalPadding: Float = 0f,
    var verticalPadding: Float = 0f,
    var opacity: Int = 255,
    var roundCornerPercent: Int = 0
)
