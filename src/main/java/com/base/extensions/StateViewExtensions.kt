@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.base.extensions

import com.base.view.stateview.StateView

/**
 * Binding adapter: shows the named state; null leaves the view as it is.
 */
fun setDisplayState(view: StateView, state: String?) {
    state?.let { view.displayState(it) }
}
