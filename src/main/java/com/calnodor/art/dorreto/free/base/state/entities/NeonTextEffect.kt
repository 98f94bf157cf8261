/*
 * Neon text effect state with color and radius, transparent by default.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.Color

data class NeonTextEffect(
    var color: Int = Color.TRANSPARENT,
    var radius: Float = 16f
) : StateTextEffect()
