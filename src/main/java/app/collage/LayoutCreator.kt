/*
 * Creates a binding-backed view holder from the layout resource given to the constructor and
 * passes the click listener through to it. CollageLayoutFragment registers this creator for layout
 * items using item_collage_layout.
 */
package app.collage

import android.view.ViewGroup
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener

class LayoutCreator(private val layoutRes: Int) : ICreator {
    override fun <R> create(
        parent: ViewGroup,
        listener: OnItemRecyclerViewListener?
    ): IViewHolder<R> {
        return IBindingViewHolder<R>(
            binding = parent.createBinding(layoutRes),
            listener = listener
        )
    }
}
