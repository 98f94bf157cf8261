/*
 * Adds a callback to bind a view holder at a given list position.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.base.listener.OnItemRecyclerViewListener;

public interface ItemRecyclerListener extends OnItemRecyclerViewListener {
    void bindItem(RecyclerView.ViewHolder holder, int position);
}
