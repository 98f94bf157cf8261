/*
 * Row click callback; taps must be handled, long presses default to no-op.
 */
package com.base.listener

import androidx.recyclerview.widget.RecyclerView

interface OnItemRecyclerViewListener {
    fun onItemClick(v: RecyclerView.ViewHolder, position: Int)
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {}
}
