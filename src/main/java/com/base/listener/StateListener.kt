package com.base.listener

import android.view.View

/**
 * Told when the button of a StateView state is clicked, with the state shown at that time.
 */
interface StateListener {
    fun onStateClicked(view: View, state: String)
}
