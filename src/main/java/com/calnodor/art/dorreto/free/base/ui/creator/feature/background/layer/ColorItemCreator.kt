/*
 * Builds view holders for Color items in the layer list. It creates a data binding from the given
 * layout resource and wraps it together with the item listener, so clicks reach the registered
 * listener.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.layer

import android.view.ViewGroup
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener

class ColorItemCreator(private val layoutRes: Int) : ICreator {
    override fun <R> create(viewGroup: ViewGroup, onItemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
        return IBindingViewHolder(viewGroup.createBinding(layoutRes), onItemListener)
    }
}
