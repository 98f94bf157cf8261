/*
 * Declares the binding contract for the item_color_border layout. A Color entry, a view holder, a
 * click listener and a list of selected positions live in protected fields that a concrete
 * subclass sets and reads. Static bind and inflate factories resolve R.layout.item_color_border
 * through ViewDataBinding and cast the result. The shorter overloads forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent() as the component.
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
import com.calnodor.art.dorreto.free.base.entities.Color;

import java.util.List;

public abstract class ItemColorBorderBinding extends ViewDataBinding {
    protected Color mData;
    protected IViewHolder mHolder;
    protected OnItemRecyclerViewListener mListener;
    /**
     * Holds Integer positions. The subclass passes this list, together with the holder's adapter
     * position, to loadSelect.
     */
    protected List<Integer> mSelections;

    protected ItemColorBorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemColorBorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated row is added to root. With false, root only supplies
     * layout params.
     */
    public static ItemColorBorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(Color data);

    public Color getData() {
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

    public abstract void setSelections(List<Integer> selections);

    public List<Integer> getSelections() {
        return mSelections;
    }

    @Deprecated
    public static ItemColorBorderBinding bind(View view, Object bindingComponent) {
        return (ItemColorBorderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_color_border);
    }

    @Deprecated
    public static ItemColorBorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemColorBorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_color_border, root, attachToRoot, bindingComponent);
    }

    public static ItemColorBorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemColorBorderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemColorBorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_color_border, null, false, bindingComponent);
    }
}
