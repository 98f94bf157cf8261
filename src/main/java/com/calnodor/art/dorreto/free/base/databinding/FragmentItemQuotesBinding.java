/*
 * Declares the public binding type for the quotes-list layout, exposing its single RecyclerView.
 * Static inflate and bind helpers build an instance from layout fragment_item_quotes. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual inflation or lookup.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;

public abstract class FragmentItemQuotesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the concrete binding's view lookup; code that uses the
   * binding reaches the list through this field.
   */
  public final RecyclerView recyclerViewQuotes;

  protected FragmentItemQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewQuotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewQuotes = recyclerViewQuotes;
  }

  @NonNull
  @Deprecated
  public static FragmentItemQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout parameters.
    return (FragmentItemQuotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentItemQuotesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentItemQuotesBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root view is not yet in any hierarchy.
    return (FragmentItemQuotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_quotes, null, false, component);
  }

  public static FragmentItemQuotesBinding bind(@NonNull View view) {
    return FragmentItemQuotesBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view of this layout that is already inflated, instead of inflating a
    // new one.
    return (FragmentItemQuotesBinding)bind(component, view, R.layout.fragment_item_quotes);
  }
}
