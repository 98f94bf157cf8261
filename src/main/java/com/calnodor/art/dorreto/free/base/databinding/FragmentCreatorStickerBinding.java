/*
 * Declares the binding type for the sticker layout. It exposes the root LinearLayout and the
 * RecyclerView, and carries a StickerViewModel and a StickerFragment variable whose setters a
 * subclass implements. The static inflate and bind overloads all resolve
 * R.layout.fragment_creator_sticker through inflateInternal or the library bind. They use
 * DataBindingUtil's default component when the caller passes none.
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
import com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker.StickerFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker.StickerViewModel;

public abstract class FragmentCreatorStickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected StickerViewModel mVm;

  @Bindable
  protected StickerFragment mListener;

  protected FragmentCreatorStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view references are final and are assigned once here, from the views the subclass
    // located in the inflated layout.
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public StickerFragment getListener() {
    return mListener;
  }

  @Nullable
  public StickerViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable StickerViewModel vm);

  public abstract void setListener(@Nullable StickerFragment listener);

  @NonNull
  public static FragmentCreatorStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatorStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentCreatorStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, creates the binding that matches its id, and the result is
    // narrowed here to this type.
    return ViewDataBinding.<FragmentCreatorStickerBinding>inflateInternal(inflater, R.layout.fragment_creator_sticker, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentCreatorStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentCreatorStickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from the sticker layout. The layout id tells the
    // library which binding to create.
    return (FragmentCreatorStickerBinding)bind(component, view, R.layout.fragment_creator_sticker);
  }
}
