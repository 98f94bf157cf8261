package com.calnodor.art.dorreto.free.base.state.entities

import com.calnodor.art.dorreto.free.base.entities.type.MaskImageType

/** The mask (black-and-white, ...) applied to the background image. */
data class StateBackgroundBlackWhite(val type: MaskImageType = MaskImageType.NONE)
