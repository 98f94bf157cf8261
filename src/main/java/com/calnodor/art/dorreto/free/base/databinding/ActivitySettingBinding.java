/*
 * Declares typed handles for the activity_setting views, including two ItemSetting rows, two
 * CardView sections and their ITextView titles. It also holds a SettingViewModel and a
 * SettingActivity listener as binding variables. The static inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_setting layout id;
 * those without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor and implements the two setters, and the
 * getters return mVm and mListener as stored.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.ui.setting.SettingActivity;
import com.calnodor.art.dorreto.free.base.ui.setting.SettingViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemSetting;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ItemSetting itemPremium;

  @NonNull
  public final ItemSetting itemRemoveAds;

  @NonNull
  public final CardView otherContainer;

  @NonNull
  public final ConstraintLayout subParent;

  @NonNull
  public final View toolbarContainer;

  @NonNull
  public final ITextView tvTitleOther;

  @NonNull
  public final ITextView tvTitleUpgrade;

  @NonNull
  public final CardView upgradeContainer;

  /**
   * View model last given to setVm; null until set.
   */
  protected SettingViewModel mVm;

  /**
   * Screen that receives click callbacks; the subclass checks it for null on each click.
   */
  protected SettingActivity mListener;

  /**
   * Each view argument is stored once in a final field; the subclass passes 0 for _localFieldCount
   * because it observes no values.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentView, ItemSetting itemPremium, ItemSetting itemRemoveAds,
      CardView otherContainer, ConstraintLayout subParent, View toolbarContainer,
      ITextView tvTitleOther, ITextView tvTitleUpgrade, CardView upgradeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.itemPremium = itemPremium;
    this.itemRemoveAds = itemRemoveAds;
    this.otherContainer = otherContainer;
    this.subParent = subParent;
    this.toolbarContainer = toolbarContainer;
    this.tvTitleOther = tvTitleOther;
    this.tvTitleUpgrade = tvTitleUpgrade;
    this.upgradeContainer = upgradeContainer;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can flag and schedule a rebind alongside storing the listener.
   */
  public abstract void setListener(@Nullable SettingActivity listener);

  @Nullable
  public SettingActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The four-argument form lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root before the binding is returned.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with the activity_setting layout id and casts
    // the result.
    return (ActivitySettingBinding)bind(component, view, com.calnodor.art.dorreto.free.base.R.layout.activity_setting);
  }
}
