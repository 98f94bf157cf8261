/*
 * Single-method callback that receives the adapter, the view holder and an index when an item is
 * clicked.
 */
package com.base.adapter.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.adapter.IAdapter;

public interface OnItemExpandableListener {

    void onItemClicked(IAdapter<?> adapter,
                       RecyclerView.ViewHolder holder,
                       int index);

}
