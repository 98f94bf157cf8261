/*
 * No-op hooks for moving a row between positions, dismissing one, and selecting then clearing one;
 * implementers override only those they need.
 */
package com.base.listener

import androidx.recyclerview.widget.RecyclerView

interface OnTouchHelperListener {
    fun onItemMove(holder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int) {}
    fun onItemDismiss(holder: RecyclerView.ViewHolder, position: Int) {}
    fun onItemSelect(target: RecyclerView.ViewHolder) {}
    fun onItemClear(target: RecyclerView.ViewHolder) {}
}
