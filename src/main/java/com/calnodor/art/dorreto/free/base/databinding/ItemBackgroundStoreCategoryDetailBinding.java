/*
 * Declares the binding for the item_background_store_category_detail row, which is bound to one
 * BackgroundCategory.Item. The only bindable field is mData, set through the subclass's setData
 * and read back by getData. The static factories either inflate that layout or wrap an already
 * inflated view, and the short forms use DataBindingUtil.getDefaultComponent().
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

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory;

public abstract class ItemBackgroundStoreCategoryDetailBinding extends ViewDataBinding {
  /**
   * May be null. The subclass still hands a null item to the thumbnail loader.
   */
  @Bindable
  protected BackgroundCategory.Item mData;

  protected ItemBackgroundStoreCategoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations raise a dirty bit and request a rebind, so the image refreshes on the next
   * pass.
   */
  public abstract void setData(@Nullable BackgroundCategory.Item data);

  @Nullable
  public BackgroundCategory.Item getData() {
    return mData;
  }

  @NonNull
  public static ItemBackgroundStoreCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackgroundStoreCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundStoreCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBackgroundStoreCategoryDetailBinding>inflateInternal(inflater, R.layout.item_background_store_category_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundStoreCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach, so the view is returned detached.
    return ViewDataBinding.<ItemBackgroundStoreCategoryDetailBinding>inflateInternal(inflater, R.layout.item_background_store_category_detail, null, false, bindingComponent);
  }

  public static ItemBackgroundStoreCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundStoreCategoryDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for views inflated from item_background_store_category_detail, because the result
    // is cast to this type.
    return (ItemBackgroundStoreCategoryDetailBinding)bind(bindingComponent, view, R.layout.item_background_store_category_detail);
  }
}
