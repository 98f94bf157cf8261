/*
 * Builds RecyclerView layout managers, vertical and not reversed unless the caller passes other
 * values.
 */
package com.base.helper.recyclerview_manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object IManagerHelper {
    fun linear(context: Context, direction: Int = RecyclerView.VERTICAL, reverse: Boolean = false) =
        LinearLayoutManager(context, direction, reverse)

    /**
     * spanCount is the number of columns for a vertical grid, or rows for a horizontal one.
     */
    fun grid(context: Context, spanCount: Int, direction: Int = RecyclerView.VERTICAL, reverse: Boolean = false) =
        GridLayoutManager(context, spanCount, direction, reverse)
}
