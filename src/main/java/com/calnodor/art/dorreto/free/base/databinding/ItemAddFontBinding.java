/*
 * Declares the binding for the item_add_font row, which holds a view holder and an
 * OnItemRecyclerViewListener as bindable fields. The abstract setters let the subclass flag each
 * change and request a rebind, and the getters return the stored values. The factories inflate
 * that layout or bind an existing view, with the shorter overloads supplying
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAddFontBinding extends ViewDataBinding {
  /**
   * Read on click together with mListener. The click reaches the listener only when both are
   * non-null.
   */
  @Bindable
  protected IViewHolder mHolder;

  @Bindable
  protected OnItemRecyclerViewListener mListener;

  protected ItemAddFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the holder and request a rebind, but the value is read only when a click
   * arrives.
   */
  public abstract void setHolder(@Nullable IViewHolder holder);

  @Nullable
  public IViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setListener(
      @Nullable OnItemRecyclerViewListener listener);

  @Nullable
  public OnItemRecyclerViewListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAddFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAddFontBinding>inflateInternal(inflater, R.layout.item_add_font, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemAddFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the three-argument form with a null parent and no attach, so the row view is
    // returned detached.
    return ViewDataBinding.<ItemAddFontBinding>inflateInternal(inflater, R.layout.item_add_font, null, false, bindingComponent);
  }

  public static ItemAddFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFontBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_add_font.
    return (ItemAddFontBinding)bind(bindingComponent, view, R.layout.item_add_font);
  }
}
