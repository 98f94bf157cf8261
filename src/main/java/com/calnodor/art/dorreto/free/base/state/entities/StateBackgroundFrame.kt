package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.drawable.Drawable

/** A frame drawn around the background, by store id and downloaded file; drawable is loaded, not saved. */
data class StateBackgroundFrame(val id: String = "", var filePath: String = "") {
    @Transient var drawable: Drawable? = null
}
