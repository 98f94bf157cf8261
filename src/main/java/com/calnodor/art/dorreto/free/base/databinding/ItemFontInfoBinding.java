/*
 * Binds the font info list item layout to four nullable inputs: selected positions, the row's view
 * holder, a click listener and a FontStyleStoreUI.Item. Besides the abstract setters and their
 * plain getters, it exposes two views found in the layout, the check image and the preview text.
 * The concrete subclass hands these two views to the constructor, and inflate or bind are the ways
 * to obtain an instance.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.IAutoTextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI;

import java.util.List;

public abstract class ItemFontInfoBinding extends ViewDataBinding {
  @Bindable
  protected List<Integer> mSelections;

  @Bindable
  protected IViewHolder mHolder;

  @Bindable
  protected OnItemRecyclerViewListener mListener;

  @Bindable
  protected FontStyleStoreUI.Item mData;

  /**
   * Public and final, so callers can reach the check mark directly. The subclass also drives its
   * look from the selections and holder position.
   */
  @NonNull
  public final ImageView imChecked;

  /**
   * No binding step in the subclass writes to this view, so its content comes only from callers
   * that use this field.
   */
  @NonNull
  public final IAutoTextView tvPreview;

  /**
   * Receives the two views that the subclass has already cast from its bindings array, taken from
   * indices 1 and 2.
   */
  protected ItemFontInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imChecked, IAutoTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChecked = imChecked;
    this.tvPreview = tvPreview;
  }

  public abstract void setSelections(@Nullable List<Integer> selections);

  public List<Integer> getSelections() {
    return mSelections;
  }

  public abstract void setHolder(@Nullable IViewHolder holder);

  public IViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setListener(@Nullable OnItemRecyclerViewListener listener);

  public OnItemRecyclerViewListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable FontStyleStoreUI.Item data);

  public FontStyleStoreUI.Item getData() {
    return mData;
  }

  @NonNull
  public static ItemFontInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_font_info, and the cast relies on that layout producing this binding
    // type.
    return (ItemFontInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_font_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without parent layout
    // parameters.
    return (ItemFontInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_font_info, null, false, component);
  }

  public static ItemFontInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_font_info instead of creating a new one.
    return (ItemFontInfoBinding)bind(component, view, R.layout.item_font_info);
  }
}
