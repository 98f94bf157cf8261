/*
 * Gives typed access to the views of the fragment_text_neon_color layout: a LinearLayout root, a
 * RecyclerView, the AppCompatSeekBar skRadius and the text view tv. It also holds a
 * NeonColorFragment listener and a NeonColorViewModel. The static inflate and bind methods resolve
 * through ViewDataBinding with that layout resource, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Abstract setters leave it to a subclass to decide what a
 * new variable triggers.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon.NeonColorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon.NeonColorViewModel;

public abstract class FragmentTextNeonColorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar skRadius;

  @NonNull
  public final ITextView tv;

  /**
   * Stored through setListener; the subclass shown here does not read it while binding.
   */
  protected NeonColorFragment mListener;

  /**
   * Its getRadius() LiveData drives the progress of skRadius.
   */
  protected NeonColorViewModel mVm;

  protected FragmentTextNeonColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, RecyclerView recyclerView, AppCompatSeekBar skRadius, ITextView tv) {
    // _localFieldCount is the number of observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
    this.skRadius = skRadius;
    this.tv = tv;
  }

  public abstract void setListener(@Nullable NeonColorFragment listener);

  @Nullable
  public NeonColorFragment getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable NeonColorViewModel vm);

  @Nullable
  public NeonColorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextNeonColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextNeonColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextNeonColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_neon_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextNeonColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextNeonColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root view itself.
    return (FragmentTextNeonColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_neon_color, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_text_neon_color.
   */
  public static FragmentTextNeonColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextNeonColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextNeonColorBinding)bind(component, view, R.layout.fragment_text_neon_color);
  }
}
