/*
 * Declares the binding for the upgrade-premium dialog layout: six views as public final fields
 * plus a bindable UpgradePremiumDialog listener whose setter a subclass supplies. Every inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_upgrade_premium, using DataBindingUtil's default component when the caller gives
 * none.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.dialog.UpgradePremiumDialog;

public abstract class DialogUpgradePremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ITextView tvMoreOption;

  @NonNull
  public final ITextView tvTitle;

  @NonNull
  public final ITextView tvUpgrade;

  @NonNull
  public final ITextView tvWatchAds;

  @Bindable
  protected UpgradePremiumDialog mListener;

  /**
   * Parameter order is fixed; the subclass passes each view cast from its index in the mapped
   * bindings array, so reordering here must be matched there.
   */
  protected DialogUpgradePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, RecyclerView recyclerView, ITextView tvMoreOption, ITextView tvTitle,
      ITextView tvUpgrade, ITextView tvWatchAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.recyclerView = recyclerView;
    this.tvMoreOption = tvMoreOption;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvWatchAds = tvWatchAds;
  }

  public abstract void setListener(@Nullable UpgradePremiumDialog listener);

  @Nullable
  public UpgradePremiumDialog getListener() {
    return mListener;
  }

  /**
   * With attachToParent true the inflated root is added to parent, as LayoutInflater does.
   */
  @NonNull
  public static DialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradePremiumBinding>inflateInternal(inflater, R.layout.dialog_upgrade_premium, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<DialogUpgradePremiumBinding>inflateInternal(inflater, R.layout.dialog_upgrade_premium, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogUpgradePremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradePremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradePremiumBinding)bind(component, view, R.layout.dialog_upgrade_premium);
  }
}
