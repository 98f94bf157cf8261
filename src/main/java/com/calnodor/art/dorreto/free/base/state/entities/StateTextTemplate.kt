package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.Color

/** A text-template sticker: text laid out by a template type with a seed, colour and transform. */
data class StateTextTemplate(
    var text: String = "",
    var type: String = "",
    var seed: Long = 0L,
    var stateColor: StateTextColor = ColorText(Color.WHITE),
    var invert: Boolean = false,
    var lineSpace: Float = 0f,
    var opacity: Int = 255,
    val matrixArray: FloatArray = FloatArray(9),
    var layerPosition: Int = 0,
    var isFlippedHorizontally: Boolean = false,
    var isFlippedVertically: Boolean = false,
    var isLocked: Boolean = false,
    var isVisible: Boolean = true
)
