/*
 * Declares the typed handle for the fragment_position layout. It holds one final field per exposed
 * view plus two bindable variables, a PositionFragment listener and a PositionViewModel. The
 * static inflate methods create the view tree and the binding together, while bind wraps a view
 * already inflated from that layout; both go through ViewDataBinding, which returns the concrete
 * binding for R.layout.fragment_position. The variable setters are abstract so the concrete class
 * can record what changed and schedule a rebind.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionViewModel;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public abstract class FragmentPositionBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final CardView buttonManual;

  @NonNull
  public final CardView buttonRelative;

  @NonNull
  public final FrameLayout frSubReplace;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ScrollView llRootView;

  @NonNull
  public final FitCardView reset;

  @NonNull
  public final AppCompatSeekBar skRotate;

  @NonNull
  public final ITextView tvRotate;

  @NonNull
  public final ITextView tvRotateTitle;

  /**
   * Stays null until setListener runs; getListener returns whatever was last set, including null.
   */
  @Bindable
  protected PositionFragment mListener;

  @Bindable
  protected PositionViewModel mVm;

  /**
   * _localFieldCount sizes the slots the concrete class uses to observe LiveData; the view
   * arguments arrive already cast from its view lookup.
   */
  protected FragmentPositionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView buttonManual, @NonNull CardView buttonRelative,
      @NonNull FrameLayout frSubReplace, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRight, @NonNull ScrollView llRootView, @NonNull FitCardView reset,
      @NonNull AppCompatSeekBar skRotate, @NonNull ITextView tvRotate,
      @NonNull ITextView tvRotateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonManual = buttonManual;
    this.buttonRelative = buttonRelative;
    this.frSubReplace = frSubReplace;
    this.guideline = guideline;
    this.guidelineRight = guidelineRight;
    this.llRootView = llRootView;
    this.reset = reset;
    this.skRotate = skRotate;
    this.tvRotate = tvRotate;
    this.tvRotateTitle = tvRotateTitle;
  }

  public abstract void setListener(@Nullable PositionFragment listener);

  @Nullable
  public PositionFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable PositionViewModel vm);

  @Nullable
  public PositionViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; as with LayoutInflater, when attachToRoot is false the
   * root only supplies layout params.
   */
  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; the component is passed through unchanged to the binding.
    return ViewDataBinding.<FragmentPositionBinding>inflateInternal(inflater, R.layout.fragment_position, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPositionBinding>inflateInternal(inflater, R.layout.fragment_position, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static FragmentPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_position.
    return (FragmentPositionBinding)bind(component, view, R.layout.fragment_position);
  }
}
