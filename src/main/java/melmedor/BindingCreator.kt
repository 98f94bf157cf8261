/*
 * Builds RecyclerView view holders for one layout resource by inflating a binding under the parent
 * and passing it, with the item listener, into an IBindingViewHolder.
 */
package melmedor

import android.view.ViewGroup
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener

class BindingCreator(private val layoutRes: Int) : ICreator {
    override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
        return IBindingViewHolder(parent.createBinding(layoutRes), listener)
    }

}
