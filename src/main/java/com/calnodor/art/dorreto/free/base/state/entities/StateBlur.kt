/*
 * Keeps a blur radius, defaulting to 0, as one kind of StateTransform.
 */
package com.calnodor.art.dorreto.free.base.state.entities

data class StateBlur(
    var blurRadius: Int = 0
) : StateTransform()
