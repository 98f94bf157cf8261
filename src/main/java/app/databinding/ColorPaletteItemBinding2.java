/*
 * Binds one palette list item. Five swatch views take the colours of the item's palette data, and
 * the card and an image view are styled from the holder's adapter position and the list of
 * selected indexes. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and refreshes only the views whose masks they
 * touch. A tap on the click target goes through a ClickHandler to onClick, which passes it to the
 * item listener with the holder's position; a long-click listener is bound from the same listener
 * and holder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class ColorPaletteItemBinding2 extends ColorPaletteItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds the bits for variables changed since the last binding pass, with meanings listed above
     * executeBindings. It starts as all ones, but invalidateAll in the constructor replaces that
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    private final FitCardView fitCard;
    private final View firstView;
    private final View secondView;
    private final View thirdView;
    private final View fourthView;
    private final View fifthView;
    private final AppCompatImageView imageView;
    private final View clickTarget;

    /**
     * Sends taps on the click target back to onClick with id 1. It is attached only on a full
     * refresh.
     */
    private final View.OnClickListener mcallback28;

    public ColorPaletteItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's eight views into an array by index, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ColorPaletteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        fitCard = (FitCardView) bindings[0];
        fitCard.setTag(null);
        firstView = (View) bindings[1];
        firstView.setTag(null);
        secondView = (View) bindings[2];
        secondView.setTag(null);
        thirdView = (View) bindings[3];
        thirdView.setTag(null);
        fourthView = (View) bindings[4];
        fourthView.setTag(null);
        fifthView = (View) bindings[5];
        fifthView.setTag(null);
        imageView = (AppCompatImageView) bindings[6];
        imageView.setTag(null);
        clickTarget = (View) bindings[7];
        clickTarget.setTag(null);
        setRootTag(root);
        mcallback28 = new ClickHandler(this, 1);
        // Sets the full-refresh bit so the first binding pass attaches the click listener and runs
        // every adapter.
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Listener and holder are read when the tap happens, so values set later are used without
        // a rebind. Nothing happens unless both are non-null.
        OnItemRecyclerViewListener listener = this.itemListener;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        if(listener != null) {
            if(viewHolder != null) {
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }

        }
    }

    public void setItem(ColorPaletteUI.Item Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 is part of the 0x14 mask, so a new item recolours only the five swatches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener Listener) {
        this.itemListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): selectedIndexes
        flag 2 (0x4L): item
        flag 3 (0x8L): viewHolder
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnItemRecyclerViewListener listener = this.itemListener;
        List<Integer> selectedIndexes = this.selectedIndexes;
        ColorPaletteUI.Item item = this.item;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        ColorPalette itemData = null;
        int viewHolderGetAdapterPosition = 0;

        if ((dirtyFlags & 0x14L) != 0 && item != null) {
            itemData = item.getData();
        }
        // Reads the position only when the selection, holder or full-refresh bit is set. For
        // example, setListener alone leaves 0x1, which passes 0x1b but fails 0x1a, so only the
        // long-click binding below runs.
        if ((dirtyFlags & 0x1bL) != 0 && (dirtyFlags & 0x1aL) != 0 && viewHolder != null) {
            viewHolderGetAdapterPosition = viewHolder.getAdapterPosition();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no holder the position stays 0. The card and the image get the same position
            // and selection list and differ only by VisibilityMode.
            BindingAdapters.applyStateStyle(this.fitCard, viewHolderGetAdapterPosition, selectedIndexes, VisibilityMode.NONE);
            BindingAdapters.applyStateStyle(this.imageView, viewHolderGetAdapterPosition, selectedIndexes, VisibilityMode.CHANGE_VISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The swatches take palette positions 0 to 4 in order. itemData is null when the item
            // is null, and the adapter receives that null.
            BindingAdapters.bindPaletteColor(this.firstView, itemData, 0);
            BindingAdapters.bindPaletteColor(this.secondView, itemData, 1);
            BindingAdapters.bindPaletteColor(this.thirdView, itemData, 2);
            BindingAdapters.bindPaletteColor(this.fourthView, itemData, 3);
            BindingAdapters.bindPaletteColor(this.fifthView, itemData, 4);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll sets 0x10, so the click listener is attached once per full
            // refresh.
            this.clickTarget.setOnClickListener(mcallback28);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 covers listener, holder and full refresh, so the long-click binding is
            // redone when either of its inputs changes.
            BindingAdapters.setItemLongClickListener(this.clickTarget, listener, viewHolder);
        }
    }

    public void setSelectedIndexes(List<Integer> SelectedIndexes) {
        this.selectedIndexes = SelectedIndexes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidates all binding fields
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is inside every mask executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /**
     * invalidates single binding field when there is an change
     *
     * @param localFieldId field to invalidate
     * @return true when the field was invalidated
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * variable setter
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Sends each BR id to its setter, which casts the value. An id not handled here returns
        // false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setSelectedIndexes((List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setItem((ColorPaletteUI.Item) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
