/*
 * Declares the binding contract for the item_color_border_none layout, which takes a None entry, a
 * view holder and a click listener held in protected fields. Unlike the colour rows, it has no
 * selections. The static factories pass R.layout.item_color_border_none to ViewDataBinding and
 * cast the result. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.None;

public abstract class ItemColorBorderNoneBinding extends ViewDataBinding {
    /**
     * The subclass only stores this value. No view reads it, so setting it triggers no rebind.
     */
    protected None mData;
    protected IViewHolder mHolder;
    protected OnItemRecyclerViewListener mListener;

    protected ItemColorBorderNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemColorBorderNoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemColorBorderNoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(None data);

    public None getData() {
        return mData;
    }

    public abstract void setHolder(IViewHolder holder);

    public IViewHolder getHolder() {
        return mHolder;
    }

    public abstract void setListener(OnItemRecyclerViewListener listener);

    public OnItemRecyclerViewListener getListener() {
        return mListener;
    }

    @Deprecated
    public static ItemColorBorderNoneBinding bind(View view, Object bindingComponent) {
        return (ItemColorBorderNoneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_color_border_none);
    }

    @Deprecated
    public static ItemColorBorderNoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemColorBorderNoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_color_border_none, root, attachToRoot, bindingComponent);
    }

    public static ItemColorBorderNoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemColorBorderNoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and no attachment: the returned root has no parent layout params until the
        // caller adds it somewhere.
        return (ItemColorBorderNoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_color_border_none, null, false, bindingComponent);
    }
}
