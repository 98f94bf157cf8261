/*
 * Holds the views of the text shadow layout (three seek bars, a recycler view, a guideline and
 * four text views) together with the shadow colour fragment and view model bound to it. The static
 * factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_text_shadow and cast the result to this type. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * setVm and setListener are abstract: a subclass stores the values in mVm and mListener and
 * decides whether a rebind follows, while the getters here simply read those fields back.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorViewModel;

public abstract class FragmentTextShadowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar skBlurRadius;

  @NonNull
  public final AppCompatSeekBar skOffsetX;

  @NonNull
  public final AppCompatSeekBar skOffsetY;

  @NonNull
  public final ITextView tv;

  @NonNull
  public final ITextView tv2;

  @NonNull
  public final ITextView tv3;

  @NonNull
  public final ITextView tvx;

  /**
   * Protected so that the subclass setter can write it; getListener returns it unchanged.
   */
  protected ShadowColorFragment mListener;

  /**
   * Written by the subclass, whose bindings read the seek bar values from this view model.
   */
  protected ShadowColorViewModel mVm;

  /**
   * The views come in already located in the inflated tree, and _localFieldCount sizes the base's
   * table of observed fields; the subclass passes 3, one for each seek bar value.
   */
  protected FragmentTextShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, RecyclerView recyclerView, AppCompatSeekBar skBlurRadius,
      AppCompatSeekBar skOffsetX, AppCompatSeekBar skOffsetY, ITextView tv, ITextView tv2,
      ITextView tv3, ITextView tvx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.skBlurRadius = skBlurRadius;
    this.skOffsetX = skOffsetX;
    this.skOffsetY = skOffsetY;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvx = tvx;
  }

  public abstract void setListener(@Nullable ShadowColorFragment listener);

  @Nullable
  public ShadowColorFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable ShadowColorViewModel vm);

  @Nullable
  public ShadowColorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is returned detached.
   */
  @NonNull
  public static FragmentTextShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextShadowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_shadow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTextShadowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_shadow, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_text_shadow instead of inflating a new one.
   */
  public static FragmentTextShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextShadowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextShadowBinding)bind(component, view, R.layout.fragment_text_shadow);
  }
}
