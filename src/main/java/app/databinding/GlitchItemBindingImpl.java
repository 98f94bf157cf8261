/*
 * Binds one list row for a glitch filter. Three variables feed the row: the view holder, the list
 * of selected adapter positions and the item. The selection section looks up the holder's adapter
 * position in the list; it shows the badge when the position is found and styles the overlay from
 * the same values. The content section loads a preview from the item's filter data and image path
 * and shows the filter name. Nothing is observed, so a setter must be called again for any change
 * to show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ViewExtensionsKt;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.Filter;
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.effects.AdjustFilter;
import app.visibility.VisibilityMode;

public class GlitchItemBindingImpl extends GlitchItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = null;

  /**
   * Bits: 0x1 holder, 0x2 selections, 0x4 item, 0x8 full rebind.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout itemContainer;

  @NonNull
  private final AppCompatImageView thumbnailView;

  @NonNull
  private final AppCompatImageView badgeView;

  @NonNull
  private final ITextView nameView;

  @NonNull
  private final View selectedOverlay;

  public GlitchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: container, thumbnail, badge, name and overlay.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  private GlitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: mutating the list in place does not trigger a rebind; only calling
    // setSelectedPositions again does.
    super(bindingComponent, root, 0);
    this.itemContainer = (android.widget.LinearLayout) bindings[0];
    this.itemContainer.setTag(null);
    this.thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.thumbnailView.setTag(null);
    this.badgeView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.badgeView.setTag(null);
    this.nameView = (ITextView) bindings[3];
    this.nameView.setTag(null);
    this.selectedOverlay = (android.view.View) bindings[4];
    this.selectedOverlay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both masks, 0xb and 0xc, so a full rebind runs both sections.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.holder, BR.selections and BR.data map to the three setters; any other id returns false.
    if (BR.holder == variableId) {
      setViewHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
    }
    else if (BR.selections == variableId) {
      setSelectedPositions((java.util.List<java.lang.Integer>) variable);
    }
    else if (BR.data == variableId) {
      setGlitchItem((FilterUI.GlitchItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGlitchItem(@Nullable FilterUI.GlitchItem GlitchItem) {
    this.glitchItem = GlitchItem;
    synchronized(this) {
      // 0x4 re-runs only the content section (mask 0xc).
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setViewHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder ViewHolder) {
    this.viewHolder = ViewHolder;
    synchronized(this) {
      // 0x1 re-runs only the selection section (mask 0xb).
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  public void setSelectedPositions(@Nullable java.util.List<java.lang.Integer> SelectedPositions) {
    // The list is stored in indices, and 0x2 re-runs only the selection section.
    this.indices = SelectedPositions;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selections);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder = this.viewHolder;
    String glitchItemData = null;
    Filter.Glitch glitchItemData1 = null;
    AdjustFilter glitchItemDataType = null;
    String glitchItemDataTypeFilterName = null;
    java.lang.Integer selectedPositionsInt = 0;
    java.lang.Integer selectedPositionsGetAdapterPosition = 0;
    boolean selectedPositionsViewHolderPositionInt1 = false;
    java.util.List<java.lang.Integer> selectedPositions = this.indices;
    FilterUI.GlitchItem glitchItem = this.glitchItem;

    // 0xb is full rebind, selections or holder. Example: with selections [2, 5] and adapter
    // position 5, indexOf returns 1, so the flag is true and the badge is shown; at position 3
    // indexOf returns -1 and the flag is false.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewHolder != null) {
          // read viewHolder.getAdapterPosition()
          selectedPositionsGetAdapterPosition = viewHolder.getAdapterPosition();
        }
        if (selectedPositions != null) {
          // read selectedPositions.indexOf(viewHolder.getAdapterPosition())
          selectedPositionsInt = selectedPositions.indexOf(selectedPositionsGetAdapterPosition);
        }


        // read selectedPositions.indexOf(viewHolder.getAdapterPosition()) != -1
        selectedPositionsViewHolderPositionInt1 = (selectedPositionsInt) != (-1);
    }
    // 0xc is full rebind or item.
    if ((dirtyFlags & 0xcL) != 0) {



        if (glitchItem != null) {
          // read glitchItem.backgroundImagePath
          glitchItemData = glitchItem.getBackgroundImagePath();
          // read glitchItem.data
          glitchItemData1 = glitchItem.getData();
        }

        // The chain goes item, data, type, filterName. A null at any step leaves the later values
        // null, and those nulls are passed to the views.
        if (glitchItemData1 != null) {
          // read glitchItem.data.type
          glitchItemDataType = glitchItemData1.getType();
        }
        if (glitchItemDataType != null) {
          // read glitchItem.data.type.filterName
          glitchItemDataTypeFilterName = glitchItemDataType.getFilterName();
        }
    }
    // Same mask as the read above, so the two views are written only when the item data was
    // re-read.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.loadFilterPreview(this.thumbnailView, glitchItemData1, glitchItemData);
      TextViewBindingAdapter.setText(this.nameView, glitchItemDataTypeFilterName);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      ViewExtensionsKt.setVisibilityView(this.badgeView, selectedPositionsViewHolderPositionInt1, null);
      // The overlay receives the raw position and the whole list, not the precomputed flag, and
      // uses VisibilityMode.CHANGE_VISIBLE.
      BindingAdapters.applyStateStyle(this.selectedOverlay, selectedPositionsGetAdapterPosition, selectedPositions, VisibilityMode.CHANGE_VISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewHolder
      flag 1 (0x2L): selectedPositions
      flag 2 (0x4L): glitchItem
      flag 3 (0x8L): null
    flag mapping end*/
}
