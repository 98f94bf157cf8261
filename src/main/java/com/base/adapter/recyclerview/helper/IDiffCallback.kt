package com.base.adapter.recyclerview.helper

import androidx.recyclerview.widget.DiffUtil
import com.base.entities.BaseEntity

/**
 * Two BaseEntity items are the same item when their getIdView agree; other items when they are
 * equal. Contents are the same when the items are equal.
 */
class IDiffCallback<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return if (old is BaseEntity && new is BaseEntity) {
            old::class == new::class && old.getIdView() == new.getIdView()
        } else old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
