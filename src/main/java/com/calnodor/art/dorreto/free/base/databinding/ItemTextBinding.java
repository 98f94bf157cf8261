/*
 * Binds one list-row layout, R.layout.item_text, to four values: a row view holder, an item click
 * listener, a list of selected positions and a Font entity. The abstract class keeps these values
 * in protected fields and exposes getters for them. The setters are left to the concrete subclass,
 * which also marks views for rebinding. Every inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with the item_text layout id, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.Font;

import java.util.List;

public abstract class ItemTextBinding extends ViewDataBinding {
  /**
   * Row holder; the subclass reads its adapter position for selection drawing and click callbacks.
   */
  protected IViewHolder mHolder;

  protected OnItemRecyclerViewListener mListener;

  /**
   * Selected row positions; the subclass passes this list, with the holder's position, to the
   * selection-drawing adapter.
   */
  protected List<Integer> mSelections;

  protected Font mData;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the subclass
   * passes 0.
   */
  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass stores the holder and schedules a rebind.
   */
  public abstract void setHolder(@Nullable IViewHolder holder);

  @Nullable
  public IViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setListener(@Nullable OnItemRecyclerViewListener listener);

  @Nullable
  public OnItemRecyclerViewListener getListener() {
    return mListener;
  }

  public abstract void setSelections(@Nullable List<Integer> selections);

  @Nullable
  public List<Integer> getSelections() {
    return mSelections;
  }

  public abstract void setData(@Nullable Font data);

  @Nullable
  public Font getData() {
    return mData;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_text instead of inflating a new one.
    return (ItemTextBinding)bind(component, view, R.layout.item_text);
  }
}
