/*
 * Declares the typed binding for the dialog_support layout. It exposes an IEditText as edt and
 * holds an OnDialogListener as its listener variable. Static overloads inflate the layout or bind
 * an existing view. Every short form supplies DataBindingUtil.getDefaultComponent() and forwards
 * to the form with a component, which passes R.layout.dialog_support to ViewDataBinding. A
 * concrete subclass must implement setListener.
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
import com.base.view.edittextview.IEditText;
import com.calnodor.art.dorreto.free.base.R;

public abstract class DialogSupportBinding extends ViewDataBinding {
  @NonNull
  public final IEditText edt;

  /**
   * Only the abstract setListener writes this field, and getListener returns it as is.
   */
  protected OnDialogListener mListener;

  protected DialogSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IEditText edt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored before any subclass work runs, so edt is ready once construction ends.
    this.edt = edt;
  }

  public abstract void setListener(@Nullable OnDialogListener Listener);

  @Nullable
  public OnDialogListener getListener() {
    return mListener;
  }

  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() itself.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, null, false, component);
  }

  public static DialogSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_support layout.
    return (DialogSupportBinding)bind(component, view, R.layout.dialog_support);
  }
}
