/*
 * Declares the binding for the item_background_store_category card, which shows a
 * BackgroundCategory with four preview images and a vertical guideline exposed as public final
 * fields. The subclass constructor hands these views over from its mapped bindings array. Its
 * setData stores the category and schedules the text and thumbnail bindings. Static factories
 * inflate the layout or bind an existing view, and the shorter overloads fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory;

public abstract class ItemBackgroundStoreCategoryBinding extends ViewDataBinding {
  /**
   * Arrives through the subclass's id map, which places R.id.guideline_ver at slot 6. No binding
   * step touches it.
   */
  @NonNull
  public final Guideline guidelineVer;

  /**
   * The four previews receive thumbnails 0 to 3 of the bound category, in field order.
   */
  @NonNull
  public final AppCompatImageView preview1;

  @NonNull
  public final AppCompatImageView preview2;

  @NonNull
  public final AppCompatImageView preview3;

  @NonNull
  public final AppCompatImageView preview4;

  /**
   * May be null. The subclass then passes a null section text and a null category to each
   * thumbnail adapter.
   */
  @Bindable
  protected BackgroundCategory mData;

  /**
   * The parameter order must match the subclass's super call, which supplies bindings[6] and then
   * bindings[1] to bindings[4].
   */
  protected ItemBackgroundStoreCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineVer, AppCompatImageView preview1,
      AppCompatImageView preview2, AppCompatImageView preview3, AppCompatImageView preview4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVer = guidelineVer;
    this.preview1 = preview1;
    this.preview2 = preview2;
    this.preview3 = preview3;
    this.preview4 = preview4;
  }

  public abstract void setData(@Nullable BackgroundCategory data);

  @Nullable
  public BackgroundCategory getData() {
    return mData;
  }

  @NonNull
  public static ItemBackgroundStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackgroundStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBackgroundStoreCategoryBinding>inflateInternal(inflater, R.layout.item_background_store_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach, so the card comes back detached.
    return ViewDataBinding.<ItemBackgroundStoreCategoryBinding>inflateInternal(inflater, R.layout.item_background_store_category, null, false, bindingComponent);
  }

  public static ItemBackgroundStoreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundStoreCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemBackgroundStoreCategoryBinding)bind(bindingComponent, view, R.layout.item_background_store_category);
  }
}
