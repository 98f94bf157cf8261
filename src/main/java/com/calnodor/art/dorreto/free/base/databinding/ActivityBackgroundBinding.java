/*
 * Defines the abstract data-binding base for the activity_background layout: six public final
 * views, among them a back image, an ads row and a tab layout with a view pager, plus a bindable
 * listener activity and view model. The static inflate and bind factories all pass through
 * ViewDataBinding with that layout id, which hands back the concrete subclass. Callers supply the
 * two variables through the abstract setters, and the subclass decides what to rebind for each.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity;
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel;

public abstract class ActivityBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * A view the subclass also binds: it clears this view's tag and attaches the back click handler
   * to it.
   */
  @NonNull
  public final AppCompatImageView imBack;

  /**
   * The subclass clears this view's tag because it is one of the bound views, though no expression
   * writes to it.
   */
  @NonNull
  public final LinearLayout llRootAds;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolbarContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getListener and, in the subclass, by each click callback at the moment of the click.
   */
  @Bindable
  protected BackgroundActivity mListener;

  @Bindable
  protected BackgroundViewModel mVm;

  /**
   * Only a generated subclass calls this, with views already located in the inflated tree and the
   * number of observable fields it will watch.
   */
  protected ActivityBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, AppCompatImageView imBack, LinearLayout llRootAds,
      TabLayout tabLayout, View toolbarContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imBack = imBack;
    this.llRootAds = llRootAds;
    this.tabLayout = tabLayout;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable BackgroundActivity listener);

  @Nullable
  public BackgroundActivity getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable BackgroundViewModel vm);

  @Nullable
  public BackgroundViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; the cast assumes activity_background
    // maps to this binding class.
    return ViewDataBinding.<ActivityBackgroundBinding>inflateInternal(inflater, R.layout.activity_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so no parent layout params reach the inflated root.
    return ViewDataBinding.<ActivityBackgroundBinding>inflateInternal(inflater, R.layout.activity_background, null, false, component);
  }

  public static ActivityBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast fails if that view was not
    // inflated from activity_background.
    return (ActivityBackgroundBinding)bind(component, view, R.layout.activity_background);
  }
}
