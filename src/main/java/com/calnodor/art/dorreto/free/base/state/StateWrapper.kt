/*
 * Bundles one snapshot of the editor's state into a single value that converts to and from JSON
 * through Gson. That state covers the background settings, the transform, the text and bitmap
 * sticker lists and the selected sticker index. Both conversions take the Gson instance from the
 * caller, so reading and writing should use the same configured instance.
 */
package com.calnodor.art.dorreto.free.base.state

import com.base.helper.gson.GsonHelper
import com.google.gson.Gson
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform

/**
 * Only stateTransform and selectedStickerIndex are var. Every other field is fixed once built, so
 * changing one needs copy(). selectedStickerIndex defaults to -1, which lies below any list index.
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

    val stateBackgroundPerspective: StateBackgroundPerspective? = null
) {
    companion object {
        fun fromJson(gson: Gson, string: String): StateWrapper {
            // Parses the whole string as one StateWrapper; malformed JSON makes Gson throw.
            return gson.fromJson(string, StateWrapper::class.java)
        }

        fun toJson(gson: Gson, data: StateWrapper): String {
            // Writing goes through GsonHelper with the passed Gson instead of calling gson.toJson
            // directly.
            return GsonHelper.toJson(data, gson)
        }
    }
}
