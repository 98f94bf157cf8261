package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Base type for the item_create_new_color_palette layout. It carries only a holder and a click
 * listener, with no item data.
 */
public abstract class ItemCreateNewColorPaletteBinding extends ViewDataBinding {
  // getters/setters
  public abstract void setHolder(@Nullable IBindingViewHolder Holder);
  public abstract void setListener(@Nullable OnItemRecyclerViewListener Listener);
  /**
   * Returns the last value set, or null before any setter has run.
   */
  @Nullable
  public IBindingViewHolder getHolder() { return mHolder; }
  @Nullable
  public OnItemRecyclerViewListener getListener() { return mListener; }

  // variables
  protected IBindingViewHolder mHolder;
  protected OnItemRecyclerViewListener mListener;
  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param root The root used for the inflated views' LayoutParams, if attachToRoot is {@code true}.
   * @param attachToRoot {@code true} if the inflated view should be attached to the root.
   * @param bindingComponent The binding component to be used for data binding setup.
   * @return The view included for the layout.
   */
  @Deprecated
  public static ItemCreateNewColorPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                              boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on item_create_new_color_palette mapping to this binding type.
    return (ItemCreateNewColorPaletteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_create_new_color_palette, root, attachToRoot,
      bindingComponent);
  }

  /**
   * Binds a view included in the layout.
   * @param view  The view included in the layout.
   * @param bindingComponent The binding component to be used for data binding setup.
   * @return The generated databinding object.
   */
  @Deprecated
  public static ItemCreateNewColorPaletteBinding bind(@NonNull View view, 
                              @Nullable Object bindingComponent) {
    // The view must come from item_create_new_color_palette for the cast to hold.
    return (ItemCreateNewColorPaletteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_create_new_color_palette);
  }

  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param root The root used for the inflated views' LayoutParams, if attachToRoot is {@code true}.
   * @param attachToRoot {@code true} if the inflated view should be attached to the root.
   * @return The view included for the layout.
   */
  @NonNull
  public static ItemCreateNewColorPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                              boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and goes through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @return The view included for the layout.
   */
  @NonNull
  public static ItemCreateNewColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to be used to create the bindings.
   * @return The view included for the layout.
   */
  @Deprecated
  public static ItemCreateNewColorPaletteBinding inflate(@NonNull LayoutInflater inflater                                         , @Nullable Object bindingComponent) {
    return (ItemCreateNewColorPaletteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_create_new_color_palette, null, false, bindingComponent);
  }

  /**
   * Binds a view included in the layout.
   * @param v  The view included in the layout
   * @return The generated databinding object.
   */
  @NonNull
  public static ItemCreateNewColorPaletteBinding bind(@NonNull View v) {
    // Binds an existing view with the same component the inflate overloads use.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  protected ItemCreateNewColorPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
      );
  }
}
