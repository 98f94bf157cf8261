/*
 * Binds a list row whose only behaviour is a click on its root LinearLayout, forwarded with the
 * holder and its current position to the item listener. The holder and listener are stored on
 * inherited fields and read at click time. executeBindings only attaches the click handler, and
 * only when a full invalidation has set bit 0x4.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import app.callback.ClickHandler;
import com.calnodor.art.dorreto.free.base.BR;

public class ItemLinearLayoutBinding extends ViewHolderItemBinding implements ClickHandler.ClickCallback {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // ViewDataBinding views with IDs
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Bits: 0x1 clickListener, 0x2 viewHolder, 0x4 everything else
    private long mDirtyFlags = -1L;

    // Views of the binding
    private final android.widget.LinearLayout rootLayout;

    // Listeners from the layout
    private final View.OnClickListener clickListener8;

    public ItemLinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings finds a single view, the root layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Listeners
        clickListener8 = new ClickHandler(this, 1);

        // invalidateAll sets bit 0x4, so the first pass attaches the click handler.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Forwards the click to the item listener with the holder's current position
        OnItemRecyclerViewListener clickListenerVar = this.clickListener;
        IViewHolder viewHolderVar = this.viewHolder;
        // Nothing is sent until both are set; the position is the one the holder reports at click
        // time.
        if (clickListenerVar != null && viewHolderVar != null) {
            clickListenerVar.onItemClick(viewHolderVar, viewHolderVar.getAdapterPosition());
        }
    }

    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 0x2 drives no work in executeBindings. It only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setClickListener(OnItemRecyclerViewListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 likewise drives no view work; the new listener takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock in the same step they are read, so a later
            // setter call leaves its bit for the next pass.
            mDirtyFlags = 0;
        }

        // The handler is final, so attaching it once per full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops bits 0x1 and 0x2, which drive no view work anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the listener and holder ids are taken; any other id returns false.
        if (BR.listener == variableId) {
            setClickListener((OnItemRecyclerViewListener) variable);
        } else {
            if (BR.holder != variableId) {
                return false;
            }
            setViewHolder((IViewHolder) variable);
        }
        return true;
    }
}
