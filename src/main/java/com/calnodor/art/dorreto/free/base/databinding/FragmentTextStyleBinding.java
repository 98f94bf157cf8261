/*
 * Holds the views of the text style layout, a root LinearLayout and a recycler view, together with
 * the style fragment and view model bound to it. The static factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_text_style and cast the result to
 * this type. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * first. The setters for both variables are abstract and the getters read the protected fields the
 * subclass writes.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.TextStyleFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.TextStyleViewModel;

public abstract class FragmentTextStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  protected TextStyleFragment mListener;

  protected TextStyleViewModel mVm;

  /**
   * Receives the views already located in the inflated tree; llRootView is the layout's root.
   */
  protected FragmentTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable TextStyleFragment listener);

  /**
   * Null until a listener has been stored by the subclass setter.
   */
  @Nullable
  public TextStyleFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable TextStyleViewModel vm);

  @Nullable
  public TextStyleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTextStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_style, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_text_style instead of inflating.
   */
  public static FragmentTextStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextStyleBinding)bind(component, view, R.layout.fragment_text_style);
  }
}
