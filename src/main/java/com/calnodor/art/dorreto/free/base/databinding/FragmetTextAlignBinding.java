/*
 * Declares the binding for the fragmet_text_align layout: two bindable fields, a listener fragment
 * and a view model, plus static factories that either inflate that layout or attach to an already
 * inflated view. Setters are abstract, so the subclass decides which assignments schedule a
 * rebind, while getters just return the stored field. The short factory overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones, which pass the fixed
 * layout id to the ViewDataBinding helpers.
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

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignViewModel;

public abstract class FragmetTextAlignBinding extends ViewDataBinding {
  @Bindable
  protected AlignFragment mListener;

  @Bindable
  protected AlignViewModel mVm;

  protected FragmetTextAlignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable AlignFragment listener);

  @Nullable
  public AlignFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable AlignViewModel vm);

  @Nullable
  public AlignViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmetTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmetTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmetTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmetTextAlignBinding>inflateInternal(inflater, R.layout.fragmet_text_align, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmetTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, so the view comes back detached and no container
    // shapes its layout params.
    return ViewDataBinding.<FragmetTextAlignBinding>inflateInternal(inflater, R.layout.fragmet_text_align, null, false, bindingComponent);
  }

  public static FragmetTextAlignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmetTextAlignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragmet_text_align, because bind looks the
    // binding up by that layout id.
    return (FragmetTextAlignBinding)bind(bindingComponent, view, R.layout.fragmet_text_align);
  }
}
