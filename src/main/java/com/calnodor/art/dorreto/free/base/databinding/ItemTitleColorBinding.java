/*
 * Binds the item_title_color layout to a single TitleColor value. The abstract class keeps the
 * value in mData with a getter and leaves setData to its subclass. All inflate and bind overloads
 * resolve to ViewDataBinding with the item_title_color layout id; the short forms use
 * DataBindingUtil's default component.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.TitleColor;

public abstract class ItemTitleColorBinding extends ViewDataBinding {
  /**
   * Last value given to setData; null until one is set.
   */
  protected TitleColor mData;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemTitleColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass stores the value and requests a rebind of the title text.
   */
  public abstract void setData(@Nullable TitleColor data);

  @Nullable
  public TitleColor getData() {
    return mData;
  }

  @NonNull
  public static ItemTitleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleColorBinding>inflateInternal(inflater, R.layout.item_title_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemTitleColorBinding>inflateInternal(inflater, R.layout.item_title_color, null, false, component);
  }

  public static ItemTitleColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_title_color.
    return (ItemTitleColorBinding)bind(component, view, R.layout.item_title_color);
  }
}
