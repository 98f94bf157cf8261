package com.calnodor.art.dorreto.free.base.state.entities

import com.base.utils.getColorResource

/**
 * The default colour is read from a resource each time an instance is built.
 */
data class ColorText(var color: Int = getColorResource(2131099709)) : StateTextColor()
