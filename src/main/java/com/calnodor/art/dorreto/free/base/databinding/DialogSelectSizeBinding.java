/*
 * Declares the typed binding for the dialog_select_size layout. It exposes the inner LinearLayout
 * as llRoot and holds a SelectSizeDialog as its listener variable. Static overloads inflate the
 * layout or bind an existing view. Each short form supplies DataBindingUtil.getDefaultComponent()
 * and forwards to the form taking a component, which passes the layout id to ViewDataBinding. The
 * subclass implements setListener and wires the clicks.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.dialog.SelectSizeDialog;

public abstract class DialogSelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Set by setListener in the subclass, and read on each tap there to route clicks.
   */
  protected SelectSizeDialog mListener;

  protected DialogSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here, and the subclass clears its tag right after this constructor returns.
    this.llRoot = llRoot;
  }

  public abstract void setListener(@Nullable SelectSizeDialog Listener);

  @Nullable
  public SelectSizeDialog getListener() {
    return mListener;
  }

  public static DialogSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSelectSizeBinding>inflateInternal(inflater, R.layout.dialog_select_size, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogSelectSizeBinding>inflateInternal(inflater, R.layout.dialog_select_size, null, false, component);
  }

  public static DialogSelectSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_select_size layout.
    return (DialogSelectSizeBinding)bind(component, view, R.layout.dialog_select_size);
  }
}
