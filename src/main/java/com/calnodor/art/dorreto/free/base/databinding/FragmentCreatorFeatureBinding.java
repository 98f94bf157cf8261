/*
 * Connects the fragment_creator_feature layout to one exposed ItemView, itemDecorators, and to a
 * FeatureViewModel and FeatureFragment as bindable variables. The static inflate and bind
 * overloads all reach a ViewDataBinding library call with this layout's id. The setters are left
 * abstract for the concrete subclass. The getters only return the stored fields.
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
import com.calnodor.art.dorreto.free.base.ui.creator.feature.FeatureFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.FeatureViewModel;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public abstract class FragmentCreatorFeatureBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so the reference stays valid for the life of the binding.
   */
  @NonNull
  public final ItemView itemDecorators;

  /**
   * Last value given to setVm, or null; getVm returns it as is.
   */
  @Bindable
  protected FeatureViewModel mVm;

  /**
   * The fragment that click handling forwards to; null until a listener is set.
   */
  @Bindable
  protected FeatureFragment mListener;

  protected FragmentCreatorFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemView itemDecorators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDecorators = itemDecorators;
  }

  public abstract void setVm(@Nullable FeatureViewModel vm);

  public abstract void setListener(@Nullable FeatureFragment listener);

  @Nullable
  public FeatureViewModel getVm() {
    return mVm;
  }

  @Nullable
  public FeatureFragment getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCreatorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_creator_feature; the parent and attach flag are passed through untouched.
    return ViewDataBinding.<FragmentCreatorFeatureBinding>inflateInternal(inflater, R.layout.fragment_creator_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root has no parent layout params yet.
    return ViewDataBinding.<FragmentCreatorFeatureBinding>inflateInternal(inflater, R.layout.fragment_creator_feature, null, false, component);
  }

  public static FragmentCreatorFeatureBinding bind(@NonNull View view) {
    // Use this to get a binding for a view already inflated from fragment_creator_feature.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class; the result is cast to this type.
    return (FragmentCreatorFeatureBinding)bind(component, view, R.layout.fragment_creator_feature);
  }
}
