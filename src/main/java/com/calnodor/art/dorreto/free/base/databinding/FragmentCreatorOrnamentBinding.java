/*
 * Connects the fragment_creator_ornament layout to its RecyclerView and to a DecoratorViewModel
 * and DecoratorFragment as bindable variables. The static inflate and bind overloads pass this
 * layout's id to ViewDataBinding. The concrete subclass supplies the setters, and the getters
 * return the stored fields. Callers fill the RecyclerView themselves through the exposed field.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.DecoratorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.DecoratorViewModel;

public abstract class FragmentCreatorOrnamentBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor; callers attach their adapter and layout manager through
   * this reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Value from the last setVm call, or null if none was made.
   */
  @Bindable
  protected DecoratorViewModel mVm;

  /**
   * The DecoratorFragment from the last setListener call, or null.
   */
  @Bindable
  protected DecoratorFragment mListener;

  protected FragmentCreatorOrnamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable DecoratorViewModel vm);

  public abstract void setListener(@Nullable DecoratorFragment listener);

  @Nullable
  public DecoratorViewModel getVm() {
    return mVm;
  }

  @Nullable
  public DecoratorFragment getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCreatorOrnamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then reaches inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorOrnamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight through to the inflater.
    return ViewDataBinding.<FragmentCreatorOrnamentBinding>inflateInternal(inflater, R.layout.fragment_creator_ornament, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorOrnamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorOrnamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view has no parent layout params.
    return ViewDataBinding.<FragmentCreatorOrnamentBinding>inflateInternal(inflater, R.layout.fragment_creator_ornament, null, false, component);
  }

  public static FragmentCreatorOrnamentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_creator_ornament.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorOrnamentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies the layout id so the library can build the matching binding, then casts the result.
    return (FragmentCreatorOrnamentBinding)bind(component, view, R.layout.fragment_creator_ornament);
  }
}
