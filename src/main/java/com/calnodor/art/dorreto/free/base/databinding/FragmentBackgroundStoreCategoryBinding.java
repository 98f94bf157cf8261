/*
 * Declares the binding for the background store category layout, whose only exposed view is
 * recyclerView. It also holds the listener fragment and view model variables, which are set
 * through the abstract setters. The static inflate and bind methods create an instance for
 * R.layout.fragment_background_store_category, using the default component when none is given.
 * bind casts the result to this type.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryFragment;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryViewModel;

public abstract class FragmentBackgroundStoreCategoryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected BGStoreDetailCategoryFragment mListener;

  protected BGStoreDetailCategoryViewModel mVm;

  /**
   * The subclass passes the RecyclerView it found, after the base ViewDataBinding fields are set
   * up.
   */
  protected FragmentBackgroundStoreCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(BGStoreDetailCategoryFragment listener);

  public BGStoreDetailCategoryFragment getListener() {
    return mListener;
  }

  public abstract void setVm(BGStoreDetailCategoryViewModel vm);

  public BGStoreDetailCategoryViewModel getVm() {
    return mVm;
  }

  public static FragmentBackgroundStoreCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundStoreCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_store_category, root, attachToRoot, component);
  }

  public static FragmentBackgroundStoreCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundStoreCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout params of the layout's root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_store_category, null, false, component);
  }

  public static FragmentBackgroundStoreCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundStoreCategoryBinding bind(View view, Object component) {
    // Looks up the binding for this layout id from the given view and casts it to this type.
    return (FragmentBackgroundStoreCategoryBinding)bind(component, view, R.layout.fragment_background_store_category);
  }
}
