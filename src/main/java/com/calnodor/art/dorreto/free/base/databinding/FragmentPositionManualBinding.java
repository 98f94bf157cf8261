/*
 * Declares the typed handle for the fragment_position_manual layout. It has final fields for two
 * guidelines, four image views, a seek bar and two text views, plus bindable
 * PositionManualFragment listener and PositionManualViewModel variables. The inflate methods
 * create the view tree and the binding from that layout, and bind wraps a view already inflated
 * from it; both route through ViewDataBinding to get the concrete binding. The setters are
 * abstract so the concrete class can flag what changed and schedule a rebind.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualViewModel;

public abstract class FragmentPositionManualBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imManual1;

  @NonNull
  public final AppCompatImageView imManual2;

  @NonNull
  public final AppCompatImageView imManual3;

  @NonNull
  public final AppCompatImageView imManual4;

  @NonNull
  public final AppCompatSeekBar skManual;

  @NonNull
  public final ITextView tvManual;

  @NonNull
  public final ITextView tvManualTitle;

  /**
   * Stays null until setListener runs; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected PositionManualFragment mListener;

  @Bindable
  protected PositionManualViewModel mVm;

  /**
   * _localFieldCount sizes the LiveData observation slots; the views arrive already cast by the
   * concrete class.
   */
  protected FragmentPositionManualBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guideline, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView imManual1, @NonNull AppCompatImageView imManual2,
      @NonNull AppCompatImageView imManual3, @NonNull AppCompatImageView imManual4,
      @NonNull AppCompatSeekBar skManual, @NonNull ITextView tvManual,
      @NonNull ITextView tvManualTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guidelineRight = guidelineRight;
    this.imManual1 = imManual1;
    this.imManual2 = imManual2;
    this.imManual3 = imManual3;
    this.imManual4 = imManual4;
    this.skManual = skManual;
    this.tvManual = tvManual;
    this.tvManualTitle = tvManualTitle;
  }

  public abstract void setListener(@Nullable PositionManualFragment listener);

  @Nullable
  public PositionManualFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable PositionManualViewModel vm);

  @Nullable
  public PositionManualViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, the root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentPositionManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentPositionManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_position_manual; the component is passed through
    // unchanged.
    return ViewDataBinding.<FragmentPositionManualBinding>inflateInternal(inflater, R.layout.fragment_position_manual, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPositionManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPositionManualBinding>inflateInternal(inflater, R.layout.fragment_position_manual, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static FragmentPositionManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_position_manual.
    return (FragmentPositionManualBinding)bind(component, view, R.layout.fragment_position_manual);
  }
}
