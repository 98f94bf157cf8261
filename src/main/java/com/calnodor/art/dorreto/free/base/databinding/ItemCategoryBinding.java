/*
 * Declares the binding contract for the item_category layout. A String label, a view holder and a
 * raw List of selections live in protected fields that a concrete subclass fills through its
 * setters. Static bind and inflate factories hand R.layout.item_category to ViewDataBinding and
 * cast the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.R;

import java.util.List;

public abstract class ItemCategoryBinding extends ViewDataBinding {
    protected String mData;
    protected IViewHolder mHolder;
    /**
     * The list is raw, and the subclass tests it with contains() against a boxed int adapter
     * position, so only Integer entries can ever match.
     */
    protected List mSelections;

    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setData(String data);

    public String getData() {
        return mData;
    }

    public abstract void setHolder(IViewHolder holder);

    public IViewHolder getHolder() {
        return mHolder;
    }

    public abstract void setSelections(List selections);

    public List getSelections() {
        return mSelections;
    }

    @Deprecated
    public static ItemCategoryBinding bind(View view, Object bindingComponent) {
        // Deprecated in favour of bind(View), which passes DataBindingUtil.getDefaultComponent() as the component.
        return (ItemCategoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_category);
    }

    @Deprecated
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the root comes back detached and
     * gets no layout params from a parent. The caller must add it to a parent, for example as a
     * RecyclerView item.
     */
    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, bindingComponent);
    }
}
