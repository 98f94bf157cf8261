/*
 * Abstract binding base holding a view holder, stored as mViewHolder, and an item-click listener
 * for subclasses. The constructor only forwards the component, root view and observable field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

public abstract class BindingItemListenerBase extends ViewDataBinding {

    protected BindingItemListenerBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected IBindingViewHolder mViewHolder;
    protected OnItemRecyclerViewListener listener;
}
