/*
 * A RecyclerView adapter that turns each item's runtime class into a view type and builds holders
 * through creators registered by class. `getItemViewType` numbers classes in first-seen order as
 * indexes into `mListType`. `onCreateViewHolder` maps that index back to a class and then picks a
 * creator: an exact key, then the first key that `isTypeMatch` accepts, then `mDefaultCreator`.
 * `updatePreviewData` diffs the shown list against a new one and replaces it. When set,
 * `viewHolderListener` hears about holder creation, binding, attach, detach and recycle.
 */
package com.base.adapter.recyclerview.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IDiffCallback
import com.base.adapter.recyclerview.listener.OnViewHolderListener
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.isTypeMatch

import java.lang.reflect.Type

open class IAdapter<T> : RecyclerView.Adapter<IViewHolder<T>>() {
    var mOnItemListener: OnItemRecyclerViewListener? = null
    var mDefaultCreator: ICreator? = null
    /**
     * View type numbers are indexes into this list, and it only grows, so a class keeps its
     * number. Example: items [String, Int, String] give types 0, 1, 0.
     */
    private val mListType = arrayListOf<Type>()
    internal var viewHolderListener: OnViewHolderListener? = null

    /**
     * Insertion order matters: the fallback scan in `onCreateViewHolder` returns the first
     * matching key.
     */
    val mCreator = linkedMapOf<Type, ICreator>()

    var mListPreview = emptyList<T>()

    fun getItemAtPosition(position: Int): T? = mListPreview.getOrNull(position)

    fun setViewHolderListener(viewHolderListener: OnViewHolderListener?) {
        this.viewHolderListener = viewHolderListener
    }

    override fun getItemCount() = mListPreview.size

    override fun getItemViewType(index: Int): Int {
        // Throws on a null item or an index past the list's end.
        val anyData = mListPreview[index]!!::class.java
        var viewType = mListType.indexOf(anyData)
        if (viewType == -1) {
            mListType.add(anyData)
            // Just appended, so this is the last index, `mListType.size - 1`.
            viewType = mListType.indexOf(anyData)
        }
        return viewType
    }

    override fun onBindViewHolder(holder: IViewHolder<T>, position: Int) {
        viewHolderListener?.onBindViewHolder(holder, position)
        holder.let {
            it.bindData(
                it, mListPreview[position]
            )
        }
    }

    override fun onBindViewHolder(
        holder: IViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Each payload triggers its own bind. A payload that is not a `Bundle` is bound with a
        // null bundle. An empty payload list falls through to the default, which calls the
        // two-argument overload.
        if (payloads.isNotEmpty()) {
            viewHolderListener?.onBindViewHolder(holder, position)
            for (any in payloads) {
                holder.let {
                    it.bindData(
                        it,
                        item = mListPreview[position],
                        bundle = any as? Bundle
                    )
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): IViewHolder<T> {
        val anyTypeData = mListType[type]
        var injector = mCreator[anyTypeData]
        if (injector != null) {
            return injector.create<T>(parent, mOnItemListener).also {
                viewHolderListener?.onViewHolderCreated(it)
            }
        }
        // Reached only when no key equals the class exactly, e.g. when the creator is registered
        // under a supertype.
        mCreator.forEach {
            val isTypeMatch = it.key.isTypeMatch(anyTypeData)
            if (isTypeMatch) {
                injector = mCreator[it.key]
                // The `return` inside the `forEach` lambda returns from `onCreateViewHolder`
                // itself, because `forEach` is inline.
                return injector!!.create<T>(parent, mOnItemListener).also { holder ->
                    viewHolderListener?.onViewHolderCreated(holder)
                }
            }
        }
        // With no default creator, the error message names the item class that had no creator.
        if (mDefaultCreator != null) {
            return mDefaultCreator!!.create<T>(parent, mOnItemListener).also {
                viewHolderListener?.onViewHolderCreated(it)
            }
        } else throw IllegalArgumentException(
            String.format(
                "Neither the TYPE: %s not The DEFAULT injector found...",
                anyTypeData
            )
        )
    }

    override fun onViewAttachedToWindow(holder: IViewHolder<T>) {
        super.onViewAttachedToWindow(holder)
        viewHolderListener?.onViewHolderAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: IViewHolder<T>) {
        super.onViewDetachedFromWindow(holder)
        viewHolderListener?.onViewHolderDetached(holder)
    }

    override fun onViewRecycled(holder: IViewHolder<T>) {
        super.onViewRecycled(holder)
        viewHolderListener?.onViewRecycled(holder)
    }
    fun updatePreviewData(list: List<T>){
        list
            .toList()
            .map{it as T}
            .run {
            // The diff compares the old list with the new copy. `mListPreview` must be swapped in
            // before `dispatchUpdatesTo`, so the rebinds it triggers read the new items.
            val diffResult = DiffUtil.calculateDiff(IDiffCallback(mListPreview, this))
            this.let { mListPreview = it }
            diffResult.dispatchUpdatesTo(this@IAdapter)
        }
    }
}
