/*
 * Abstract data-binding base for a list item, holding the view holder and item listener variables
 * for a subclass to bind; it declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

public abstract class ListItemBinding extends ViewDataBinding {

    protected IBindingViewHolder viewHolder;
    protected OnItemRecyclerViewListener itemListener;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
