/*
 * Defines the abstract data-binding base for the activity_creator layout, the largest shown here:
 * eleven public final views, among them a coordinator content area, a background image view, a
 * sticker canvas from the sticker library, a navigation view and several image buttons, plus a
 * bindable listener activity and view model. The static inflate and bind factories resolve the
 * concrete subclass through ViewDataBinding using the activity_creator layout id. Callers use the
 * view fields directly and supply the two variables through the abstract setters, and the subclass
 * reacts to each change.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel;
import com.calnodor.art.dorreto.free.base.view.IBackgroundImageView;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityCreatorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout creatorContentView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final FrameLayout flFeature;

  @NonNull
  public final FrameLayout frameOutSize;

  @NonNull
  public final IBackgroundImageView imBackground;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final NavigationView navigatorView;

  @NonNull
  public final ImageView savePreviewImage;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final View toolbarContainer;

  @NonNull
  public final ImageView viewStateShowArrowBottom;

  /**
   * Returned by getListener; only a subclass setter assigns it.
   */
  @Bindable
  protected CreatorActivity mListener;

  /**
   * Returned by getVm; only a subclass setter assigns it.
   */
  @Bindable
  protected CreatorViewModel mVm;

  /**
   * Only a generated subclass calls this; the eleven views must come in this exact parameter
   * order, because each argument is assigned to the field of the same position.
   */
  protected ActivityCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout creatorContentView, ImageView done, FrameLayout flFeature,
      FrameLayout frameOutSize, IBackgroundImageView imBackground, LinearLayout llBottomView,
      NavigationView navigatorView, ImageView savePreviewImage, StickerView stickerView,
      View toolbarContainer, ImageView viewStateShowArrowBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatorContentView = creatorContentView;
    this.done = done;
    this.flFeature = flFeature;
    this.frameOutSize = frameOutSize;
    this.imBackground = imBackground;
    this.llBottomView = llBottomView;
    this.navigatorView = navigatorView;
    this.savePreviewImage = savePreviewImage;
    this.stickerView = stickerView;
    this.toolbarContainer = toolbarContainer;
    this.viewStateShowArrowBottom = viewStateShowArrowBottom;
  }

  public abstract void setListener(@Nullable CreatorActivity listener);

  @Nullable
  public CreatorActivity getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable CreatorViewModel vm);

  @Nullable
  public CreatorViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; the generic argument fixes the return
    // type, so activity_creator must resolve to this class.
    return ViewDataBinding.<ActivityCreatorBinding>inflateInternal(inflater, R.layout.activity_creator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root receives no layout params from a parent.
    return ViewDataBinding.<ActivityCreatorBinding>inflateInternal(inflater, R.layout.activity_creator, null, false, component);
  }

  public static ActivityCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast throws if the view was inflated
    // from another layout.
    return (ActivityCreatorBinding)bind(component, view, R.layout.activity_creator);
  }
}
