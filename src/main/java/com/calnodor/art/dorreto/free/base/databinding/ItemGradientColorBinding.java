/*
 * Binds the gradient color list item layout to four nullable inputs: selected positions, the row's
 * view holder, a click listener and a GradientColor. The concrete subclass implements the abstract
 * setters and turns them into view updates. The getters only return the last stored value, and
 * inflate or bind produce an instance for item_gradient_color.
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
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.GradientColor;

import java.util.List;

public abstract class ItemGradientColorBinding extends ViewDataBinding {
  @Bindable
  protected List<Integer> mSelections;

  @Bindable
  protected IViewHolder mHolder;

  @Bindable
  protected OnItemRecyclerViewListener mListener;

  @Bindable
  protected GradientColor mData;

  /**
   * Exposes no views as fields; the subclass keeps all of its views private.
   */
  protected ItemGradientColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelections(@Nullable List<Integer> selections);

  public List<Integer> getSelections() {
    return mSelections;
  }

  public abstract void setHolder(@Nullable IViewHolder holder);

  public IViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Unlike the data and the selections, the listener is never drawn. The subclass reads it when
   * the root is clicked.
   */
  public abstract void setListener(@Nullable OnItemRecyclerViewListener listener);

  public OnItemRecyclerViewListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable GradientColor data);

  public GradientColor getData() {
    return mData;
  }

  @NonNull
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters. With true, the
    // view is added to that root.
    return (ItemGradientColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gradient_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false, so the caller must attach the returned view.
    return (ItemGradientColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gradient_color, null, false, component);
  }

  public static ItemGradientColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradientColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from item_gradient_color and wraps it instead of inflating a
    // new one.
    return (ItemGradientColorBinding)bind(component, view, R.layout.item_gradient_color);
  }
}
