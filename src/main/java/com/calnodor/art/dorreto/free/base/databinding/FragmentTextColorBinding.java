/*
 * Base binding type for the text color layout. It exposes the root LinearLayout and its
 * RecyclerView and holds a color view model and a fragment listener for the implementing subclass
 * to store. Static inflate and bind factories all resolve to the single layout resource
 * fragment_text_color. The setters are abstract, so the subclass decides whether setting a
 * variable triggers a rebind.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorViewModel;

public abstract class FragmentTextColorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back through getVm and getListener; the subclass setters write these fields.
   */
  protected ColorViewModel mVm;

  protected ColorFragment mListener;

  protected FragmentTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ColorViewModel vm);

  @Nullable
  public ColorViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable ColorFragment listener);

  @Nullable
  public ColorFragment getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextColorBinding>inflateInternal(inflater, R.layout.fragment_text_color, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextColorBinding>inflateInternal(inflater, R.layout.fragment_text_color, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentTextColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextColorBinding)bind(component, view, R.layout.fragment_text_color);
  }
}
