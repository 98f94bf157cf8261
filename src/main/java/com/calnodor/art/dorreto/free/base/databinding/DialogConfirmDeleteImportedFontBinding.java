/*
 * Declares the typed binding for the dialog_confirm_delete_imported_font layout. It has no view
 * fields, only an OnDialogListener used by click handling. Each static inflate or bind overload
 * reaches ViewDataBinding.inflateInternal or bind with this layout resource, and a concrete
 * subclass provides setListener and the click wiring.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.listener.OnDialogListener;
import com.calnodor.art.dorreto.free.base.R;

public abstract class DialogConfirmDeleteImportedFontBinding extends ViewDataBinding {
  /**
   * Null until setListener runs. Clicks read it when they happen and do nothing while it is null.
   */
  protected OnDialogListener mListener;

  protected DialogConfirmDeleteImportedFontBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass keeps the listener, flags the change and requests a rebind.
   */
  public abstract void setListener(@Nullable OnDialogListener listener);

  @Nullable
  public OnDialogListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogConfirmDeleteImportedFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteImportedFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. attachToRoot decides whether the new layout is added to it.
    return ViewDataBinding.<DialogConfirmDeleteImportedFontBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_imported_font, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDeleteImportedFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteImportedFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout is inflated detached without parent layout
    // params.
    return ViewDataBinding.<DialogConfirmDeleteImportedFontBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_imported_font, null, false, component);
  }

  public static DialogConfirmDeleteImportedFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDeleteImportedFontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the binding produced for
    // that layout resource matches this type.
    return (DialogConfirmDeleteImportedFontBinding)bind(component, view, R.layout.dialog_confirm_delete_imported_font);
  }
}
