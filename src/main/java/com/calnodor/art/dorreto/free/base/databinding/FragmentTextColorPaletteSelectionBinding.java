/*
 * Base binding type for the color palette selection layout. It exposes a
 * CreateCustomColorPaletteView, the root LinearLayout and a RecyclerView for the color list, and
 * keeps one view model with no listener variable. All static factories resolve to the layout
 * fragment_text_color_palette_selection, using the default binding component unless one is passed.
 * The subclass supplies setVm, while getVm returns the stored field.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.selection.SelectColorPaletteViewModel;
import com.calnodor.art.dorreto.free.base.view.CreateCustomColorPaletteView;

public abstract class FragmentTextColorPaletteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CreateCustomColorPaletteView createPaletteView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerViewListColor;

  /**
   * The only variable of this layout; it is null until the subclass setVm stores a value.
   */
  protected SelectColorPaletteViewModel mVm;

  /**
   * Parameters arrive in declaration order: palette view, root, then list, which differs from
   * their slot order in the map.
   */
  protected FragmentTextColorPaletteSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreateCustomColorPaletteView createPaletteView, LinearLayout llRootView,
      RecyclerView recyclerViewListColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPaletteView = createPaletteView;
    this.llRootView = llRootView;
    this.recyclerViewListColor = recyclerViewListColor;
  }

  public abstract void setVm(@Nullable SelectColorPaletteViewModel vm);

  @Nullable
  public SelectColorPaletteViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentTextColorPaletteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextColorPaletteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextColorPaletteSelectionBinding>inflateInternal(inflater, R.layout.fragment_text_color_palette_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentTextColorPaletteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextColorPaletteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextColorPaletteSelectionBinding>inflateInternal(inflater, R.layout.fragment_text_color_palette_selection, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static FragmentTextColorPaletteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextColorPaletteSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTextColorPaletteSelectionBinding)bind(component, view, R.layout.fragment_text_color_palette_selection);
  }
}
