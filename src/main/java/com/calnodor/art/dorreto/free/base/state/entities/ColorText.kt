/*
 * Single-color text state whose default is read from resources at each construction.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import com.base.utils.getColorResource
import com.calnodor.art.dorreto.free.base.R

data class ColorText(var color: Int = getColorResource(R.color.text_sticker_default_color)) : StateTextColor()
