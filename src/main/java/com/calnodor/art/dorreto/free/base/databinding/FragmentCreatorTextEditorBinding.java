/*
 * Declares the binding type for the text editor layout. It exposes six public ItemView fields and
 * a ScrollView named llRootView, and holds a TextEditorViewModel and a TextEditorFragment variable
 * whose setters are left to a subclass. Callers either inflate
 * R.layout.fragment_creator_text_editor or bind a view that is already inflated, using the static
 * overloads. Each overload ends in inflateInternal or the library bind, with the default component
 * when none is passed.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.TextEditorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.TextEditorViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public abstract class FragmentCreatorTextEditorBinding extends ViewDataBinding {
  @NonNull
  public final ItemView itemColorPalette;

  @NonNull
  public final ItemView itemCurve;

  @NonNull
  public final ItemView itemNeon;

  @NonNull
  public final ItemView itemOpacity;

  @NonNull
  public final ItemView itemResize;

  @NonNull
  public final ItemView itemShadow;

  @NonNull
  public final ScrollView llRootView;

  @Bindable
  protected TextEditorViewModel mVm;

  @Bindable
  protected TextEditorFragment mListener;

  protected FragmentCreatorTextEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemView itemColorPalette, ItemView itemCurve, ItemView itemNeon,
      ItemView itemOpacity, ItemView itemResize, ItemView itemShadow, ScrollView llRootView) {
    // The superclass receives the observer slot count the subclass needs. The view references are
    // assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemColorPalette = itemColorPalette;
    this.itemCurve = itemCurve;
    this.itemNeon = itemNeon;
    this.itemOpacity = itemOpacity;
    this.itemResize = itemResize;
    this.itemShadow = itemShadow;
    this.llRootView = llRootView;
  }

  @Nullable
  public TextEditorFragment getListener() {
    return mListener;
  }

  @Nullable
  public TextEditorViewModel getVm() {
    return mVm;
  }

  /**
   * Whether a new model triggers a rebind is up to the concrete subclass. Among the bindings
   * shown, the overlay binding requests one, while the ornament and sticker bindings only store
   * the model.
   */
  public abstract void setVm(@Nullable TextEditorViewModel vm);

  public abstract void setListener(@Nullable TextEditorFragment listener);

  @NonNull
  public static FragmentCreatorTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatorTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentCreatorTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is used to inflate the layout and build the matching binding, which is
    // narrowed here to this type.
    return ViewDataBinding.<FragmentCreatorTextEditorBinding>inflateInternal(inflater, R.layout.fragment_creator_text_editor, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentCreatorTextEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentCreatorTextEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout in the binding that the layout id selects.
    return (FragmentCreatorTextEditorBinding)bind(component, view, R.layout.fragment_creator_text_editor);
  }
}
