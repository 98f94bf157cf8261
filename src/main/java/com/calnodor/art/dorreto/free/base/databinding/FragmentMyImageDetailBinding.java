/*
 * Declares the public binding type for the image-detail layout. It exposes the guideline, the back
 * button, the background, delete and share rows, and the toolbar container, and it holds a
 * DetailFragment listener and a DetailViewModel. The setters are abstract so the concrete binding
 * can flag a rebind when either value changes, while the getters just return the stored fields.
 * Static inflate and bind helpers build an instance from layout fragment_my_image_detail; the
 * overloads without a component use DataBindingUtil's default.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.folder.detail.DetailFragment;
import com.calnodor.art.dorreto.free.base.ui.folder.detail.DetailViewModel;

public abstract class FragmentMyImageDetailBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView imBack;

  public final LinearLayout llBackground;

  public final LinearLayout llDelete;

  public final LinearLayout llShare;

  public final View toolbarContainer;

  /**
   * Stored by the concrete setListener; it receives the screen's back, delete, background and
   * share clicks.
   */
  protected DetailFragment mListener;

  /**
   * Stored by the concrete setVm; its title and image-path values feed the layout.
   */
  protected DetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may register.
   * The views arrive here already looked up.
   */
  protected FragmentMyImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imBack, LinearLayout llBackground, LinearLayout llDelete,
      LinearLayout llShare, View toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imBack = imBack;
    this.llBackground = llBackground;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  @Deprecated
  public static FragmentMyImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return (FragmentMyImageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentMyImageDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentMyImageDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyImageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_image_detail, null, false, component);
  }

  public static FragmentMyImageDetailBinding bind(@NonNull View view) {
    return FragmentMyImageDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view of this layout that is already inflated, instead of inflating a
    // new one.
    return (FragmentMyImageDetailBinding)bind(component, view, R.layout.fragment_my_image_detail);
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setListener(@Nullable DetailFragment Listener);

  @Nullable
  public DetailFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable DetailViewModel Vm);

  @Nullable
  public DetailViewModel getVm() {
    return mVm;
  }
}
