package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.Color;

import java.util.List;

/**
 * Base type for the item_colors layout. It holds the holder, listener, selections and color data
 * that the implementation binds.
 */
public abstract class ItemColorsBinding extends ViewDataBinding {
  // getters/setters
  public abstract void setHolder(@Nullable IViewHolder Holder);
  public abstract void setListener(@Nullable OnItemRecyclerViewListener Listener);
  public abstract void setSelections(@Nullable List<java.lang.Integer> Selections);
  public abstract void setData(@Nullable Color Data);
  /**
   * Getters return the last value set, which is null until a setter runs.
   */
  @Nullable
  public IViewHolder getHolder() { return mHolder; }
  @Nullable
  public OnItemRecyclerViewListener getListener() { return mListener; }
  @Nullable
  public List<java.lang.Integer> getSelections() { return mSelections; }
  @Nullable
  public Color getData() { return mData; }

  // variables
  protected IViewHolder mHolder;
  protected OnItemRecyclerViewListener mListener;
  protected List<java.lang.Integer> mSelections;
  protected Color mData;
  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param root The root used for the inflated views' LayoutParams, if attachToRoot is {@code true}.
   * @param attachToRoot {@code true} if the inflated view should be attached to the root.
   * @param bindingComponent The binding component to be used for data binding setup.
   * @return The view included for the layout.
   */
  @Deprecated
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                              boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on item_colors mapping to this binding type.
    return (ItemColorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_colors, root, attachToRoot,
      bindingComponent);
  }

  /**
   * Binds a view included in the layout.
   * @param view  The view included in the layout.
   * @param bindingComponent The binding component to be used for data binding setup.
   * @return The generated databinding object.
   */
  @Deprecated
  public static ItemColorsBinding bind(@NonNull View view, 
                              @Nullable Object bindingComponent) {
    // The view must have been inflated from item_colors for the cast to hold.
    return (ItemColorsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_colors);
  }

  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param root The root used for the inflated views' LayoutParams, if attachToRoot is {@code true}.
   * @param attachToRoot {@code true} if the inflated view should be attached to the root.
   * @return The view included for the layout.
   */
  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                              boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component and then go through the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @return The view included for the layout.
   */
  @NonNull
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the overload that inflates with a null parent and attachToRoot false, so
    // the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to be used to create the bindings.
   * @return The view included for the layout.
   */
  @Deprecated
  public static ItemColorsBinding inflate(@NonNull LayoutInflater inflater                                         , @Nullable Object bindingComponent) {
    return (ItemColorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_colors, null, false, bindingComponent);
  }

  /**
   * Binds a view included in the layout.
   * @param v  The view included in the layout
   * @return The generated databinding object.
   */
  @NonNull
  public static ItemColorsBinding bind(@NonNull View v) {
    // Binds an existing view with the same component the inflate overloads use.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  protected ItemColorsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
      );
  }
}
