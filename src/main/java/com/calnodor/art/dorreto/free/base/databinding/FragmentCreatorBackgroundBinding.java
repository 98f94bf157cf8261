/*
 * Declares the typed handle for the creator background panel layout: the root scroll view, four
 * item views, the bindable view model and listener, and static factories. Every factory inflates
 * or binds fragment_creator_background. The subclass passes the located views to the constructor
 * and implements the setters.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public abstract class FragmentCreatorBackgroundBinding extends ViewDataBinding {
  /**
   * Only four items are public fields; the subclass keeps six more item views privately.
   */
  @NonNull
  public final ItemView itemBackgroundLayer;

  @NonNull
  public final ItemView itemBackgroundPerspective;

  @NonNull
  public final ItemView itemBlackWhite;

  @NonNull
  public final ItemView itemCrop;

  /**
   * The root of the layout, which the subclass takes from index 0.
   */
  @NonNull
  public final ScrollView llRootView;

  @Bindable
  protected BackgroundViewModel mVm;

  @Bindable
  protected BackgroundFragment mListener;

  /**
   * _localFieldCount sets how many observable slots the base class reserves.
   */
  protected FragmentCreatorBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemView itemBackgroundLayer, ItemView itemBackgroundPerspective,
      ItemView itemBlackWhite, ItemView itemCrop, ScrollView llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackgroundLayer = itemBackgroundLayer;
    this.itemBackgroundPerspective = itemBackgroundPerspective;
    this.itemBlackWhite = itemBlackWhite;
    this.itemCrop = itemCrop;
    this.llRootView = llRootView;
  }

  /**
   * Abstract so each implementation chooses whether a new value schedules a rebind.
   */
  public abstract void setVm(@Nullable BackgroundViewModel vm);

  @Nullable
  public BackgroundViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable BackgroundFragment listener);

  @Nullable
  public BackgroundFragment getListener() {
    return mListener;
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil applies here.
   */
  @NonNull
  public static FragmentCreatorBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching it.
   */
  @NonNull
  public static FragmentCreatorBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatorBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument form, but with a component the caller supplies.
   */
  @Deprecated
  @NonNull
  public static FragmentCreatorBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorBackgroundBinding>inflateInternal(inflater, R.layout.fragment_creator_background, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorBackgroundBinding>inflateInternal(inflater, R.layout.fragment_creator_background, null, false, component);
  }

  /**
   * The cast relies on the layout id resolving to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentCreatorBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatorBackgroundBinding)bind(component, view, R.layout.fragment_creator_background);
  }
}
