/*
 * Binds one sticker cell. The image is loaded from the item's path, the item's lock flag is passed
 * with an overlay frame to setVisibilityView, and a click on the card is forwarded to the item
 * listener. Setters mark a dirty bit and request a rebind; executeBindings clears the bits under
 * the lock and redoes only the covered work. Listener and holder are read at click time, so only
 * item changes and full invalidations touch the views.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.StickerUI;

import app.callback.ClickHandler;

public class StickerItemBinding2 extends BaseStickerItemBinding implements ClickHandler.ClickCallback {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // ViewDataBinding views with IDs
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Bits: 0x1 listener, 0x2 viewHolder, 0x4 item, 0x8 everything else
    private long mDirtyFlags = -1L;

    // Views of the binding
    private final com.calnodor.art.dorreto.free.base.view.FitCardView fitCard;

    private final android.widget.ImageView image;

    private final android.widget.FrameLayout overlay;

    // Listeners from the layout
    private final View.OnClickListener clickListener;

    public StickerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects three views: the card at index 0, the image at 1 and the overlay at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StickerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.fitCard = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.fitCard.setTag(null);

        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);

        this.overlay = (android.widget.FrameLayout) bindings[2];
        this.overlay.setTag(null);

        setRootTag(root);

        // Listeners
        clickListener = new ClickHandler(this, 1);

        // invalidateAll sets bit 0x8, which both masks include, so the first pass attaches the
        // handler and applies the image and overlay.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Forwards the click to the item listener with the holder's current position
        OnItemRecyclerViewListener listenerVar = this.listener;
        IBindingViewHolder viewHolderVar = this.viewHolder;
        // A click is ignored until both the listener and the holder are set.
        if (listenerVar != null && viewHolderVar != null) {
            listenerVar.onItemClick(viewHolderVar, viewHolderVar.getAdapterPosition());
        }
    }

    public void setItem(StickerUI.AssetItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x4 falls in the 0xc mask, so a new item reloads the image and reapplies the
            // overlay state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IBindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 0x2 matches neither 0xc nor 0x8, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x1 also matches no mask; onClick reads the new listener directly.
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
            // Clearing under the lock keeps any bit a setter sets during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.entities.ui.StickerUI.AssetItem item = this.item;

        // Defaults for a null item: lock false and path null.
        boolean itemLock1 = false;
        java.lang.String itemPath0 = null;

        // 0xc = 0x8 | 0x4. Example: setItem alone gives bits 0x4. Since 0x4 & 0xc = 0x4, the path
        // and lock are read and applied, while 0x4 & 0x8 = 0 leaves the click handler untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.lock
                    itemLock1 = item.isLock();
                    // read item.path
                    itemPath0 = item.getPath();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The handler is final, so attaching it once per full invalidation is enough.
            this.fitCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image and the overlay are updated in the same pass, so both come from the same
            // item.
            com.base.extensions.ImageExtensionsKt.loadImage(this.image, itemPath0);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.overlay, itemLock1, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even the holder and listener bits that drive no view
            // work.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 drops the listener and holder bits, which cause no view work.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes listener, holder and data ids to their setters; any other id returns false.
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IBindingViewHolder) variable);
        } else {
            if (BR.data != variableId) {
                return false;
            }
            setItem((StickerUI.AssetItem) variable);
        }
        return true;
    }
}
