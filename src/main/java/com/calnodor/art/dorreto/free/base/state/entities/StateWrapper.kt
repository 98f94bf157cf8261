package com.calnodor.art.dorreto.free.base.state.entities

import app.state.migration.StateSerializer

/**
 * The editor's whole saved state. Every parameter has a default, so Gson keeps defaults for
 * fields missing from older JSON.
 */
data class StateWrapper(
    val stateBackground: StateBackground? = null,
    val stateBackgroundMask: StateBackgroundBlackWhite? = null,
    val stateBackgroundLayer: StateBackgroundLayer? = null,
    val stateBackgroundRotation: StateBackgroundRotation? = null,
    var stateTransform: StateTransform? = null,
    var selectedStickerIndex: Int = -1,
    val listTextState: List<StateTextSticker> = emptyList(),
    val listBitmapState: List<StateBitmapSticker> = emptyList(),
    val stateBackgroundPerspective: StateBackgroundPerspective? = null,
    val listAlnoZaState: List<StateAlnoZaSticker> = emptyList(),
    val stateBackgroundFrame: StateBackgroundFrame? = null,
    val listTextTemplateState: List<StateTextTemplate> = emptyList()
) {
    /** A deep copy, through the serializer's JSON. */
    fun clone(): StateWrapper = StateSerializer.copyState(this)
}
