/*
 * Holds the views of the text opacity layout (a guideline, a reset card, a seek bar and a text
 * view) together with the fragment and view model bound to it, and provides static factories that
 * inflate or attach that layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_text_opacity and casts the result to this type. The overloads without a
 * component first fill in DataBindingUtil.getDefaultComponent(). The two variable setters are
 * abstract, so a subclass decides how setting them refreshes views, while the getters here only
 * read the protected fields that subclass writes.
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

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.opacity.OpacityFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.opacity.OpacityViewModel;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public abstract class FragmentTextOpacityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FitCardView reset;

  @NonNull
  public final AppCompatSeekBar skOpacity;

  @NonNull
  public final ITextView tv;

  protected OpacityFragment mListener;

  protected OpacityViewModel mVm;

  /**
   * The view arguments arrive already located in the inflated tree, and _localFieldCount tells the
   * ViewDataBinding base how many observable fields a subclass may register.
   */
  protected FragmentTextOpacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, FitCardView reset, AppCompatSeekBar skOpacity, ITextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.reset = reset;
    this.skOpacity = skOpacity;
    this.tv = tv;
  }

  public abstract void setListener(@Nullable OpacityFragment listener);

  /**
   * Returns whatever the subclass setter last stored, and null before any listener is set.
   */
  @Nullable
  public OpacityFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable OpacityViewModel vm);

  @Nullable
  public OpacityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is detached and its layout params are not taken from a
   * container.
   */
  @NonNull
  public static FragmentTextOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextOpacityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_opacity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTextOpacityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_opacity, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_text_opacity, rather than inflating
   * a new one.
   */
  public static FragmentTextOpacityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextOpacityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextOpacityBinding)bind(component, view, R.layout.fragment_text_opacity);
  }
}
