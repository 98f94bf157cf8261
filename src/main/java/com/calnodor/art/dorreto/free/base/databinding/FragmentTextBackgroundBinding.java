/*
 * Gives typed access to the views of the fragment_text_background layout: three ItemView rows and
 * a ScrollView held as final fields, plus one bindable TextBackgroundFragment listener. Instances
 * come from the static inflate overloads, which build the view tree, or from bind, which wraps an
 * already inflated view. Implementing setListener is left to a concrete subclass, and the listener
 * is null until it runs.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.TextBackgroundFragment;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public abstract class FragmentTextBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ItemView itemResize;

  @NonNull
  public final ItemView itemRoundConner;

  @NonNull
  public final ItemView itemViewBackgroundColor;

  @NonNull
  public final ScrollView llRootView;

  /**
   * Written through the subclass's setListener; getListener returns the last value set, or null.
   */
  @Bindable
  protected TextBackgroundFragment mListener;

  /**
   * The views arrive already located and are assigned once, so these fields stay valid for the
   * binding's lifetime.
   */
  protected FragmentTextBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemView itemResize, ItemView itemRoundConner, ItemView itemViewBackgroundColor,
      ScrollView llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemResize = itemResize;
    this.itemRoundConner = itemRoundConner;
    this.itemViewBackgroundColor = itemViewBackgroundColor;
    this.llRootView = llRootView;
  }

  public abstract void setListener(@Nullable TextBackgroundFragment listener);

  @Nullable
  public TextBackgroundFragment getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_text_background and returns the binding for its
    // root view, typed as this class.
    return ViewDataBinding.<FragmentTextBackgroundBinding>inflateInternal(inflater, R.layout.fragment_text_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the view tree detached, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTextBackgroundBinding>inflateInternal(inflater, R.layout.fragment_text_background, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_text_background, using the default binding
   * component.
   */
  public static FragmentTextBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextBackgroundBinding)bind(component, view, R.layout.fragment_text_background);
  }
}
