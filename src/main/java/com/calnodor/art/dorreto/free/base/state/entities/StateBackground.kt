package com.calnodor.art.dorreto.free.base.state.entities

/** The editor's background: an image file or a solid colour. */
sealed class StateBackground
