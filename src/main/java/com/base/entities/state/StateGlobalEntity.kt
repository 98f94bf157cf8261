/*
 * Mutable shared styling; background values default to -1 and the icon size defaults to null.
 */
package com.base.entities.state

data class StateGlobalEntity(
        var background: Int = -1,
        var backgroundColor: Int = -1,
        var iconSize: Pair<Int, Int>? = null
)
