/*
 * Abstract data-binding class for the simple_placeholder layout. It declares nine bindable
 * variables: entity data, an expandable map, a header, a RecyclerView holder, a listener class, a
 * path, a selection list, a selection state and a view model. Each has a getter and an abstract
 * setter. The static inflate and bind overloads pass the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil's default component. The concrete subclass supplies the setters and the
 * rebinding logic.
 */
package com.base.databinding;

import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.R;
import com.base.entities.BaseEntity;
import com.base.ui.mvvm.BindViewModel;

import java.util.HashMap;

public abstract class SimplePlaceholderBinding extends ViewDataBinding {
  @Bindable
  protected BaseEntity mData;

  @Bindable
  protected HashMap mExpandable;

  @Bindable
  protected String mHeader;

  @Bindable
  protected RecyclerView mHolder;

  @Bindable
  protected Class mListener;

  @Bindable
  protected String mPath;

  @Bindable
  protected List<Integer> mSelections;

  @Bindable
  protected Boolean mStateSelection;

  @Bindable
  protected BindViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * SimplePlaceholderBindingImpl passes 0.
   */
  protected SimplePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimplePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false, default component): the view is inflated without a
    // parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimplePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates simple_placeholder, adds the view to root when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<SimplePlaceholderBinding>inflateInternal(inflater, R.layout.simple_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimplePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimplePlaceholderBinding>inflateInternal(inflater, R.layout.simple_placeholder, null, false, component);
  }

  public static SimplePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimplePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding, which is why the cast is needed;
    // the layout ID selects the binding class to build for the view.
    return (SimplePlaceholderBinding)bind(component, view, R.layout.simple_placeholder);
  }

  /**
   * The getters return the fields directly, and only the subclass setters write those fields.
   */
  public BaseEntity getData() {
    return mData;
  }

  public HashMap getExpandable() {
    return mExpandable;
  }

  public String getHeader() {
    return mHeader;
  }

  public RecyclerView getHolder() {
    return mHolder;
  }

  public Class getListener() {
    return mListener;
  }

  public String getPath() {
    return mPath;
  }

  public List<Integer> getSelections() {
    return mSelections;
  }

  public Boolean getStateSelection() {
    return mStateSelection;
  }

  public BindViewModel getVm() {
    return mVm;
  }

  /**
   * Setters are abstract so the generated subclass decides how a change is recorded;
   * SimplePlaceholderBindingImpl only stores the value.
   */
  public abstract void setData(@Nullable BaseEntity data);

  public abstract void setExpandable(@Nullable HashMap expandable);

  public abstract void setHeader(@Nullable String header);

  public abstract void setHolder(@Nullable RecyclerView holder);

  public abstract void setListener(@Nullable Class listener);

  public abstract void setPath(@Nullable String path);

  public abstract void setSelections(@Nullable List<Integer> selections);

  public abstract void setStateSelection(@Nullable Boolean stateSelection);

  public abstract void setVm(@Nullable BindViewModel vm);
}
