/*
 * Declares the typed binding for the dialog_ads_load_failed layout. It exposes the reload card, a
 * progress bar and the message text as public view fields, plus the listener that click handling
 * calls. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this one layout resource. A concrete subclass supplies setListener and the click wiring.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.dialog.AdsLoadFailedDialog;

public abstract class DialogAdsLoadFailedBinding extends ViewDataBinding {
  public final CardView buttonReload;

  public final ProgressBar progress;

  public final ITextView tvMessage;

  /**
   * Null until setListener runs. The subclass reads it on each click, so clicks do nothing while
   * it is null.
   */
  protected AdsLoadFailedDialog mListener;

  protected DialogAdsLoadFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView buttonReload, ProgressBar progress, ITextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReload = buttonReload;
    this.progress = progress;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass stores the listener, marks its listener flag and requests a rebind.
   */
  public abstract void setListener(@Nullable AdsLoadFailedDialog listener);

  @Nullable
  public AdsLoadFailedDialog getListener() {
    return mListener;
  }

  @NonNull
  public static DialogAdsLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. root may be null.
    return ViewDataBinding.<DialogAdsLoadFailedBinding>inflateInternal(inflater, R.layout.dialog_ads_load_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdsLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and without
    // parent layout params.
    return ViewDataBinding.<DialogAdsLoadFailedBinding>inflateInternal(inflater, R.layout.dialog_ads_load_failed, null, false, component);
  }

  public static DialogAdsLoadFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsLoadFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the binding produced for
    // that layout resource is of this type.
    return (DialogAdsLoadFailedBinding)bind(component, view, R.layout.dialog_ads_load_failed);
  }
}
