/*
 * Pairs a filter id with an adjustment level that defaults to 70.
 */
package com.calnodor.art.dorreto.free.base.state.entities

data class StateFilter(
    var id: String = "",
    var adjustProgress: Int = 70
) : StateTransform()
