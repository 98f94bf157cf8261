/*
 * Declares the abstract binding for the item_none_filter layout. Its static bind and inflate
 * factories resolve that layout through ViewDataBinding and cast the created binding to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take one. The four variables live in protected fields: a subclass fills them through the
 * abstract setters, and the getters read them back.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.None;

import java.util.List;

public abstract class ItemNoneFilterBinding extends ViewDataBinding {

    @SuppressWarnings("WeakerAccess")
    protected ItemNoneFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates with the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static ItemNoneFilterBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The caller's root and attachToRoot pass through unchanged; the layout is fixed to
     * item_none_filter.
     */
    public static ItemNoneFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoneFilterBinding bind(android.view.View view, Object bindingComponent) {
        // The cast succeeds only when the binding created for this view is an
        // ItemNoneFilterBinding.
        return (ItemNoneFilterBinding) bind(bindingComponent, view, R.layout.item_none_filter);
    }

    @Deprecated
    public static ItemNoneFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNoneFilterBinding) inflateInternal(inflater, R.layout.item_none_filter, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is attached to no
     * ViewGroup.
     */
    public static ItemNoneFilterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoneFilterBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemNoneFilterBinding) inflateInternal(inflater, R.layout.item_none_filter, null, false, bindingComponent);
    }

    /**
     * Each getter returns what the matching setter last stored; every one is null until its setter
     * has run.
     */
    public OnItemRecyclerViewListener getListener() {
        return mListener;
    }

    public List<Integer> getSelections() {
        return mSelections;
    }

    public IViewHolder getHolder() {
        return mHolder;
    }

    public None getData() {
        return mData;
    }

    public abstract void setListener(OnItemRecyclerViewListener Listener);

    public abstract void setSelections(List<Integer> Selections);

    public abstract void setHolder(IViewHolder Holder);

    public abstract void setData(None Data);

    /**
     * Protected so the subclass can read these in executeBindings; written only through the
     * setters.
     */
    protected OnItemRecyclerViewListener mListener;

    protected List<Integer> mSelections;

    protected IViewHolder mHolder;

    protected None mData;
}
