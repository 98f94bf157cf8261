package com.base.adapter.recyclerview.entities

import android.view.ViewGroup
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.listener.OnItemRecyclerViewListener

/**
 * Makes the view holder for one item class of an IAdapter.
 */
interface ICreator {
    fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T>
}
