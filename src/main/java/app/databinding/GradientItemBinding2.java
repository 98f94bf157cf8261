/*
 * Concrete binding for one selectable gradient thumbnail in a RecyclerView list. Four setters
 * store the view holder, click listener, selected positions and item, and each one sets its own
 * dirty bit. executeBindings uses those bits to redo only the affected work: selection styling
 * when the holder or the selection changes, and image loading when the item changes. A click on
 * the card is passed to the listener together with the holder's adapter position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class GradientItemBinding2 extends ImageItemBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FitCardView cardView;
    @NonNull
    private final AppCompatImageView thumbnailView;
    @NonNull
    private final AppCompatImageView checkView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;


    public GradientItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 is the thumbnail and 2 is the check mark.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GradientItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (FitCardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.checkView = (AppCompatImageView) bindings[2];
        this.checkView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial-binding bit is 0x10 here, because bits 0x1 to 0x8 belong to the four
            // variables.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            // The cast is unchecked. A list holding anything other than Integer positions would
            // fail later, inside the selection styling.
            setItems((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setItem((GradientUI.ImageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GradientUI.ImageItem Item) {
        this.imageItem = Item;
        synchronized (this) {
            // Item is bit 0x8, which only the 0x18 mask tests, so changing the item reloads the
            // image without redoing the selection styling.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setItems(@Nullable List<Integer> Items) {
        this.selection = Items;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnItemRecyclerViewListener listener = this.listener;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.viewHolder;

        // Needs both the listener and the holder. If either is still unset, the click is dropped.
        if ((listener != null) && (viewHolder != null)) {
            // The position is read at click time, so it reflects the current adapter position
            // rather than the one at bind time. It can be RecyclerView.NO_POSITION.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewHolder
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // viewHolder.getAdapterPosition()
        int viewHolderGetAdapterPosition = 0;
        // selection
        List<Integer> selection = this.selection;
        // item
        GradientUI.ImageItem item = this.imageItem;
        // item.getData()
        AssetItem itemGetData = null;
        // item.getData() != null ? item.getData().getAssetFilePath() : null
        String itemGetDataGetAssetFilePath = null;

        // Mask 0x15 is viewHolder (0x1), selections (0x4) and the initial pass (0x10). A listener
        // change (0x2) alone skips this work. For example, setItems gives 0x4, and 0x4 & 0x15 is
        // nonzero, so the styling reruns.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewHolder != null) {
                viewHolderGetAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        // Mask 0x18 is item (0x8) plus the initial pass. A null item or null data leaves the path
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (item != null) {
                itemGetData = item.getData();
            }
            if (itemGetData != null) {
                itemGetDataGetAssetFilePath = itemGetData.getAssetFilePath();
            }
        }
        // Attaches the click listener only on the initial pass. It reads the fields at click time,
        // so later setters need no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both views receive the same position and selection. The card uses
            // VisibilityMode.NONE, and the check mark uses CHANGE_VISIBLE, so its visibility
            // follows the selection state.
            BindingAdapters.applyStateStyle(this.cardView, viewHolderGetAdapterPosition, selection, VisibilityMode.NONE);
            BindingAdapters.applyStateStyle(this.checkView, viewHolderGetAdapterPosition, selection, VisibilityMode.CHANGE_VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null path is still passed to loadImage, for example when no item is set yet.
            ImageExtensionsKt.loadImage(this.thumbnailView, itemGetDataGetAssetFilePath);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): listener
        flag 2 (0x4L): items
        flag 3 (0x8L): item
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
