/*
 * Abstract base holding a nullable binding-aware view holder and an item listener, for a concrete
 * subclass to set and use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseItemBinding2 extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected com.base.adapter.recyclerview.viewholder.IBindingViewHolder viewHolder;
    @Nullable
    protected com.base.listener.OnItemRecyclerViewListener listener;

    protected BaseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
