/*
 * Binds the filter list item layout to three nullable inputs: a Filter to show, the row's view
 * holder and a list of selected positions. Callers create an instance through inflate or bind,
 * then push values through the abstract setters, which the concrete subclass implements. The
 * getters only return what was last stored.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.Filter;

import java.util.List;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @Bindable
  protected Filter mData;

  @Bindable
  protected IViewHolder mHolder;

  @Bindable
  protected List<Integer> mSelections;

  /**
   * Passes the local field count straight to ViewDataBinding. The concrete subclass passes 0,
   * because none of its inputs is observed for field changes.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Filter data);

  public Filter getData() {
    return mData;
  }

  public abstract void setHolder(@Nullable IViewHolder holder);

  public IViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setSelections(@Nullable List<Integer> selections);

  public List<Integer> getSelections() {
    return mSelections;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result is the same as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_filter and casts the result. With attachToRoot false, a given root
    // only supplies layout parameters and the view is not added to it.
    return (ItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated on its own, without parent layout
    // parameters, and the caller must attach it.
    return (ItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one. The view is expected
    // to come from item_filter, because the result is cast to this type.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
