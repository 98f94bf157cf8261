package com.calnodor.art.dorreto.free.base.state.entities

/** Horizontal and vertical perspective tilt of the background. */
data class StateBackgroundPerspective(var horizontal: Float = 0f, var vertical: Float = 0f)
