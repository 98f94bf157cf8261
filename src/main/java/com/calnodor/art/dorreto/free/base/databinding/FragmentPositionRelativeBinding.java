/*
 * Gives typed access to the views of the fragment_position_relative layout: six image views held
 * as final fields, plus one bindable PositionRelativeFragment listener. Callers get an instance in
 * one of two ways: the static inflate overloads build the view tree, and bind wraps a view already
 * inflated from that layout. A concrete subclass supplies setListener and the click wiring. The
 * listener is null until setListener runs.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment;

public abstract class FragmentPositionRelativeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView im1;

  @NonNull
  public final AppCompatImageView im2;

  @NonNull
  public final AppCompatImageView im3;

  @NonNull
  public final AppCompatImageView im4;

  @NonNull
  public final AppCompatImageView im5;

  @NonNull
  public final AppCompatImageView im6;

  /**
   * Only the subclass's setListener writes this field. getListener returns whatever was set last,
   * which may be null.
   */
  @Bindable
  protected PositionRelativeFragment mListener;

  /**
   * The six image views arrive already located by the subclass. They are assigned once and never
   * replaced, so the fields stay valid for the binding's whole lifetime.
   */
  protected FragmentPositionRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView im1, AppCompatImageView im2, AppCompatImageView im3,
      AppCompatImageView im4, AppCompatImageView im5, AppCompatImageView im6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.im4 = im4;
    this.im5 = im5;
    this.im6 = im6;
  }

  public abstract void setListener(@Nullable PositionRelativeFragment listener);

  @Nullable
  public PositionRelativeFragment getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentPositionRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPositionRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_position_relative and returns the binding for its
    // root view, typed as this class.
    return ViewDataBinding.<FragmentPositionRelativeBinding>inflateInternal(inflater, R.layout.fragment_position_relative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPositionRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view tree is created detached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentPositionRelativeBinding>inflateInternal(inflater, R.layout.fragment_position_relative, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_position_relative, using the default binding
   * component.
   */
  public static FragmentPositionRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPositionRelativeBinding)bind(component, view, R.layout.fragment_position_relative);
  }
}
