/*
 * Declares the binding for the blur background fragment layout. It exposes a Guideline, a radius
 * seek bar and a width text view as public final fields, and holds a bindable BlurFragment
 * listener and BlurViewModel whose setters a subclass supplies. The static inflate and bind
 * factories all resolve through R.layout.fragment_background_blur, using DataBindingUtil's default
 * component when none is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurViewModel;

public abstract class FragmentBackgroundBlurBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatSeekBar skRadius;

  @NonNull
  public final ITextView tvWidth;

  @Bindable
  protected BlurFragment mListener;

  @Bindable
  protected BlurViewModel mVm;

  /**
   * View arguments arrive in this order, each cast by the subclass from its mapped index; changing
   * the order here means changing it there.
   */
  protected FragmentBackgroundBlurBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatSeekBar skRadius, ITextView tvWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.skRadius = skRadius;
    this.tvWidth = tvWidth;
  }

  public abstract void setListener(@Nullable BlurFragment listener);

  @Nullable
  public BlurFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable BlurViewModel vm);

  @Nullable
  public BlurViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToParent true the inflated root is added to parent, following LayoutInflater.
   */
  @NonNull
  public static FragmentBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackgroundBlurBinding>inflateInternal(inflater, R.layout.fragment_background_blur, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentBackgroundBlurBinding>inflateInternal(inflater, R.layout.fragment_background_blur, null, false, component);
  }

  public static FragmentBackgroundBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which looks up the binding class for this layout id
   * and the given view.
   */
  @Deprecated
  public static FragmentBackgroundBlurBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBackgroundBlurBinding)bind(component, view, R.layout.fragment_background_blur);
  }
}
