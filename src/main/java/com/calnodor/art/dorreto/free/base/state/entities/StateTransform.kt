package com.calnodor.art.dorreto.free.base.state.entities

/** A transform laid over the background: a filter, a blur or a set of adjustments. */
abstract class StateTransform
