/*
 * Gives typed access to the views of the fragment_resize_text layout: three seek bars, three
 * ITextView labels and a Guideline as final fields. It also holds two bindable variables, a
 * ResizeTextFragment listener and a ResizeTextViewModel. Instances come from the static inflate
 * overloads, which build the view tree, or from bind, which wraps an already inflated view. A
 * concrete subclass implements setListener and setVm and keeps the seek bars in step with the view
 * model. Both variables are null until they are set.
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
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextViewModel;

public abstract class FragmentResizeTextBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatSeekBar skHeight;

  @NonNull
  public final AppCompatSeekBar skSize;

  @NonNull
  public final AppCompatSeekBar skWidth;

  @NonNull
  public final ITextView tvHeight;

  @NonNull
  public final ITextView tvSize;

  @NonNull
  public final ITextView tvWidth;

  @Bindable
  protected ResizeTextFragment mListener;

  /**
   * The subclass reads this field on every binding pass, so the seek bar values always come from
   * the view model set last. While it is null, every bound value falls back to 0.
   */
  @Bindable
  protected ResizeTextViewModel mVm;

  /**
   * The views arrive already located by the subclass and stay fixed for the binding's lifetime.
   * _localFieldCount tells the base class how many observable values it may track.
   */
  protected FragmentResizeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatSeekBar skHeight, AppCompatSeekBar skSize,
      AppCompatSeekBar skWidth, ITextView tvHeight, ITextView tvSize, ITextView tvWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.skHeight = skHeight;
    this.skSize = skSize;
    this.skWidth = skWidth;
    this.tvHeight = tvHeight;
    this.tvSize = tvSize;
    this.tvWidth = tvWidth;
  }

  public abstract void setListener(@Nullable ResizeTextFragment listener);

  @Nullable
  public ResizeTextFragment getListener() {
    return mListener;
  }

  /**
   * In the subclass, setVm schedules a rebind, while setListener only stores its argument.
   */
  public abstract void setVm(@Nullable ResizeTextViewModel vm);

  @Nullable
  public ResizeTextViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentResizeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResizeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResizeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_resize_text and returns the binding for its root
    // view, typed as this class.
    return ViewDataBinding.<FragmentResizeTextBinding>inflateInternal(inflater, R.layout.fragment_resize_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResizeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the view tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentResizeTextBinding>inflateInternal(inflater, R.layout.fragment_resize_text, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_resize_text, using the default binding component.
   */
  public static FragmentResizeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResizeTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResizeTextBinding)bind(component, view, R.layout.fragment_resize_text);
  }
}
