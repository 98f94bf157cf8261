package com.calnodor.art.dorreto.free.base.state.entities

/** Adjustments (brightness, contrast, ...) applied to the background, each by its type id and progress. */
data class StateAdjust(var listFilter: Set<Filter> = emptySet()) : StateTransform() {
    data class Filter(val id: String, val adjustProgress: Int)
}
