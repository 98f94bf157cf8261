/*
 * Callbacks that mirror a RecyclerView adapter's view holder lifecycle, from creation and binding
 * through attach, detach and recycling; each defaults to a no-op, so implementers override only
 * the events they need.
 */
package com.base.adapter.recyclerview.listener

import androidx.recyclerview.widget.RecyclerView

interface OnViewHolderListener {
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position : Int) = Unit
    fun onViewHolderCreated(holder: RecyclerView.ViewHolder) = Unit
    fun onViewHolderAttached(holder: RecyclerView.ViewHolder) = Unit
    fun onViewHolderDetached(holder: RecyclerView.ViewHolder) = Unit
    fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit
}
