package com.base.adapter.recyclerview.helper

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.IAdapter

/**
 * Space around items: items of a class given to addItemViewType get that space (one size for
 * every side, or left, top, right, bottom), other items the offset. Without edge the first item has no space before it and the last none
 * after it, along the list's direction. Sizes are dimen ids, or pixels when not an id.
 */
class SpaceItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var isEdge = false
    private val offset = Rect()
    private val viewTypes = hashMapOf<Class<*>, Rect>()

    private fun toPx(size: Int) = if (size ushr 24 != 0) context.resources.getDimensionPixelOffset(size) else size

    fun withEdge(isEdge: Boolean) = apply { this.isEdge = isEdge }

    fun withOffset(space: Int) = withOffset(space, space, space, space)

    fun withOffset(left: Int, top: Int, right: Int, bottom: Int) = apply {
        offset.set(toPx(left), toPx(top), toPx(right), toPx(bottom))
    }

    fun addItemViewType(type: Class<*>, space: Int) = addItemViewType(type, space, space, space, space)

    fun addItemViewType(type: Class<*>, left: Int, top: Int, right: Int, bottom: Int) = apply {
        viewTypes[type] = Rect(toPx(left), toPx(top), toPx(right), toPx(bottom))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val item = (parent.adapter as? IAdapter<*>)?.getItemAtPosition(position)
        val space = item?.let { viewTypes[it::class.java] }
        outRect.set(space ?: offset)
        if (isEdge) return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (position == 0) if (horizontal) outRect.left = 0 else outRect.top = 0
        if (position == state.itemCount - 1) if (horizontal) outRect.right = 0 else outRect.bottom = 0
    }
}
