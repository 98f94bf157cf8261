package com.calnodor.art.dorreto.free.base.state.entities

/** Background rotation in degrees and flips (-1 mirrors an axis, 1 leaves it). */
data class StateBackgroundRotation(val rotation: Int = 0, val flipH: Int = 1, val flipV: Int = 1)
