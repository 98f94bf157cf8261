/*
 * Declares the typed view handles for the activity_save layout and its two binding variables, a
 * SaveViewModel and a SaveActivity listener. It also provides the static entry points that inflate
 * or bind that layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_save layout id, and the overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the
 * protected constructor and implements setVm and setListener, while getVm and getListener just
 * read back mVm and mListener.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity;
import com.calnodor.art.dorreto.free.base.ui.save.SaveViewModel;

public abstract class ActivitySaveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout frReplace;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final View toolbarContainer;

  /**
   * Last view model passed to setVm, null until then; the subclass writes it and reads it when
   * binding the image.
   */
  protected SaveViewModel mVm;

  /**
   * Receiver of click callbacks; the subclass reads it on each click, and a null value makes
   * clicks do nothing.
   */
  protected SaveActivity mListener;

  /**
   * The view arguments are taken from the subclass's bindings array and each is stored once in a
   * final field; _localFieldCount is the number of observable values the subclass tracks, which is
   * 1 for this layout.
   */
  protected ActivitySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, FrameLayout frReplace, Guideline guideline,
      LinearLayout linearLayout, LinearLayout llBanner, LinearLayout llDownload,
      LinearLayout llShare, View toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.frReplace = frReplace;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.llBanner = llBanner;
    this.llDownload = llDownload;
    this.llShare = llShare;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setVm(@Nullable SaveViewModel vm);

  @Nullable
  public SaveViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable SaveActivity listener);

  @Nullable
  public SaveActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The four-argument form lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; the type argument makes the result
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivitySaveBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_save, null, false, component);
  }

  public static ActivitySaveBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with the activity_save layout id and casts the
    // result to this type.
    return (ActivitySaveBinding)bind(component, view, com.calnodor.art.dorreto.free.base.R.layout.activity_save);
  }
}
