/*
 * Declares the typed binding for the dialog_error_unlock_item layout, which holds an
 * ErrorUnlockItemDialog as its listener variable. Its static factories either inflate that layout
 * or bind a view that is already inflated. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component. That
 * overload passes the layout id to ViewDataBinding, and the concrete subclass implements
 * setListener.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorUnlockItemDialog;

public abstract class DialogErrorUnlockItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setListener and read back by getListener and by the subclass's click
   * handling.
   */
  protected ErrorUnlockItemDialog mListener;

  protected DialogErrorUnlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable ErrorUnlockItemDialog Listener);

  @Nullable
  public ErrorUnlockItemDialog getListener() {
    return mListener;
  }

  public static DialogErrorUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_error_unlock_item under root, attaching only when attachToRoot is
    // true, and returns the binding tied to it.
    return ViewDataBinding.<DialogErrorUnlockItemBinding>inflateInternal(inflater, R.layout.dialog_error_unlock_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<DialogErrorUnlockItemBinding>inflateInternal(inflater, R.layout.dialog_error_unlock_item, null, false, component);
  }

  public static DialogErrorUnlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorUnlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_error_unlock_item layout.
    return (DialogErrorUnlockItemBinding)bind(component, view, R.layout.dialog_error_unlock_item);
  }
}
