/*
 * Adds a long-click hook that passes holder and position on to the inherited onItemLongClick
 * default.
 */
package app.listener

import androidx.recyclerview.widget.RecyclerView
import com.base.listener.OnItemRecyclerViewListener

interface RecyclerLongClickListener : OnItemRecyclerViewListener {

    fun onHolderLongClick(holder: RecyclerView.ViewHolder, position: Int) {
        super.onItemLongClick(holder, position)
    }
}
