/*
 * Exposes the image-background layout's recycler view and state view, plus bindable listener and
 * view-model references. Static factories inflate fragment_background_image or bind an existing
 * view to it. The overloads without a component fall through to the ones that take a component,
 * using the default component. Those overloads delegate to ViewDataBinding and cast the result to
 * this type.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.background.image.ImageFragment;
import com.calnodor.art.dorreto.free.base.ui.background.image.ImageViewModel;

public abstract class FragmentBackgroundImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImageBackground;

  /**
   * In the concrete binding this is the root view, and its display state follows the view model's
   * state string.
   */
  @NonNull
  public final StateView stateView;

  /**
   * Read through getListener; the subclass's setListener stores it.
   */
  @Bindable
  protected ImageFragment mListener;

  @Bindable
  protected ImageViewModel mVm;

  /**
   * Both views must be resolved before construction; they are final and never replaced.
   */
  protected FragmentBackgroundImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImageBackground, StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImageBackground = rvImageBackground;
    this.stateView = stateView;
  }

  public abstract void setListener(@Nullable ImageFragment listener);

  @Nullable
  public ImageFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable ImageViewModel vm);

  @Nullable
  public ImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // lends layout parameters.
    return (FragmentBackgroundImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout parameters.
    return (FragmentBackgroundImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_image, null, false, component);
  }

  public static FragmentBackgroundImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_background_image.
    return (FragmentBackgroundImageBinding)bind(component, view, R.layout.fragment_background_image);
  }
}
