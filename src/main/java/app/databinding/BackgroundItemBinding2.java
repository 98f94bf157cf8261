/*
 * Binds one background-store entry to a card that holds a single image view, and loads the image
 * from the entry's local file path. Each setter records what changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits and updates only the views whose
 * inputs changed. Only the item affects a view: the view-holder and selected-indices setters store
 * their values without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.LocalFile;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundStoreUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class BackgroundItemBinding2 extends BaseBackgroundItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Bit 0x4 marks a new item and 0x8 marks a full refresh, and executeBindings tests them
     * together as 0xc.
     */
    private long mDirtyFlags;

    public BackgroundItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two bound views, the root card at index 0 and the image at index 1, with
        // no included layouts and no views looked up only by id, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BackgroundItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FitCardView) bindings[0];
        // Clears the tag the layout used to mark this view for binding, which leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass, so loadImage
        // runs once even if setItem is never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit that a setter on another thread
        // sets during this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        BackgroundStoreUI.Item item = mItem;
        // field item.data
        LocalFile itemData = null;
        // field item.data.filePath
        String itemDataFilePath = null;

        // Runs for a new item (0x4) or a full refresh (0x8); a null item or null data leaves the
        // path null, and loadImage is still called with that null.
        if ((dirtyFlags & 0xcL) != 0) {


            if (item != null) {
                // read item.data
                itemData = item.getData();
            }


            if (itemData != null) {
                // read item.data.filePath
                itemDataFilePath = itemData.getFilePath();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageExtensionsKt.loadImage(this.mboundView1, itemDataFilePath);
        }
    }

    public void setItem(@Nullable BackgroundStoreUI.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the data id, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Stored only, with no dirty bit and no rebind, since no view reads the holder.
     */
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
    }

    public void setSelectedIndices(@Nullable List<Integer> SelectedIndices) {
        this.mIds = SelectedIndices;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any set bit means a pass is due; there are no child bindings to check.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for the selections, holder and data ids and false for any other id, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.selections == variableId) {
            setSelectedIndices((List<Integer>) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.data == variableId) {
            setItem((BackgroundStoreUI.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
