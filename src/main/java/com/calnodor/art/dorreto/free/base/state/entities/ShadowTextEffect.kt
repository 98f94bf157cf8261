/*
 * Shadow text effect state with color, radius and dx/dy offsets, transparent by default.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.Color

data class ShadowTextEffect(
    var color: Int = Color.TRANSPARENT,
    var radius: Float = 5f,
    var dx: Float = 5f,
    var dy: Float = 5f
) : StateTextEffect()
