/*
 * Immutable description of one state layout, identified by a required tag; the remaining fields
 * default to -1 or false.
 */
package com.base.entities.state

data class StateLayoutEntity(
        val tag: String,
        val layoutResId: Int = -1,
        val icon: Int = -1,
        val title: Int = -1,
        val desc: Int = -1,
        val buttonTitle: Int = -1,
        val isCustom: Boolean = false
)
