/*
 * Connects the fragment_creator_ornament_item layout to two exposed views, a root LinearLayout and
 * a RecyclerView. It also carries an ItemViewModel and an ItemFragment as bindable variables. The
 * static inflate and bind overloads hand this layout's id to ViewDataBinding, which picks the
 * concrete subclass. The setters are abstract; the getters return whatever the fields hold.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item.ItemFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item.ItemViewModel;

public abstract class FragmentCreatorOrnamentItemBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's LinearLayout, set in the constructor.
   */
  @NonNull
  public final LinearLayout llRootView;

  /**
   * Final and set in the constructor; callers fill it themselves, for example with an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last ItemViewModel given to setVm, or null.
   */
  @Bindable
  protected ItemViewModel mVm;

  /**
   * Last ItemFragment given to setListener, or null.
   */
  @Bindable
  protected ItemFragment mListener;

  /**
   * Both views arrive from the subclass's view lookup and are stored before the constructor
   * returns.
   */
  protected FragmentCreatorOrnamentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRootView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ItemViewModel vm);

  public abstract void setListener(@Nullable ItemFragment listener);

  @Nullable
  public ItemViewModel getVm() {
    return mVm;
  }

  @Nullable
  public ItemFragment getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCreatorOrnamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorOrnamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_creator_ornament_item with the caller's parent and attach flag.
    return ViewDataBinding.<FragmentCreatorOrnamentItemBinding>inflateInternal(inflater, R.layout.fragment_creator_ornament_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorOrnamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorOrnamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the root view to a container.
    return ViewDataBinding.<FragmentCreatorOrnamentItemBinding>inflateInternal(inflater, R.layout.fragment_creator_ornament_item, null, false, component);
  }

  public static FragmentCreatorOrnamentItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_creator_ornament_item using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorOrnamentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the binding class, then casts the result.
    return (FragmentCreatorOrnamentItemBinding)bind(component, view, R.layout.fragment_creator_ornament_item);
  }
}
