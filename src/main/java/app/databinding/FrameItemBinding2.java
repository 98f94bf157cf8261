/*
 * Binds a frame item in a recycler list: an image loaded from the item's path, a view styled by
 * selection state, and a card click that reports the adapter position. Each of the four variables
 * (listener, selected ids, view holder, item) owns a dirty bit. executeBindings uses bit masks to
 * refresh only the views whose inputs changed, and bit 16 from invalidateAll covers everything.
 * The listener and the holder are read again when a tap arrives, so changing the listener needs no
 * rebinding work.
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

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.FrameUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class FrameItemBinding2 extends FrameItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public FrameItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the card root, slot 1 the frame image, and slot 2 the view styled by selection
        // state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrameItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.setRootTag(root);
        // listeners
        this.mCallback5 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        OnItemRecyclerViewListener listener = this.listener;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        if (listener != null) {
            if (viewHolder != null) {
                // The position comes from the holder at tap time. A null listener or a null holder
                // makes the tap a no-op.
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    public void setItem(@Nullable FrameUI.Item item) {
        this.frameItem = item;
        synchronized (this) {
            // Bit 8 marks the item. It is only in mask 24, so a new item reloads the image but
            // leaves the selection styling as it was.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();

    }

    public void setViewHolder(@Nullable IBindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 4 marks the holder. It is in mask 22 because the selection style depends on the
            // holder's position.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.holder);
        super.requestRebind();

    }

    public void setListener(@Nullable OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 1 is in no mask, so a new listener changes nothing on screen.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied to locals once so that the whole pass uses one consistent set of
        // values.
        List<Integer> selectedIds = this.indices;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        FrameUI.Item item = this.frameItem;
        String framePath = null;
        int adapterPosition = 0;
        // selected ids, view holder or a full rebind changed
        long selectionDirtyFlags = dirtyFlags & 22L;
        if (selectionDirtyFlags != 0L && viewHolder != null) {
            // With a null holder the position stays 0, and that is the value the style call
            // receives.
            adapterPosition = viewHolder.getAdapterPosition();
        }

        // item or a full rebind changed
        long dataItemDirtyFlags = dirtyFlags & 24L;
        if (dataItemDirtyFlags != 0L && item != null) {
            framePath = item.getPath();
        }

        // The click listener goes on the card root, and only on a full rebind.
        if ((dirtyFlags & 16L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback5);
        }

        if (dataItemDirtyFlags != 0L) {
            // framePath is null when the item is null, and that null is still passed to loadImage.
            ImageExtensionsKt.loadImage(this.mboundView1, framePath);
        }

        if (selectionDirtyFlags != 0L) {
            // The style call gets the current position and the selected ids list, which may be
            // null.
            BindingAdapters.applyStateStyle(this.mboundView2, adapterPosition, selectedIds, VisibilityMode.CHANGE_VISIBLE);
        }

    }

    public void setSelectedIds(@Nullable List<Integer> selectedIds) {
        this.indices = selectedIds;
        synchronized (this) {
            // Only the reference to the list is stored, so later edits to the list show only after
            // another rebind.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.selections);
        super.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with only bit 16, which both masks and the click check
            // include.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            this.setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            this.setSelectedIds((List<Integer>) variable);
        } else if (BR.holder == variableId) {
            this.setViewHolder((IBindingViewHolder) variable);
        } else if (BR.data == variableId) {
            this.setItem((FrameUI.Item) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
