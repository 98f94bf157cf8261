/*
 * Default no-op hooks for a new list and for a possibly null row being selected or cleared.
 */
package com.base.listener

import androidx.recyclerview.widget.RecyclerView

interface OnQuickSortListener {
    fun onListChange(newList: List<Any>) { }
    fun onItemSelect(viewHolder: RecyclerView.ViewHolder?) {}
    fun onItemClear(viewHolder: RecyclerView.ViewHolder?) {}
}
