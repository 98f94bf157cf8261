/*
 * Binds one row of a filter list. The constructor captures the row's four tagged views. Each
 * setter (view holder, selected positions, filter item) stores its value, sets one bit of
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits in one step
 * and refreshes only the views that depend on what changed. The preview icon and title follow the
 * item. The divider's state style follows the holder's adapter position and the selected
 * positions. All reads and writes of the flags happen while holding the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI;

public class FilterItemBinding2 extends app.databinding.FilterNormalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final com.base.view.textview.ITextView titleText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FilterItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the tagged views under root. There are no
        // included layouts and no id map, so only tagged views are found: the layout at slot 0,
        // the icon at 1, the title at 2 and the divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been captured, and setRootTag then marks the root
        // with this binding.
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (com.base.view.textview.ITextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and both masks in executeBindings (0xb and 0xc)
                // contain it, so the next pass refreshes every view. It also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This binding has no included
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. A value of the wrong type makes the cast throw ClassCastException,
        // and an unknown id returns false without touching any field.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.selections == variableId) {
            setSelectedIndices((java.util.List<java.lang.Integer>) variable);
        }
        else if (BR.data == variableId) {
            setItem((FilterUI.NormalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedIndices(@Nullable java.util.List<java.lang.Integer> SelectedIndices) {
        this.selectedIndices = SelectedIndices;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setItem(@Nullable FilterUI.NormalItem Item) {
        this.item = Item;
        synchronized(this) {
            // Example: after only setItem the flags are 0x4. 0x4 & 0xc is nonzero, so icon and
            // title refresh. 0x4 & 0xb is zero, so the divider keeps its current state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for a later pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        java.util.List<java.lang.Integer> selectedIndices = this.selectedIndices;
        int viewHolderGetAdapterPosition = 0;
        com.calnodor.art.dorreto.free.base.entities.ui.FilterUI.NormalItem item = this.item;
        java.lang.String itemBackgroundImagePath = null;
        com.calnodor.art.dorreto.free.base.entities.data.Filter.Normal itemData = null;
        app.effects.PresetFilter itemDataType = null;
        java.lang.String itemDataTypeFilterName = null;

        // 0xb covers the holder (0x1), the selected positions (0x2) and invalidate-all (0x8). The
        // position stays 0 when no holder is set.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.getAdapterPosition()
                    viewHolderGetAdapterPosition = viewHolder.getAdapterPosition();
                }
        }
        // 0xc covers the item (0x4) and invalidate-all (0x8). Every link of the
        // item.data.type.filterName chain is null-checked, so a missing link leaves the path or
        // name null instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.backgroundImagePath
                    itemBackgroundImagePath = item.getBackgroundImagePath();
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.type
                    itemDataType = itemData.getType();
                }


                if (itemDataType != null) {
                    // read item.data.type.filterName
                    itemDataTypeFilterName = itemDataType.getFilterName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The preview loader gets the filter data and the background path together. A null
            // item passes null for both, and null is then passed as the title text.
            app.binding.BindingAdapters.loadFilterPreview(this.iconView, itemData, itemBackgroundImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDataTypeFilterName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The divider is styled from the adapter position, the whole selection list and the
            // CHANGE_VISIBLE mode.
            app.binding.BindingAdapters.applyStateStyle(this.divider, viewHolderGetAdapterPosition, selectedIndices, app.visibility.VisibilityMode.CHANGE_VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): selectedIndices
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
