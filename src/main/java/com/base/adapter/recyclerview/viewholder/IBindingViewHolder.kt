/*
 * View holder that renders items through data binding. The listener is bound once at construction.
 * Each bindData call then pushes the holder, the item and any non-null selection, selection-state
 * or expansion data into the binding's variables.
 */
package com.base.adapter.recyclerview.viewholder

import com.base.BR

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.base.listener.OnItemRecyclerViewListener
import com.base.livedata.ILiveData

open class IBindingViewHolder<T>(val binding: ViewDataBinding, listener: OnItemRecyclerViewListener? = null) : IViewHolder<T>(binding.root) {
    /**
     * The listener is set only here, so it stays the same for every item this holder later binds.
     */
    init {
        binding.setVariable(BR.listener, listener)
    }

    override fun bindData(holder: IViewHolder<T>, item: T, listPositionSelected: List<Int>?, liveDataEnableSelection: ILiveData<Boolean>?, expandableList: MutableMap<Int, Boolean>?, bundle: Bundle?) {
        binding.apply{
            setVariable(BR.holder, holder)
            setVariable(BR.data, item)
            // A null argument skips setVariable, so the binding keeps whatever value an earlier
            // bind gave that variable.
            listPositionSelected?.let { setVariable(BR.selections, it) }
            liveDataEnableSelection?.let { setVariable(BR.stateSelection, it) }
            expandableList?.let { setVariable(BR.expandable, it) }
        }
    }

}
