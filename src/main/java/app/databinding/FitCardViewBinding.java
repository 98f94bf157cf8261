/*
 * Binds a single FitCardView list item whose clicks go to an OnItemRecyclerViewListener, together
 * with the view holder and its adapter position. The listener and view holder arrive through
 * setVariable and are read only when a click happens, in onClick. dirtyFlags, under
 * synchronized(this), gets 0x4 from invalidateAll, 0x2 from setViewHolder and 0x1 from
 * setListener. executeBindings acts only on 0x4, by attaching the click listener to the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;

public class FitCardViewBinding extends ViewHolderBinding implements app.callback.ClickHandler.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.calnodor.art.dorreto.free.base.view.FitCardView fitCard;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public FitCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the card itself at index 0, found by its binding tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FitCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.fitCard = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.fitCard.setTag(null);

        setRootTag(root);

        // listeners
        clickListener = new app.callback.ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit kept for attaching the listener, separate from the two variable bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // listener
        OnItemRecyclerViewListener listener = this.listener;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // The callback runs only when both the listener and the holder are set. getAdapterPosition
        // is read at click time, so it reflects the holder's current position, which RecyclerView
        // may report as NO_POSITION while the item is pending a layout or being removed.
        if ((listener) != (null)) {
            // listener != null
            boolean viewHolderNotNull = (viewHolder) != (null);
            if (viewHolderNotNull) {
                // listener.onItemClick(viewHolder, viewHolder.getAdapterPosition())
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the full-invalidation bit attaches the listener. For example, flags of 0x3 from
        // setting the listener and holder skip this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fitCard.setOnClickListener(clickListener);
        }
    }
}
