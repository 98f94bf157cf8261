/*
 * Defines the abstract data-binding base for the activity_background_store layout: four public
 * final views, two frame containers, a constraint content area and a toolbar container, plus a
 * bindable listener activity and view model. The static inflate and bind factories resolve the
 * concrete subclass through ViewDataBinding with that layout id. Callers read views from the
 * fields and supply the two variables through the abstract setters, and the subclass decides what
 * each one rebinds.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreActivity;
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel;

public abstract class ActivityBackgroundStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout replaceView;

  @NonNull
  public final View toolbarContainer;

  /**
   * Returned by getListener; only a subclass setter assigns it.
   */
  @Bindable
  protected BackgroundStoreActivity mListener;

  /**
   * Returned by getVm; only a subclass setter assigns it.
   */
  @Bindable
  protected BackgroundStoreViewModel mVm;

  /**
   * Only a generated subclass calls this, passing the views it found and its count of observable
   * fields.
   */
  protected ActivityBackgroundStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomView, ConstraintLayout contentView,
      FrameLayout replaceView, View toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.contentView = contentView;
    this.replaceView = replaceView;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setListener(@Nullable BackgroundStoreActivity listener);

  @Nullable
  public BackgroundStoreActivity getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable BackgroundStoreViewModel vm);

  @Nullable
  public BackgroundStoreViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the cast assumes
    // activity_background_store resolves to this binding class.
    return ViewDataBinding.<ActivityBackgroundStoreBinding>inflateInternal(inflater, R.layout.activity_background_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityBackgroundStoreBinding>inflateInternal(inflater, R.layout.activity_background_store, null, false, component);
  }

  public static ActivityBackgroundStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackgroundStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast fails if the view did not come from
    // activity_background_store.
    return (ActivityBackgroundStoreBinding)bind(component, view, R.layout.activity_background_store);
  }
}
