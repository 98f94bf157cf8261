/*
 * Declares the abstract binding for the item_ornament layout, which has three variables: a click
 * listener, an Ornament and an IBindingViewHolder. Every static factory ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.item_ornament and casts the result to this type. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). A subclass
 * implements the setters and fills the protected fields that the getters return.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.Ornament;

public abstract class ItemOrnamentBinding extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    protected ItemOrnamentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemOrnamentBinding bind(android.view.View view) {
        // Delegates with the component returned by DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot pass through as given; only the default component is added.
     */
    public static ItemOrnamentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrnamentBinding bind(android.view.View view, Object bindingComponent) {
        // The cast succeeds only when the binding created for this view is an ItemOrnamentBinding.
        return (ItemOrnamentBinding) bind(bindingComponent, view, R.layout.item_ornament);
    }

    @Deprecated
    public static ItemOrnamentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemOrnamentBinding) inflateInternal(inflater, R.layout.item_ornament, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the root unattached.
     */
    public static ItemOrnamentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrnamentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemOrnamentBinding) inflateInternal(inflater, R.layout.item_ornament, null, false, bindingComponent);
    }

    /**
     * The getters return what the setters last stored, or null before any setter has run.
     */
    public OnItemRecyclerViewListener getListener() {
        return mListener;
    }

    public Ornament getData() {
        return mData;
    }

    public IBindingViewHolder getHolder() {
        return mHolder;
    }

    public abstract void setListener(OnItemRecyclerViewListener Listener);

    public abstract void setData(Ornament Data);

    public abstract void setHolder(IBindingViewHolder Holder);

    /**
     * Read by the subclass in executeBindings and in click handling.
     */
    protected OnItemRecyclerViewListener mListener;

    protected Ornament mData;

    protected IBindingViewHolder mHolder;
}
