/*
 * Base binding type for the text gradient color layout. It exposes the root LinearLayout and a
 * RecyclerView, and keeps a gradient view model and a gradient fragment as listener for the
 * subclass to set. Every static factory ends in inflating or binding fragment_text_color_gradient,
 * with the default binding component unless one is passed. Getters return the stored fields
 * directly, and both setters are left abstract.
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
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.gradient.TextColorGradientFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.gradient.TextColorGradientViewModel;

public abstract class FragmentTextColorGradientBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by the subclass setVm and returned unchanged by getVm, so it is null until a view model
   * is set.
   */
  protected TextColorGradientViewModel mVm;

  protected TextColorGradientFragment mListener;

  protected FragmentTextColorGradientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRootView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable TextColorGradientViewModel vm);

  @Nullable
  public TextColorGradientViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable TextColorGradientFragment listener);

  @Nullable
  public TextColorGradientFragment getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static FragmentTextColorGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload lets a caller pass its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentTextColorGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextColorGradientBinding>inflateInternal(inflater, R.layout.fragment_text_color_gradient, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent and without attaching.
   */
  @NonNull
  public static FragmentTextColorGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextColorGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextColorGradientBinding>inflateInternal(inflater, R.layout.fragment_text_color_gradient, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  public static FragmentTextColorGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextColorGradientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextColorGradientBinding)bind(component, view, R.layout.fragment_text_color_gradient);
  }
}
