package com.calnodor.art.dorreto.free.base.state.entities

/** A colour or image layer laid over the background at the given opacity. */
data class StateBackgroundLayer(val layerType: LayerType, val opacity: Int = 20) {
    sealed class LayerType {
        data class LayerColor(val color: Int = 0) : LayerType()
        data class LayerImage(val id: String = "", var filePath: String = "") : LayerType()
    }
}
