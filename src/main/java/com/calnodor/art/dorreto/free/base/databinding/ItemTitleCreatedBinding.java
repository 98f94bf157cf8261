/*
 * Binds the item_title_created layout to a view holder, an item click listener and an Image.Title
 * value. The abstract class keeps these in protected fields with getters, and the concrete
 * subclass supplies the setters. Every inflate and bind overload ends in ViewDataBinding with the
 * item_title_created layout id. The short forms pass DataBindingUtil's default component.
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
import com.calnodor.art.dorreto.free.base.entities.Image;

public abstract class ItemTitleCreatedBinding extends ViewDataBinding {
  /**
   * Row holder; stored for the layout but not read by its binding pass.
   */
  protected IViewHolder mHolder;

  protected OnItemRecyclerViewListener mListener;

  /**
   * Nested Title type of Image; its title string is what the subclass shows.
   */
  protected Image.Title mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemTitleCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass decides whether a change triggers a rebind.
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

  public abstract void setData(@Nullable Image.Title data);

  @Nullable
  public Image.Title getData() {
    return mData;
  }

  @NonNull
  public static ItemTitleCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleCreatedBinding>inflateInternal(inflater, R.layout.item_title_created, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTitleCreatedBinding>inflateInternal(inflater, R.layout.item_title_created, null, false, component);
  }

  public static ItemTitleCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleCreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_title_created.
    return (ItemTitleCreatedBinding)bind(component, view, R.layout.item_title_created);
  }
}
