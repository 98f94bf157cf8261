/*
 * Holds the single recycler view of the text style store item layout together with the item view
 * model bound to it. The static factories all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_text_style_store_item and cast the result to this type. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). setVm is abstract, and getVm
 * reads back the protected field the subclass writes.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.item.ValneLiaItemViewModel;

public abstract class FragmentTextStyleStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ValneLiaItemViewModel mVm;

  /**
   * The recycler view is passed in already found in the inflated tree, and _localFieldCount tells
   * the base how many observed fields to track.
   */
  protected FragmentTextStyleStoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ValneLiaItemViewModel vm);

  @Nullable
  public ValneLiaItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextStyleStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, returning a detached root.
   */
  @NonNull
  public static FragmentTextStyleStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextStyleStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextStyleStoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_style_store_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextStyleStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTextStyleStoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_style_store_item, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_text_style_store_item view rather than inflating one.
   */
  public static FragmentTextStyleStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextStyleStoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTextStyleStoreItemBinding)bind(component, view, R.layout.fragment_text_style_store_item);
  }
}
