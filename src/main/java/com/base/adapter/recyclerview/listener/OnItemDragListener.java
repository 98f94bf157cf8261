/*
 * Callback contract for drag gestures: a move of a holder from one position to another, returning
 * a boolean, plus start and cancel notices with the position.
 */
package com.base.adapter.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {

    boolean onItemMove(
            RecyclerView.ViewHolder holder,
            int from,
            int to);

    void onItemStartDrag(RecyclerView.ViewHolder holder, int position);

    void onItemCancelDrag(RecyclerView.ViewHolder holder, int position);
}
