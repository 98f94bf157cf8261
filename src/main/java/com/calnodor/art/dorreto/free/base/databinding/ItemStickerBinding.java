/*
 * Declares the typed binding for the item_sticker layout with three variables: a Sticker, a click
 * listener and the row's view holder. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_sticker, and the bind overloads end in ViewDataBinding.bind; each result is
 * cast to this type. The subclass implements the three setters and writes the protected fields.
 * The getters return those fields, which stay null until set.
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
import com.calnodor.art.dorreto.free.base.entities.Sticker;

public abstract class ItemStickerBinding extends ViewDataBinding {
  /**
   * The subclass's binding pass reads its path and lock values for the image and the lock view.
   */
  protected Sticker mData;
  protected IBindingViewHolder mHolder;
  protected OnItemRecyclerViewListener mListener;

  public static ItemStickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static ItemStickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemStickerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from item_sticker instead of inflating a new one.
   */
  public static ItemStickerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBinding bind(View view, Object bindingComponent) {
    return (ItemStickerBinding)bind(bindingComponent, view, R.layout.item_sticker);
  }

  /**
   * Implementations store the sticker and request a rebind that reloads the image and lock state.
   */
  public abstract void setData(Sticker data);

  public abstract void setListener(OnItemRecyclerViewListener listener);

  /**
   * Implementations only store the holder; it is read when the tile is clicked.
   */
  public abstract void setHolder(IBindingViewHolder holder);

  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Sticker getData() {
    return mData;
  }

  public OnItemRecyclerViewListener getListener() {
    return mListener;
  }

  public IBindingViewHolder getHolder() {
    return mHolder;
  }
}
