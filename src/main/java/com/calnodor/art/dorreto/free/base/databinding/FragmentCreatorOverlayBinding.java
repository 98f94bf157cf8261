/*
 * Declares the binding type for the overlay layout. It exposes the layout's RecyclerView and holds
 * an OverlayViewModel and an OverlayFragment variable, leaving their setters to a concrete
 * subclass. The static factories either inflate R.layout.fragment_creator_overlay or wrap a view
 * that is already inflated. Every overload ends in inflateInternal or the library bind, filling in
 * DataBindingUtil's default component when the caller passes none.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay.OverlayFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay.OverlayViewModel;

public abstract class FragmentCreatorOverlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OverlayViewModel mVm;

  @Bindable
  protected OverlayFragment mListener;

  protected FragmentCreatorOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is the only view exposed publicly. Any other views the layout binds are
    // held by the subclass.
    this.recyclerView = recyclerView;
  }

  @Nullable
  public OverlayFragment getListener() {
    return mListener;
  }

  @Nullable
  public OverlayViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OverlayViewModel vm);

  public abstract void setListener(@Nullable OverlayFragment listener);

  @NonNull
  public static FragmentCreatorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatorOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return inflate(inflater, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentCreatorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding that matches its id. That result is
    // narrowed here to this type.
    return ViewDataBinding.<FragmentCreatorOverlayBinding>inflateInternal(inflater, R.layout.fragment_creator_overlay, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentCreatorOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentCreatorOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id decides which binding class the library uses to wrap the view. The cast
    // narrows the library's ViewDataBinding result to this type.
    return (FragmentCreatorOverlayBinding)bind(component, view, R.layout.fragment_creator_overlay);
  }
}
