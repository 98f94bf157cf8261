package com.calnodor.art.dorreto.free.base.state.entities

/** A frame drawn around the background, by store id and downloaded file. */
data class StateBackgroundFrame(val id: String = "", var filePath: String = "")
