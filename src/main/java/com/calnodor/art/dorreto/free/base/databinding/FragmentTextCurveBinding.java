/*
 * Gives typed access to the views of the fragment_text_curve layout: a LinearLayout, the
 * AppCompatSeekBar skCurve and the text views tv, tvCurrentCurve and tvNote. It also holds a
 * CurveTextFragment listener and a CurveTextViewModel. The static inflate and bind methods resolve
 * through ViewDataBinding with that layout resource, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract setters are implemented by a subclass that
 * marks the variable dirty and schedules a rebind.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved.CurveTextFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved.CurveTextViewModel;

public abstract class FragmentTextCurveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final AppCompatSeekBar skCurve;

  @NonNull
  public final ITextView tv;

  @NonNull
  public final ITextView tvCurrentCurve;

  @NonNull
  public final ITextView tvNote;

  /**
   * Set through setListener; the subclass reads it when the reset card is tapped.
   */
  protected CurveTextFragment mListener;

  /**
   * Its getCurrentCurvePercent() LiveData supplies the text of tvCurrentCurve.
   */
  protected CurveTextViewModel mVm;

  protected FragmentTextCurveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, AppCompatSeekBar skCurve, ITextView tv, ITextView tvCurrentCurve,
      ITextView tvNote) {
    // _localFieldCount sets how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.skCurve = skCurve;
    this.tv = tv;
    this.tvCurrentCurve = tvCurrentCurve;
    this.tvNote = tvNote;
  }

  public abstract void setListener(@Nullable CurveTextFragment listener);

  @Nullable
  public CurveTextFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable CurveTextViewModel vm);

  @Nullable
  public CurveTextViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextCurveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_curve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return (FragmentTextCurveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_curve, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_text_curve.
   */
  public static FragmentTextCurveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextCurveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextCurveBinding)bind(component, view, R.layout.fragment_text_curve);
  }
}
