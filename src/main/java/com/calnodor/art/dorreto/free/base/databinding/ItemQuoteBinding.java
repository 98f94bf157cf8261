/*
 * Declares the typed binding for the item_quote layout with three variables: a Quotes.Item to
 * show, a click listener and the row's view holder. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_quote, and the bind overloads go through
 * ViewDataBinding.bind; each result is cast to this type. The abstract setters are implemented in
 * the subclass, which stores into the protected fields. The getters return those fields, each of
 * which is null until its setter runs.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.Quotes;

public abstract class ItemQuoteBinding extends ViewDataBinding {
  /**
   * Holds the quote whose content the subclass's binding pass writes into the text view.
   */
  protected Quotes.Item mData;
  protected IBindingViewHolder mHolder;
  protected OnItemRecyclerViewListener mListener;

  public static ItemQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static ItemQuoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ItemQuoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quote, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemQuoteBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemQuoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quote, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from item_quote instead of inflating a new one.
   */
  public static ItemQuoteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteBinding bind(View view, Object bindingComponent) {
    return (ItemQuoteBinding)bind(bindingComponent, view, R.layout.item_quote);
  }

  /**
   * Implementations store the item and request a rebind that refreshes the quote text.
   */
  public abstract void setData(Quotes.Item data);

  public abstract void setListener(OnItemRecyclerViewListener listener);

  public abstract void setHolder(IBindingViewHolder holder);

  protected ItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Quotes.Item getData() {
    return mData;
  }

  public OnItemRecyclerViewListener getListener() {
    return mListener;
  }

  public IBindingViewHolder getHolder() {
    return mHolder;
  }
}
