/*
 * Declares the typed handle for the congratulation screen layout: fifteen view fields, the
 * bindable view model and listener, and static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_congratulation layout id. The subclass
 * passes the located views to the constructor and implements the two setters.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationFragment;
import com.calnodor.art.dorreto.free.base.ui.save.congratulation.CongratulationViewModel;

public abstract class FragmentCongratulationBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once by the constructor and marked as never null.
   */
  @NonNull
  public final Guideline guideIcon;

  @NonNull
  public final CardView homeContainer;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ITextView homeText;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ITextView imMessage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final CardView removeAdsContainer;

  @NonNull
  public final ImageView removeAdsIcon;

  @NonNull
  public final ITextView removeAdsText;

  @NonNull
  public final CardView yourImageContainer;

  @NonNull
  public final ImageView yourImageIcon;

  @NonNull
  public final ITextView yourImageText;

  /**
   * getVm reads this field; writes go through the abstract setVm so the subclass decides whether a
   * rebind follows.
   */
  @Bindable
  protected CongratulationViewModel mVm;

  /**
   * The subclass reads this field each time a click arrives, so the current value at click time is
   * the one used.
   */
  @Bindable
  protected CongratulationFragment mListener;

  protected FragmentCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideIcon, CardView homeContainer, ImageView homeIcon, ITextView homeText,
      ImageView imBack, ImageView imLogo, ITextView imMessage, ImageView imageView,
      LinearLayout llBanner, CardView removeAdsContainer, ImageView removeAdsIcon,
      ITextView removeAdsText, CardView yourImageContainer, ImageView yourImageIcon,
      ITextView yourImageText) {
    // _localFieldCount tells the base class how many observable slots to reserve for watched
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideIcon = guideIcon;
    this.homeContainer = homeContainer;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.imBack = imBack;
    this.imLogo = imLogo;
    this.imMessage = imMessage;
    this.imageView = imageView;
    this.llBanner = llBanner;
    this.removeAdsContainer = removeAdsContainer;
    this.removeAdsIcon = removeAdsIcon;
    this.removeAdsText = removeAdsText;
    this.yourImageContainer = yourImageContainer;
    this.yourImageIcon = yourImageIcon;
    this.yourImageText = yourImageText;
  }

  /**
   * Abstract so each implementation chooses which dirty bits, if any, a new value sets.
   */
  public abstract void setVm(@Nullable CongratulationViewModel vm);

  @Nullable
  public CongratulationViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable CongratulationFragment listener);

  @Nullable
  public CongratulationFragment getListener() {
    return mListener;
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil applies to bindings
   * made here.
   */
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, which leaves layout parameters to the caller.
   */
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument form, but the caller supplies the component instead of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the supplied component.
   */
  @Deprecated
  @NonNull
  public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, null, false, component);
  }

  /**
   * The cast relies on the fragment_congratulation layout id resolving to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCongratulationBinding)bind(component, view, R.layout.fragment_congratulation);
  }
}
