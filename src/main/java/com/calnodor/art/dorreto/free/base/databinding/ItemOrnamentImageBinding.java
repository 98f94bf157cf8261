/*
 * Declares the abstract binding for the item_ornament_image layout, with a click listener, an
 * Image.Item and an IBindingViewHolder as its variables. Every static factory resolves
 * R.layout.item_ornament_image through ViewDataBinding's bind or inflateInternal and casts the
 * result to this type. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the setters, which fill the protected
 * fields the getters return.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.Image;

public abstract class ItemOrnamentImageBinding extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    protected ItemOrnamentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemOrnamentImageBinding bind(android.view.View view) {
        // Delegates with the component returned by DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot are forwarded as given, with the default component added.
     */
    public static ItemOrnamentImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrnamentImageBinding bind(android.view.View view, Object bindingComponent) {
        // The cast succeeds only when the binding created for this view is an
        // ItemOrnamentImageBinding.
        return (ItemOrnamentImageBinding) bind(bindingComponent, view, R.layout.item_ornament_image);
    }

    @Deprecated
    public static ItemOrnamentImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemOrnamentImageBinding) inflateInternal(inflater, R.layout.item_ornament_image, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is not attached.
     */
    public static ItemOrnamentImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrnamentImageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemOrnamentImageBinding) inflateInternal(inflater, R.layout.item_ornament_image, null, false, bindingComponent);
    }

    /**
     * Each getter returns the last value its setter stored, or null before that setter has run.
     */
    public OnItemRecyclerViewListener getListener() {
        return mListener;
    }

    public Image.Item getData() {
        return mData;
    }

    public IBindingViewHolder getHolder() {
        return mHolder;
    }

    public abstract void setListener(OnItemRecyclerViewListener Listener);

    public abstract void setData(Image.Item Data);

    public abstract void setHolder(IBindingViewHolder Holder);

    /**
     * Filled by the subclass setters and read back in its executeBindings and click handling.
     */
    protected OnItemRecyclerViewListener mListener;

    protected Image.Item mData;

    protected IBindingViewHolder mHolder;
}
