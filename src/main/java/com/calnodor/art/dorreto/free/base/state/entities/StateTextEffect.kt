package com.calnodor.art.dorreto.free.base.state.entities

/** Base of the text effects (none, shadow, neon); the marker argument is what the Java NoneEffect passes. */
abstract class StateTextEffect(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
