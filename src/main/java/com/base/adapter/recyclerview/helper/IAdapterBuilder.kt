package com.base.adapter.recyclerview.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ILiveDataAdapter
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.listener.OnViewHolderListener
import com.base.listener.OnItemRecyclerViewListener
import java.lang.reflect.Type

/**
 * Collects creators, data, listeners and a layout manager, then makes the adapter in attachTo:
 * an ISelectionAdapter when a selection mode was set, else an ILiveDataAdapter.
 */
class IAdapterBuilder {
    val creators = linkedMapOf<Type, ICreator>()
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var liveData: LiveData<out List<*>>? = null
    private var normalData: List<*>? = null
    private var itemListener: OnItemRecyclerViewListener? = null
    private var viewHolderListener: OnViewHolderListener? = null
    private var modeSelection: ModeSelection? = null
    private var clickToSelection = false

    fun addLayoutManager(layoutManager: RecyclerView.LayoutManager) = apply { this.layoutManager = layoutManager }

    fun addPreviewLiveData(liveData: LiveData<out List<*>>) = apply { this.liveData = liveData }

    fun addPreviewNormalData(data: List<*>) = apply { this.normalData = data }

    fun addItemListener(listener: OnItemRecyclerViewListener?) = apply { this.itemListener = listener }

    fun addItemTouchListener(listener: OnItemRecyclerViewListener?) = addItemListener(listener)

    fun setViewHolderListener(listener: OnViewHolderListener?) = apply { this.viewHolderListener = listener }

    fun setModeSelection(modeSelection: ModeSelection) = apply { this.modeSelection = modeSelection }

    /**
     * A click on an item selects it (through changeSelect) before the item listener hears of it.
     */
    fun enableClickToSelection() = apply {
        clickToSelection = true
        if (modeSelection == null) modeSelection = ModeSelection.SINGLE
    }

    /**
     * Makes the adapter, shows normal data at once, follows the live data while the owner lives
     * (a null owner follows nothing), and sets the adapter and layout manager on the view if given.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> attachTo(lifecycleOwner: LifecycleOwner?, view: RecyclerView? = null): ILiveDataAdapter<T> {
        val mode = modeSelection
        val adapter: ILiveDataAdapter<T> = if (mode != null) ISelectionAdapter<T>().apply { modeSelection = mode } else ILiveDataAdapter()
        adapter.mCreator.putAll(creators)
        adapter.setViewHolderListener(viewHolderListener)
        val listener = itemListener
        adapter.mOnItemListener = if (clickToSelection) object : OnItemRecyclerViewListener {
            override fun onItemClick(v: RecyclerView.ViewHolder, position: Int) {
                (adapter as ISelectionAdapter<T>).changeSelect(position)
                listener?.onItemClick(v, position)
            }

            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {
                listener?.onItemLongClick(holder, position)
            }
        } else listener
        normalData?.let { adapter.updatePreviewData(it as List<T>) }
        if (lifecycleOwner != null) {
            liveData?.observe(lifecycleOwner) { list -> list?.let { adapter.updatePreviewData(it as List<T>) } }
        }
        view?.let {
            layoutManager?.let(it::setLayoutManager)
            it.adapter = adapter
        }
        return adapter
    }
}
