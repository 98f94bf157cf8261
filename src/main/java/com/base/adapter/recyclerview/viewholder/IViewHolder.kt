package com.base.adapter.recyclerview.viewholder

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.base.livedata.ILiveData

/**
 * Base view holder; subclasses render an item in [bindData].
 */
open class IViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Does nothing by default. Every argument after item is optional and defaults to null.
     */
    open fun bindData(holder: IViewHolder<T>, item: T, listPositionSelected: List<Int>? = null, liveDataEnableSelection: ILiveData<Boolean>? = null, expandableList: MutableMap<Int, Boolean>? = null, bundle: Bundle? = null) = Unit
}
