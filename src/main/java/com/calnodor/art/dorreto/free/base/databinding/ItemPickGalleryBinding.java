/*
 * Declares the typed binding for the item_pick_gallery layout. Its static inflate and bind entry
 * points turn a LayoutInflater or an existing View into an instance of this type. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_pick_gallery, both bind
 * overloads end in ViewDataBinding.bind with the same id, and each result is cast to this type.
 * The subclass implements setListener and setHolder and stores into the protected fields, and the
 * getters return whatever was last stored there.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ItemPickGalleryBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setHolder; null until a holder is set, and getHolder
   * returns it unchanged.
   */
  protected IBindingViewHolder mHolder;
  protected OnItemRecyclerViewListener mListener;

  public static ItemPickGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new view is not added to any ViewGroup.
   */
  public static ItemPickGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickGalleryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemPickGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_gallery, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemPickGalleryBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemPickGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_gallery, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from item_pick_gallery instead of creating a new one.
   */
  public static ItemPickGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickGalleryBinding bind(View view, Object bindingComponent) {
    return (ItemPickGalleryBinding)bind(bindingComponent, view, R.layout.item_pick_gallery);
  }

  public abstract void setListener(OnItemRecyclerViewListener listener);

  public abstract void setHolder(IBindingViewHolder holder);

  protected ItemPickGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public OnItemRecyclerViewListener getListener() {
    return mListener;
  }

  public IBindingViewHolder getHolder() {
    return mHolder;
  }
}
