package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.Image;

/**
 * Base type for the item_expandable_image layout. It holds a holder and an Image.
 */
public abstract class ItemExpandableImageBinding extends ViewDataBinding {
  // getters/setters
  public abstract void setHolder(@Nullable IViewHolder Holder);
  public abstract void setData(@Nullable Image Data);
  /**
   * Returns the last value set, or null before any setter has run.
   */
  @Nullable
  public IViewHolder getHolder() { return mHolder; }
  @Nullable
  public Image getData() { return mData; }

  // variables
  protected IViewHolder mHolder;
  protected Image mData;
  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param root The root used for the inflated views' LayoutParams, if attachToRoot is {@code true}.
   * @param attachToRoot {@code true} if the inflated view should be attached to the root.
   * @param bindingComponent The binding component to be used for data binding setup.
   * @return The view included for the layout.
   */
  @Deprecated
  public static ItemExpandableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                              boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on item_expandable_image mapping to this binding type.
    return (ItemExpandableImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_expandable_image, root, attachToRoot,
      bindingComponent);
  }

  /**
   * Binds a view included in the layout.
   * @param view  The view included in the layout.
   * @param bindingComponent The binding component to be used for data binding setup.
   * @return The generated databinding object.
   */
  @Deprecated
  public static ItemExpandableImageBinding bind(@NonNull View view, 
                              @Nullable Object bindingComponent) {
    // The view must come from item_expandable_image for the cast to hold.
    return (ItemExpandableImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_expandable_image);
  }

  /**
   * Inflates the view included in the layout.
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param root The root used for the inflated views' LayoutParams, if attachToRoot is {@code true}.
   * @param attachToRoot {@code true} if the inflated view should be attached to the root.
   * @return The view included for the layout.
   */
  @NonNull
  public static ItemExpandableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemExpandableImageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemExpandableImageBinding inflate(@NonNull LayoutInflater inflater                                         , @Nullable Object bindingComponent) {
    return (ItemExpandableImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_expandable_image, null, false, bindingComponent);
  }

  /**
   * Binds a view included in the layout.
   * @param v  The view included in the layout
   * @return The generated databinding object.
   */
  @NonNull
  public static ItemExpandableImageBinding bind(@NonNull View v) {
    // Binds an existing view with the same component the inflate overloads use.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  protected ItemExpandableImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
      );
  }
}
