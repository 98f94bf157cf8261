/*
 * Binds a feature list item: an ItemView inside a LinearLayout, filled from a FeatureUI.Item by
 * BindingAdapters.bindFeature. Clicks are reported to an OnItemRecyclerViewListener with the view
 * holder and its adapter position. Each setter ORs its own bit into dirtyFlags under
 * synchronized(this): listener 0x1, holder 0x2, item 0x4; invalidateAll sets 0x8. executeBindings
 * attaches the click listener on 0x8 and rebinds the item on 0x4 or 0x8. The listener and holder
 * are read only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.FeatureUI;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.binding.BindingAdapters;

public class ItemViewBinding extends FeatureItemBinding implements app.callback.ClickHandler.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final com.calnodor.art.dorreto.free.base.view.ItemView itemView;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public ItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, both found by binding tags: the container at 0 and the item view at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.itemView = (ItemView) bindings[1];
        this.itemView.setTag(null);

        setRootTag(root);

        // listeners
        clickListener = new app.callback.ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone gives a full bind, since the item block's mask 0xc includes it.
            dirtyFlags = 0x8L;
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
        } else if (BR.data == variableId) {
            setItem((FeatureUI.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(FeatureUI.Item item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        // Both the listener and the holder must be set, or the click is dropped; the locals keep
        // the checks and the call on the same references.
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
        // item
        FeatureUI.Item item = this.item;

        if ((dirtyFlags & 0x8L) != 0) {
            this.itemView.setOnClickListener(clickListener);
        }
        // Mask 0xc is 0x8 | 0x4. For example, flags of 0x4 after setItem rebind the item without
        // reattaching the listener, while 0x3 (listener and holder only) skips both blocks.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindFeature(this.itemView, item);
        }
    }
}
