/*
 * Declares the perspective-background layout's views: a guideline, horizontal and vertical seek
 * bars and two text views. It also holds bindable listener and view-model references that a
 * subclass sets through setListener and setVm. Static inflate and bind factories create or attach
 * fragment_background_perspective. The overloads without a component pass the default component to
 * ViewDataBinding and cast its result to this type, so the layout must resolve to a subclass of
 * this class.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundViewModel;

public abstract class FragmentBackgroundPerspectiveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * Both seek bars are final, assigned once in the constructor and read directly by callers.
   */
  @NonNull
  public final AppCompatSeekBar skHorizontal;

  @NonNull
  public final AppCompatSeekBar skVertical;

  @NonNull
  public final ITextView tv;

  @NonNull
  public final ITextView tv2;

  /**
   * Protected so that a subclass's setListener can store it; getListener reads it back.
   */
  @Bindable
  protected PerspectiveBackgroundFragment mListener;

  @Bindable
  protected PerspectiveBackgroundViewModel mVm;

  /**
   * The views must arrive in parameter order. The two seek bars share a type and so do the two
   * text views, so swapping either pair would compile but would mix up the fields.
   */
  protected FragmentBackgroundPerspectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatSeekBar skHorizontal,
      AppCompatSeekBar skVertical, ITextView tv, ITextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.skHorizontal = skHorizontal;
    this.skVertical = skVertical;
    this.tv = tv;
    this.tv2 = tv2;
  }

  public abstract void setListener(@Nullable PerspectiveBackgroundFragment listener);

  @Nullable
  public PerspectiveBackgroundFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable PerspectiveBackgroundViewModel vm);

  @Nullable
  public PerspectiveBackgroundViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBackgroundPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root, which still supplies layout
    // parameters.
    return (FragmentBackgroundPerspectiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_perspective, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundPerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return (FragmentBackgroundPerspectiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_perspective, null, false, component);
  }

  public static FragmentBackgroundPerspectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundPerspectiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from fragment_background_perspective, instead of
    // inflating a new one.
    return (FragmentBackgroundPerspectiveBinding)bind(component, view, R.layout.fragment_background_perspective);
  }
}
