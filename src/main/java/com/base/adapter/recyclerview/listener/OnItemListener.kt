/*
 * Callbacks for item clicks that pass the view, position and item; long clicks do nothing unless
 * overridden.
 */
package com.base.adapter.recyclerview.listener

import android.view.View

interface OnItemListener {
    fun <T : Any?> onItemClicked(view: View, position: Int, item: T)
    fun <T : Any?> onItemLongClicked(view: View, position: Int, item: T) = Unit
}
