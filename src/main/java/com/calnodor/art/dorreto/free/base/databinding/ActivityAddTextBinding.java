/*
 * Defines the abstract data-binding base for the activity_add_text layout: six public final view
 * references and two bindable variables, a listener activity and a view model. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the library
 * returns its concrete subclass for the layout. Callers reach views through the fields and supply
 * variables through the abstract setters, which the subclass implements.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.base.view.edittextview.IEditText;
import com.base.view.textview.ITextView;
import com.google.android.material.tabs.TabLayout;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextViewModel;

public abstract class ActivityAddTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final IEditText edt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolbarContainer;

  @NonNull
  public final ITextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getListener; the subclass writes it in setListener and reads it again each time a
   * click callback fires.
   */
  @Bindable
  protected AddTextActivity mListener;

  @Bindable
  protected AddTextViewModel mVm;

  /**
   * Only a generated subclass calls this, passing views it already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, IEditText edt, TabLayout tabLayout, View toolbarContainer,
      ITextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.edt = edt;
    this.tabLayout = tabLayout;
    this.toolbarContainer = toolbarContainer;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable AddTextActivity listener);

  @Nullable
  public AddTextActivity getListener() {
    return mListener;
  }

  public abstract void setVm(@Nullable AddTextViewModel vm);

  @Nullable
  public AddTextViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the generic argument fixes the
    // return type, so this layout must resolve to this binding class.
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, null, false, component);
  }

  public static ActivityAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast assumes that view came
    // from activity_add_text.
    return (ActivityAddTextBinding)bind(component, view, R.layout.activity_add_text);
  }
}
