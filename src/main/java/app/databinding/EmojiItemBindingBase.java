/*
 * Abstract data-binding base for an emoji list item: it holds the item, the view holder and the
 * item click listener for a concrete binding, and hands construction straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI;

public abstract class EmojiItemBindingBase extends ViewDataBinding {

    protected EmojiUI.Item item;
    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener itemListener;

    protected EmojiItemBindingBase(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

}
