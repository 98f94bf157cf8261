/*
 * Holds the color-background layout's recycler view, together with bindable listener and
 * view-model references, and offers static factories that inflate fragment_background_color or
 * bind an existing view to it. Each overload without a component passes the default binding
 * component on to the overload that takes one. The result is cast to this type, so the layout has
 * to resolve to a subclass of this binding.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.background.color.ColorFragment;
import com.calnodor.art.dorreto.free.base.ui.background.color.ColorViewModel;

public abstract class FragmentBackgroundColorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvColorBackground;

  /**
   * Read back through getListener; storing it is left to the subclass's setListener.
   */
  @Bindable
  protected ColorFragment mListener;

  @Bindable
  protected ColorViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  protected FragmentBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvColorBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColorBackground = rvColorBackground;
  }

  public abstract void setListener(@Nullable ColorFragment listener);

  @Nullable
  public ColorFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable ColorViewModel vm);

  @Nullable
  public ColorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return (FragmentBackgroundColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given a container's layout parameters.
    return (FragmentBackgroundColorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_color, null, false, component);
  }

  public static FragmentBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_background_color, instead of
    // inflating a new one.
    return (FragmentBackgroundColorBinding)bind(component, view, R.layout.fragment_background_color);
  }
}
