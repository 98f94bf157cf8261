/*
 * Declares typed handles for the dialog_ads_item_inform views buttonReload, item and tvMessage,
 * plus one binding variable holding an AdsItemInformDialog listener. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * dialog_ads_item_inform layout id. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.ui.dialog.AdsItemInformDialog;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public abstract class DialogAdsItemInformBinding extends ViewDataBinding {
  public final CardView buttonReload;

  public final ItemView item;

  public final ITextView tvMessage;

  /**
   * Set only through the subclass's setListener; getListener returns it as stored, null until set.
   */
  protected AdsItemInformDialog mListener;

  /**
   * Each view argument is stored once in a final field; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected DialogAdsItemInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView buttonReload, ItemView item, ITextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReload = buttonReload;
    this.item = item;
    this.tvMessage = tvMessage;
  }

  public abstract void setListener(@Nullable AdsItemInformDialog listener);

  @Nullable
  public AdsItemInformDialog getListener() {
    return mListener;
  }

  @NonNull
  public static DialogAdsItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The four-argument overload lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogAdsItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdsItemInformBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.dialog_ads_item_inform, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdsItemInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogAdsItemInformBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.dialog_ads_item_inform, null, false, component);
  }

  public static DialogAdsItemInformBinding bind(@NonNull View view) {
    // Binds a dialog_ads_item_inform view that is already inflated, using DataBindingUtil.getDefaultComponent() as the
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsItemInformBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with the dialog_ads_item_inform layout id and
    // casts the result.
    return (DialogAdsItemInformBinding)bind(component, view, com.calnodor.art.dorreto.free.base.R.layout.dialog_ads_item_inform);
  }
}
