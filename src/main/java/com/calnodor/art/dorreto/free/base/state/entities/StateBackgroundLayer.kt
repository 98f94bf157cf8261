package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.drawable.Drawable

/** A colour or image layer laid over the background at the given opacity; drawable is loaded, not saved. */
data class StateBackgroundLayer(val layerType: LayerType? = null, var opacity: Int = 20) {
    @Transient var drawable: Drawable? = null
    sealed class LayerType {
        data class LayerColor(val color: Int = 0) : LayerType()
        data class LayerImage(val id: String = "", var filePath: String = "") : LayerType()
    }
}
