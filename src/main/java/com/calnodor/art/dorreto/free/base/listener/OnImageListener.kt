/*
 * Adds a share callback to the recycler item listener, passing the holder and position involved.
 */
package com.calnodor.art.dorreto.free.base.listener

import androidx.recyclerview.widget.RecyclerView

import com.base.listener.OnItemRecyclerViewListener

interface OnImageListener : OnItemRecyclerViewListener {
    fun onShareClicked(holder: RecyclerView.ViewHolder, position: Int)
}
