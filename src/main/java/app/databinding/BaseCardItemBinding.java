/*
 * Abstract base that holds the item click listener and view holder for card item bindings;
 * CardViewItemBinding reads both fields when it binds and when a tap arrives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

public abstract class BaseCardItemBinding extends ViewDataBinding {

    // variables
    protected OnItemRecyclerViewListener listener;
    protected IViewHolder viewHolder;

    protected BaseCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
