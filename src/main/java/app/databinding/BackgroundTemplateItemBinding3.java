/*
 * Binds one background-template grid cell: an image loaded from the asset's file path, two views
 * styled from the holder's position and the selected-id list, and a click area that reports clicks
 * to an item listener. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and redoes only the view work
 * those bits cover. Clicks reach onClick through one ClickHandler, which reads the listener and
 * holder when the click happens, so replacing either needs no rebinding.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;

import java.util.List;

import app.callback.ClickHandler;

public class BackgroundTemplateItemBinding3 extends BackgroundAssetBinding implements ClickHandler.ClickCallback {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // ViewDataBinding views with IDs
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Bits: 0x1 viewHolder, 0x2 clickListener, 0x4 selectedIds, 0x8 asset, 0x10 everything else
    private long mDirtyFlags = -1L;

    // Views of the binding
    private final com.calnodor.art.dorreto.free.base.view.FitCardView fitCard;

    private final android.widget.ImageView image;

    private final android.view.View iconFrame;

    private final androidx.appcompat.widget.AppCompatImageView selectedBadge;

    private final android.view.View clickArea;

    // Listeners from the layout
    private final View.OnClickListener clickListener7;

    public BackgroundTemplateItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects the five layout views into an array, indexed 0 to 4 in the order
        // the private constructor reads them. No included layouts or id-only views are mapped,
        // since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BackgroundTemplateItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);

        this.fitCard = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.fitCard.setTag(null);

        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);

        this.iconFrame = (android.view.View) bindings[2];
        this.iconFrame.setTag(null);

        this.selectedBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.selectedBadge.setTag(null);

        this.clickArea = (android.view.View) bindings[4];
        this.clickArea.setTag(null);

        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view.
        setRootTag(root);

        // Listeners
        clickListener7 = new ClickHandler(this, 1);

        // invalidateAll replaces the -1 start value with 0x10 and requests the first bind, so that
        // pass attaches the click handler, loads the image and styles both state views.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Forwards the click to the item listener with the holder's current position
        OnItemRecyclerViewListener clickListenerVar = this.clickListener;
        IViewHolder viewHolderVar = this.viewHolder;
        // A click that arrives before both the listener and the holder are set is dropped. The
        // position reported is the one the holder gives at click time, not the one used at the
        // last bind.
        if (clickListenerVar != null && viewHolderVar != null) {
            clickListenerVar.onItemClick(viewHolderVar, viewHolderVar.getAdapterPosition());
        }
    }

    public void setAsset(BackgroundTemplateUI.Asset asset) {
        this.asset = asset;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to take and clear the bits,
            // so an update made during a bind pass is kept for the next pass. Bit 0x8 falls only
            // in the 0x18 mask, so a new asset reloads the image without restyling the state
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 0x1 falls only in the 0x15 mask, so a new holder re-reads its position and
            // restyles the state views, and the image is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setClickListener(OnItemRecyclerViewListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 matches none of the masks 0x15, 0x18 or 0x10, so the rebind it requests
            // changes no view; onClick picks up the new listener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        synchronized (this) {
            // Bit 0x4 falls only in the 0x15 mask, so a new selection list restyles the state
            // views, with the holder's position read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is copied and cleared in one locked step, so a setter that runs during
            // the rest of this pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder = this.viewHolder;
        java.util.List<java.lang.Integer> selectedIds = this.selectedIds;
        com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI.Asset asset = this.asset;

        // These defaults apply when the holder, the asset or its data is null: position 0 and a
        // null path.
        int viewHolderAdapterPosition = 0;
        com.calnodor.art.dorreto.free.base.entities.data.AssetsFile assetFile1 = null;
        java.lang.String assetAssetFilePath2 = null;

        // 0x15 = 0x10 | 0x4 | 0x1, meaning a full invalidation, new selections or a new holder.
        // Example: after only setAsset the bits are 0x8, and 0x8 & 0x15 is 0, so this block and
        // the styling below are skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewHolder != null) {
                // read viewHolder.getAdapterPosition()
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        // 0x18 = 0x10 | 0x8, meaning a full invalidation or a new asset.
        if ((dirtyFlags & 0x18L) != 0) {

                if (asset != null) {
                    // read asset.data
                    assetFile1 = asset.getData();
                }
                if (assetFile1 != null) {
                    // read asset.data.assetFilePath
                    assetAssetFilePath2 = assetFile1.getAssetFilePath();
                }
        }
        // The same mask is tested again, so the path is only applied in a pass that computed it
        // above.
        if ((dirtyFlags & 0x18L) != 0) {
            com.base.extensions.ImageExtensionsKt.loadImage(this.image, assetAssetFilePath2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both state views get the same position and list, so they change together.
            app.binding.BindingAdapters.applyStateStyle(this.iconFrame, viewHolderAdapterPosition, selectedIds, app.visibility.VisibilityMode.CHANGE_VISIBLE);
            app.binding.BindingAdapters.applyStateStyle(this.selectedBadge, viewHolderAdapterPosition, selectedIds, app.visibility.VisibilityMode.CHANGE_VISIBLE);
        }
        // Only a full invalidation attaches the handler; it is final, so attaching it once per
        // invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickArea.setOnClickListener(clickListener7);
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
            // This assigns rather than ORs, which drops any other pending bits. Every mask in
            // executeBindings includes 0x10, so no pending work is lost.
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
        // Routes a value by its BR id. Any id this layout does not use returns false, so the
        // caller knows the value was not taken.
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setClickListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedIds((List<Integer>) variable);
        } else {
            if (BR.data != variableId) {
                return false;
            }
            setAsset((BackgroundTemplateUI.Asset) variable);
        }
        return true;
    }
}
