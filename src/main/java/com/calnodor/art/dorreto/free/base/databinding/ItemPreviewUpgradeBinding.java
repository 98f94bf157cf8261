/*
 * Declares the typed binding for the item_preview_upgrade layout, whose single variable is an
 * UpgradeItem. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.item_preview_upgrade, and the bind overloads end in ViewDataBinding.bind; each result
 * is cast to this type. The subclass implements setData, which writes mData. getData returns that
 * field, which is null until setData has been called.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.UpgradeItem;

public abstract class ItemPreviewUpgradeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and read in its binding pass to fill the text view.
   */
  protected UpgradeItem mData;

  public static ItemPreviewUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static ItemPreviewUpgradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemPreviewUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_upgrade, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemPreviewUpgradeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemPreviewUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_upgrade, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from item_preview_upgrade instead of inflating a new one.
   */
  public static ItemPreviewUpgradeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewUpgradeBinding bind(View view, Object bindingComponent) {
    return (ItemPreviewUpgradeBinding)bind(bindingComponent, view, R.layout.item_preview_upgrade);
  }

  /**
   * Implementations store the item and request a rebind that refreshes the shown text.
   */
  public abstract void setData(UpgradeItem data);

  protected ItemPreviewUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public UpgradeItem getData() {
    return mData;
  }
}
