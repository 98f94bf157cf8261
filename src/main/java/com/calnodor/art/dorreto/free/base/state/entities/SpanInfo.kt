package com.calnodor.art.dorreto.free.base.state.entities

/** One coloured run of a text: characters from start (inclusive) to end (exclusive). */
data class SpanInfo(val startInclusive: Int, val endExclusive: Int, val color: Int)
