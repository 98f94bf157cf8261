/*
 * Binds the image list item layout to three nullable inputs: selected positions, the row's view
 * holder and an Image.Item. It offers no click listener input and exposes no views. A concrete
 * subclass implements the abstract setters, the getters return only what was last stored, and
 * inflate or bind create instances for item_image.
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
import com.calnodor.art.dorreto.free.base.entities.Image;

import java.util.List;

public abstract class ItemImageBinding extends ViewDataBinding {
  @Bindable
  protected List<Integer> mSelections;

  @Bindable
  protected IViewHolder mHolder;

  @Bindable
  protected Image.Item mData;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
   * Takes the nested Image.Item, not Image itself, so callers pass a single item.
   */
  public abstract void setData(@Nullable Image.Item data);

  public Image.Item getData() {
    return mData;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_image. With attachToRoot false, a given root only supplies layout
    // parameters.
    return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached for the caller to add.
    return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_image instead of creating a new one.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
