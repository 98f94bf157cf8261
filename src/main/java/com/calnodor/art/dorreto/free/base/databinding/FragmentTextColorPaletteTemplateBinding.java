/*
 * Gives typed access to the views of the fragment_text_color_palette_template layout (a
 * FrameLayout root, a RecyclerView and an ITextView for the disabled message), plus a
 * TemplateColorPaletteFragment listener and a TemplateColorPaletteViewModel. The static inflate
 * and bind methods all resolve through ViewDataBinding with that layout resource. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract: the subclass stores the value in the protected field, marks it dirty and schedules a
 * rebind, and the getters return those fields.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template.TemplateColorPaletteFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template.TemplateColorPaletteViewModel;

public abstract class FragmentTextColorPaletteTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ITextView tvMessageDisable;

  /**
   * Written by setListener and read when the disabled-message view is tapped.
   */
  protected TemplateColorPaletteFragment mListener;

  protected TemplateColorPaletteViewModel mVm;

  protected FragmentTextColorPaletteTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llRootView, RecyclerView recyclerView,
      ITextView tvMessageDisable) {
    // _localFieldCount tells the base class how many observable slots to reserve for LiveData that
    // the layout's expressions read.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
    this.tvMessageDisable = tvMessageDisable;
  }

  public abstract void setListener(@Nullable TemplateColorPaletteFragment listener);

  @Nullable
  public TemplateColorPaletteFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable TemplateColorPaletteViewModel vm);

  @Nullable
  public TemplateColorPaletteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextColorPaletteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is added to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextColorPaletteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentTextColorPaletteTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_color_palette_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextColorPaletteTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextColorPaletteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view to a container
    // itself.
    return (FragmentTextColorPaletteTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_color_palette_template, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout.
   */
  public static FragmentTextColorPaletteTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextColorPaletteTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTextColorPaletteTemplateBinding)bind(component, view, R.layout.fragment_text_color_palette_template);
  }
}
