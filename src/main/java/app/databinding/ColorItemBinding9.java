/*
 * Binds one colour swatch. The card's background and stroke colours come from the item's data and
 * stroke values, an image is styled from the holder's position and the positions list, and a click
 * on the card is forwarded to the item listener. Setters mark one dirty bit each and request a
 * rebind; executeBindings takes and clears the bits under the lock and redoes only the work those
 * bits cover. The listener and holder are read at click time, so replacing them triggers no view
 * work.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

import java.util.List;

import app.callback.ClickHandler;

public class ColorItemBinding9 extends BaseColorItemBinding implements ClickHandler.ClickCallback {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // ViewDataBinding views with IDs
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Bits: 0x1 viewHolder, 0x2 listener, 0x4 positions, 0x8 item, 0x10 everything else
    private long mDirtyFlags = -1L;

    // Views of the binding
    private final com.google.android.material.card.MaterialCardView card;

    private final androidx.appcompat.widget.AppCompatImageView image;

    // Listeners from the layout
    private final View.OnClickListener clickListener;

    public ColorItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings gathers the two layout views: the card at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ColorItemBinding9(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange never
        // requests a rebind.
        super(bindingComponent, root, 0);

        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);

        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.image.setTag(null);

        setRootTag(root);

        // Listeners
        clickListener = new ClickHandler(this, 1);

        // invalidateAll sets the bits to 0x10, which every mask below includes, so the first pass
        // attaches the handler, sets both colours and styles the image.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Forwards the click to the item listener with the holder's current position
        OnItemRecyclerViewListener listenerVar = this.listener;
        IViewHolder viewHolderVar = this.viewHolder;
        // If either value is still null the click is ignored; the position is read when the click
        // happens.
        if (listenerVar != null && viewHolderVar != null) {
            listenerVar.onItemClick(viewHolderVar, viewHolderVar.getAdapterPosition());
        }
    }

    public void setItem(ColorUI.Item item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x8 falls only in the 0x18 mask, so a new item recolours the card without
            // restyling the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 0x1 falls only in the 0x15 mask, so a new holder has its position re-read and
            // the image restyled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 matches no mask, so this rebind changes no view; onClick uses the new
            // listener on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
        synchronized (this) {
            // Bit 0x4 falls in the 0x15 mask, so the image is restyled against the new list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder = this.viewHolder;
        java.util.List<java.lang.Integer> positions = this.positions;
        com.calnodor.art.dorreto.free.base.entities.ui.ColorUI.Item item = this.item;

        // These are zero defaults. With no holder the position stays 0. With no item, data or
        // stroke the colour stays 0, which as an ARGB int is fully transparent.
        int viewHolderAdapterPosition = 0;
        com.calnodor.art.dorreto.free.base.entities.data.Color itemData1 = null;
        int itemStrokeValue0 = 0;
        int itemDataValue1 = 0;
        com.calnodor.art.dorreto.free.base.entities.data.Color itemStroke2 = null;

        if ((dirtyFlags & 0x15L) != 0) {
            if (viewHolder != null) {
                // read viewHolder.getAdapterPosition()
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        // 0x18 = 0x10 | 0x8. Example: setItem alone leaves the bits at 0x8, and 0x8 & 0x18 = 0x8,
        // so both colours are read here and applied below. Meanwhile 0x8 & 0x15 = 0, so the image
        // is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                // Data and stroke are read under one null check, so a null item leaves both
                // colours at 0.
                if (item != null) {
                    // read item.data
                    itemData1 = item.getData();
                    // read item.stroke
                    itemStroke2 = item.getStroke();
                }


                if (itemData1 != null) {
                    // read item.data.value
                    itemDataValue1 = itemData1.getValue();
                }

                if (itemStroke2 != null) {
                    // read item.stroke.value
                    itemStrokeValue0 = itemStroke2.getValue();
                }
        }
        // Only a full invalidation attaches the handler; it is final, so it never needs replacing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.card.setCardBackgroundColor(itemDataValue1);
            this.card.setStrokeColor(itemStrokeValue0);
        }
        // 0x15 = 0x10 | 0x4 | 0x1, meaning a full invalidation, new positions or a new holder.
        if ((dirtyFlags & 0x15L) != 0) {
            app.binding.BindingAdapters.applyStateStyle(this.image, viewHolderAdapterPosition, positions, app.visibility.VisibilityMode.CHANGE_VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2, which drives no view work.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x10 rather than ORing it in. Since every mask includes 0x10, no
            // pending work is lost.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id to the matching setter; an id not used by this layout returns
        // false.
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setPositions((List<Integer>) variable);
        } else {
            if (BR.data != variableId) {
                return false;
            }
            setItem((ColorUI.Item) variable);
        }
        return true;
    }
}
