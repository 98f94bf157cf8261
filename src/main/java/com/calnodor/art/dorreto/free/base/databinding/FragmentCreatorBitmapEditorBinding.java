/*
 * Connects the fragment_creator_bitmap_editor layout to one exposed ItemView, itemColor, and to
 * two bindable variables: a BitmapEditorViewModel and a BitmapEditorFragment that serves as the
 * click listener. Callers get an instance from the static inflate or bind methods, and every
 * overload ends in a ViewDataBinding library call that receives this layout's id. The setters are
 * abstract, so the concrete subclass decides how a new value marks the views for rebinding. The
 * getters return whatever the fields hold.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public abstract class FragmentCreatorBitmapEditorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so callers can keep the reference for the life of
   * the binding.
   */
  @NonNull
  public final ItemView itemColor;

  /**
   * Holds the value last passed to setVm and stays null until then; getVm returns it unchanged.
   */
  @Bindable
  protected BitmapEditorViewModel mVm;

  /**
   * Holds the fragment that click handlers forward to; null until setListener is called.
   */
  @Bindable
  protected BitmapEditorFragment mListener;

  /**
   * _localFieldCount tells the library how many observable sources the subclass will track.
   */
  protected FragmentCreatorBitmapEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemView itemColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemColor = itemColor;
  }

  public abstract void setVm(@Nullable BitmapEditorViewModel vm);

  public abstract void setListener(@Nullable BitmapEditorFragment listener);

  @Nullable
  public BitmapEditorViewModel getVm() {
    return mVm;
  }

  @Nullable
  public BitmapEditorFragment getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCreatorBitmapEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorBitmapEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the two-argument form below, which always use
    // fragment_creator_bitmap_editor.
    return ViewDataBinding.<FragmentCreatorBitmapEditorBinding>inflateInternal(inflater, R.layout.fragment_creator_bitmap_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorBitmapEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorBitmapEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentCreatorBitmapEditorBinding>inflateInternal(inflater, R.layout.fragment_creator_bitmap_editor, null, false, component);
  }

  public static FragmentCreatorBitmapEditorBinding bind(@NonNull View view) {
    // Delegates with the default component; use it when the view was inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorBitmapEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes with the view so the library can pick the binding class for that layout;
    // the result is cast to this type.
    return (FragmentCreatorBitmapEditorBinding)bind(component, view, R.layout.fragment_creator_bitmap_editor);
  }
}
