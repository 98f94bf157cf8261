/*
 * Declares the layer-background layout's views: a guideline, a recycler view, an opacity seek bar
 * and two text views. It also holds bindable listener and view-model references. Static inflate
 * and bind factories create or attach fragment_background_layer. The overloads without a component
 * fill in the default component, pass through to ViewDataBinding and cast the result to this type.
 * Subclasses supply setListener and setVm.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.layer.LayerFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.layer.LayerViewModel;

public abstract class FragmentBackgroundLayerBinding extends ViewDataBinding {
  /**
   * The public views are final and set once by the constructor, so callers read them directly
   * instead of looking views up.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar skOpacity;

  @NonNull
  public final ITextView tv;

  @NonNull
  public final ITextView tvx;

  /**
   * Only read here, through getListener; storing it is left to the subclass.
   */
  @Bindable
  protected LayerFragment mListener;

  @Bindable
  protected LayerViewModel mVm;

  /**
   * The argument order decides which view lands in which field. tv and tvx share a type, so
   * swapping them would still compile but would mix up the two fields.
   */
  protected FragmentBackgroundLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, RecyclerView recyclerView, AppCompatSeekBar skOpacity, ITextView tv,
      ITextView tvx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.skOpacity = skOpacity;
    this.tv = tv;
    this.tvx = tvx;
  }

  public abstract void setListener(@Nullable LayerFragment listener);

  @Nullable
  public LayerFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable LayerViewModel vm);

  @Nullable
  public LayerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBackgroundLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the tree is not added to root, which then only lends layout
    // parameters.
    return (FragmentBackgroundLayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_layer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (FragmentBackgroundLayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_layer, null, false, component);
  }

  public static FragmentBackgroundLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_background_layer instead of inflating a
    // new one.
    return (FragmentBackgroundLayerBinding)bind(component, view, R.layout.fragment_background_layer);
  }
}
