/*
 * Background state holding one color int, white unless given.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.Color

data class ColorBackground(var color: Int = Color.WHITE) : StateBackground()
