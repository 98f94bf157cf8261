package com.calnodor.art.dorreto.free.base.state.entities

/** Base of the colour fills a text, background or bitmap sticker takes; Gson tags each subtype by its simple name. */
abstract class StateTextColor
