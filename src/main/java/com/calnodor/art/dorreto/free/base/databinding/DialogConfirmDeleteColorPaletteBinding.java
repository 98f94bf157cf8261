/*
 * Declares the typed binding for the dialog_confirm_delete_color_palette layout. It exposes no
 * view fields, only the OnDialogListener that click handling calls. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or bind with that one layout resource,
 * and a concrete subclass implements setListener and the click wiring.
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

public abstract class DialogConfirmDeleteColorPaletteBinding extends ViewDataBinding {
  /**
   * Stays null until setListener is called. The subclass reads it on each click and skips the call
   * when it is null.
   */
  protected OnDialogListener mListener;

  protected DialogConfirmDeleteColorPaletteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the listener, sets its listener flag and asks for a rebind.
   */
  public abstract void setListener(@Nullable OnDialogListener listener);

  @Nullable
  public OnDialogListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogConfirmDeleteColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DialogConfirmDeleteColorPaletteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_color_palette, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDeleteColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<DialogConfirmDeleteColorPaletteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_color_palette, null, false, component);
  }

  public static DialogConfirmDeleteColorPaletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDeleteColorPaletteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the binding found for that
    // layout resource is of this type.
    return (DialogConfirmDeleteColorPaletteBinding)bind(component, view, R.layout.dialog_confirm_delete_color_palette);
  }
}
