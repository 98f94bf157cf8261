/*
 * Declares the binding for the background replace layout. It holds the listener fragment and view
 * model variables, and its static inflate and bind methods create or attach an instance for
 * R.layout.fragment_background_replace. The layout exposes no view fields, so only the two
 * variables are kept.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceViewModel;

public abstract class FragmentBackgroundReplaceBinding extends ViewDataBinding {
  /**
   * The implementation reads this at click time, so it can be set after inflation.
   */
  protected ReplaceFragment mListener;

  protected ReplaceViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentBackgroundReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(ReplaceFragment listener);

  public ReplaceFragment getListener() {
    return mListener;
  }

  public abstract void setVm(ReplaceViewModel vm);

  public ReplaceViewModel getVm() {
    return mVm;
  }

  public static FragmentBackgroundReplaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundReplaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_replace, root, attachToRoot, component);
  }

  public static FragmentBackgroundReplaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundReplaceBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the layout params of the layout's root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_replace, null, false, component);
  }

  public static FragmentBackgroundReplaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundReplaceBinding bind(View view, Object component) {
    // Looks up the binding for this layout id from the given view and casts it to this type.
    return (FragmentBackgroundReplaceBinding)bind(component, view, R.layout.fragment_background_replace);
  }
}
