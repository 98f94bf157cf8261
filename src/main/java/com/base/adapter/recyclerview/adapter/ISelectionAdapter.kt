/*
 * Tracks selected adapter positions in `selections`, plus a `stateSelection` flag, and hands both
 * to the holder on every bind. `changeSelect` follows `modeSelection`: SINGLE replaces the one
 * pick, and MULTI toggles membership. `setSelectedPosition` replaces the whole set and redraws
 * only the positions that entered or left it. In each path, `selections` is updated before any
 * notify call, so the rebinds read the new state.
 */
package com.base.adapter.recyclerview.adapter

import android.os.Bundle

import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.addNeedClear
import com.base.extensions.container
import com.base.livedata.ILiveData

open class ISelectionAdapter<T> : ILiveDataAdapter<T>() {
    private val selections = arrayListOf<Int>()
    var modeSelection : ModeSelection = ModeSelection.SINGLE
    /**
     * The show and hide methods only post a new value. Rows see it through this same object, which
     * is passed at bind.
     */
    var stateSelection : ILiveData<Boolean> = ILiveData(false)
    fun showStateSelection(){
        stateSelection.post(true)
    }
    fun hideStateSelection(){
        stateSelection.post(false)
    }
    /*
    * @param
    *  * [isNotify] có gọi notifyItemChanged cho các vị trí thay đổi hay không
    */
    fun changeSelect(index:Int, isNotify : Boolean = true){
        when(modeSelection){
            ModeSelection.SINGLE -> {
                // The previous pick. Choosing it again returns before any change or redraw.
                val currentPosition = selections.firstOrNull()
                if(currentPosition !=null && currentPosition == index) return
                // An index of -1 clears the selection. Example: with 2 selected, `changeSelect(4)`
                // leaves [4] and redraws rows 2 and 4.
                if(index!=-1) selections.addNeedClear(index)
                else selections.clear()
                if(isNotify){
                    currentPosition?.run {
                        // The bounds check skips a stored position that is no longer inside the
                        // list.
                        if(currentPosition >=0 && currentPosition <itemCount)  notifyItemChanged(this)
                    }
                    if(index >=0 && index <itemCount)  notifyItemChanged(index)
                }
            }
            ModeSelection.MULTI -> {
                if(selections.container(index)){
                    // On a `MutableList<Int>`, `remove` takes the value, not an index. The index
                    // form is `removeAt`.
                    selections.remove(index)
                    if(isNotify){
                        notifyItemChanged(index)
                    }
                }else{
                    // In MULTI mode, -1 adds nothing and redraws nothing.
                    if(index!=-1) {
                        selections.add(index)
                        if(isNotify){
                            notifyItemChanged(index)
                        }
                    }
                }
            }
            else -> {}
        }
    }
    /**
     * SINGLE clears through changeSelect, which redraws the row that held the pick. Other modes
     * clear and rebind every row.
     */
    fun clearAllSelection(){
        // With nothing selected there is nothing to redraw, so it returns at once.
        if(selections.isEmpty()) return

        if(modeSelection ==ModeSelection.SINGLE){
            changeSelect(-1)
        }else{
            selections.clear()
            // Other modes do not track which rows were drawn as selected, so every row is rebound.
            notifyDataSetChanged()
        }
    }
    override fun onBindViewHolder(holder: IViewHolder<T>, position: Int) {
        viewHolderListener?.onBindViewHolder(holder, position)
        // The holder receives the live list and state object, not copies.
        holder.let {
            (
                    it.bindData(
                        it, mListPreview[position],
                        listPositionSelected=selections,
                        liveDataEnableSelection=stateSelection
                    )
            )
        }
    }

    override fun onBindViewHolder(
        holder: IViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            viewHolderListener?.onBindViewHolder(holder, position)
            for (any in payloads) {
                holder.let {
                    it.bindData(
                        it,
                        item = mListPreview[position],
                        listPositionSelected=selections,
                        liveDataEnableSelection=stateSelection,
                        bundle = any as? Bundle
                    )
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
    fun isSelected(index:Int): Boolean {
        // This is a linear search over the selected positions.
        return selections.contains(index)
    }
    fun setSelectedPosition(listPositionSelected: List<Int>){
        //checkItemsChanged
        // items click
        val listPositionClick = mutableListOf<Int>()
        // Finds the positions that are newly selected. Example: old [1,3] and new [3,5] give [5]
        // here and [1] below, and row 3 is not redrawn.
        for(index in listPositionSelected){
            val position = selections.indexOf(index)
            if(position ==-1){
                listPositionClick.add(index)
            }
        }
        ////Tìm những item mất
        val listPositionMissing = mutableListOf<Int>()
        for(index in selections){
            val position = listPositionSelected.indexOf(index)
            if(position ==-1){
                listPositionMissing.add(index)
            }
        }
        // Duplicates in the input are stored as given.
        selections.clear()
        selections.addAll(listPositionSelected)
        for(index in listPositionClick){
            notifyItemChanged(index)
        }
        for(index in listPositionMissing){
            notifyItemChanged(index)
        }
    }
    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    fun getSelectedPosition() = selections.toList()
}
