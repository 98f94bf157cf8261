/*
 * Adds per-position expand state to the selection adapter. The state lives in `mExpandable`, keyed
 * by adapter position, and the map is passed to the holder on every bind. `expandItem` applies the
 * rule chosen by `modeExpandable` and notifies only the rows whose state it changed. `collapseAll`
 * empties the map and redraws every row it had held.
 */
package com.base.adapter.recyclerview.adapter

import android.os.Bundle

import com.base.adapter.recyclerview.entities.ModeExpandable
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.addNeedClear
import com.base.extensions.first

class IExpandableAdapter<T> : ISelectionAdapter<T>() {
    /**
     * In MULTI mode a collapsed row keeps an entry with value false. SINGLE mode treats the first
     * entry as the expanded row.
     */
    private val mExpandable = linkedMapOf<Int,Boolean>()
    var modeExpandable = ModeExpandable.MULTI
    fun expandItem(index: Int) {
        when (modeExpandable) {
            ModeExpandable.SINGLE -> {
                // -1 means no row is open. Example: tapping open row 3 collapses it. Tapping 5
                // while 3 is open stores 5 and redraws rows 3 and 5.
                val indexExpanded = mExpandable.first()?.key ?: -1
                if (indexExpanded == index) {
                    mExpandable.clear()
                    notifyItemChanged(index)
                }else{
                    mExpandable.addNeedClear(index, true)
                    if (indexExpanded != -1) notifyItemChanged(indexExpanded)
                    notifyItemChanged(index)
                }
            }
            ModeExpandable.MULTI -> {
                if (mExpandable.containsKey(index)) {
                    val expandStatus = mExpandable[index] ?: false
                    // This toggles the entry rather than removing it, so row 2 goes true, then
                    // false, then true on repeated taps.
                    mExpandable[index] = !expandStatus
                    notifyItemChanged(index)
                } else {
                    mExpandable[index] = true
                    notifyItemChanged(index)
                }
            }
            ModeExpandable.IDE -> {
            }
        }
    }

    fun collapseAll() {
        // The keys are copied before `clear`, and they include false entries, so those rows are
        // redrawn too.
        val listExpand = mExpandable.map { it.key }
        mExpandable.clear()

        for (index in listExpand) {
            notifyItemChanged(
                index
            )
        }
    }

    override fun onBindViewHolder(holder: IViewHolder<T>, position: Int) {
        viewHolderListener?.onBindViewHolder(holder, position)
        // The holder gets a reference to the live map, not a snapshot, so it reads the state as it
        // stands at bind time.
        holder.let {
            (
                    it.bindData(
                        it, mListPreview[position],
                        expandableList = mExpandable,
                    )
                    )
        }
    }

    override fun onBindViewHolder(
        holder: IViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // As in the base adapter, each payload gets its own bind. An empty payload list falls back
        // to the two-argument bind above.
        if (payloads.isNotEmpty()) {
            viewHolderListener?.onBindViewHolder(holder, position)
            for (any in payloads) {
                holder.let {
                    it.bindData(
                        it,
                        item = mListPreview[position],
                        expandableList = mExpandable,
                        bundle = any as? Bundle,
                    )
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
