/*
 * Turns ItemTouchHelper gestures on a RecyclerView into position-based calls on an optional
 * listener. Every row may be dragged up or down and swiped toward start or end, but long-press
 * drag and swipe each work only when their constructor flag is true. onMove and onSwiped look up
 * adapter positions and skip holders reporting NO_POSITION. Without a listener, moves are refused
 * and swipes are ignored.
 */
package app.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragSwipeCallback(
    private val longPressDragEnabled: Boolean = false,
    private val swipeEnabled: Boolean = false,
    private val listener: DragSwipeListener? = null
) : ItemTouchHelper.Callback() {

    private val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
    private val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END

    /**
     * The same flags are returned for every holder, so no row can opt out of dragging or swiping.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isItemViewSwipeEnabled() = swipeEnabled
    override fun isLongPressDragEnabled() = longPressDragEnabled


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        if (fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION) {
            // A false result, including when there is no listener, tells ItemTouchHelper the move
            // was not performed.
            return listener?.onMove(fromPosition, toPosition) ?: false
        }
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Runs ItemTouchHelper's own handling first; viewHolder is null when the gesture ends and
        // the state returns to idle.
        super.onSelectedChanged(viewHolder, actionState)
        listener?.onItemSelected(viewHolder, actionState)
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            listener?.onItemSwiped(position, direction)
        }
    }

    /**
     * Only onMove must be implemented; the swipe and selection callbacks default to doing nothing.
     */
    interface DragSwipeListener {
        /**
         * @return true if allow drag
         */
        fun onMove(from: Int, to: Int): Boolean

        fun onItemSwiped(pos: Int, direction: Int) {

        }

        fun onItemSelected(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

        }
    }
}
