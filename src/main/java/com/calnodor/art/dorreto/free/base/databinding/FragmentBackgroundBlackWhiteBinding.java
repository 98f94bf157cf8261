/*
 * Declares the binding for the black-and-white background fragment layout. It exposes no views as
 * fields, only two bindable variables: a BlackWhiteFragment listener and a BlackWhiteViewModel.
 * The subclass supplies both setters. The static inflate and bind factories resolve through
 * R.layout.fragment_background_black_white, using the default DataBindingUtil component unless one
 * is given.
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
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blackwhite.BlackWhiteFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blackwhite.BlackWhiteViewModel;

public abstract class FragmentBackgroundBlackWhiteBinding extends ViewDataBinding {
  /**
   * Receives the view clicks handled by the subclass; it is read when a click happens, so it may
   * be set after inflation.
   */
  @Bindable
  protected BlackWhiteFragment mListener;

  /**
   * Stored for the layout; the getter returns whatever was last set, or null before any setVm.
   */
  @Bindable
  protected BlackWhiteViewModel mVm;

  /**
   * Takes no view arguments, since no view in this layout is exposed as a field.
   */
  protected FragmentBackgroundBlackWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable BlackWhiteFragment listener);

  @Nullable
  public BlackWhiteFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable BlackWhiteViewModel vm);

  @Nullable
  public BlackWhiteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBackgroundBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackgroundBlackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every other inflate overload ends here or in the parentless form below.
    return ViewDataBinding.<FragmentBackgroundBlackWhiteBinding>inflateInternal(inflater, R.layout.fragment_background_black_white, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundBlackWhiteBinding>inflateInternal(inflater, R.layout.fragment_background_black_white, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating one.
   */
  public static FragmentBackgroundBlackWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundBlackWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBackgroundBlackWhiteBinding)bind(component, view, R.layout.fragment_background_black_white);
  }
}
