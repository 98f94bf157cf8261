/*
 * Single callback receiving the swiped view holder and its position.
 */
package com.base.adapter.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {

    void onItemSwiped(RecyclerView.ViewHolder holder, int position);

}
