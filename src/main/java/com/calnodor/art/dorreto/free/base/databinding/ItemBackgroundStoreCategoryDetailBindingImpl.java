/*
 * Loads a BackgroundCategory.Item thumbnail into the image inside its card. The constructor maps
 * two slots, the FitCardView and the AppCompatImageView, and calls invalidateAll. setData stores
 * the item, raises bit 0x1 and requests a rebind. executeBindings then passes the current item,
 * which may be null, to loadBackgroundStoreThumbnail whenever bit 0x1 or 0x2 is set.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBackgroundStoreCategoryDetailBindingImpl extends ItemBackgroundStoreCategoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // every bit set: all bindings are dirty until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.FitCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemBackgroundStoreCategoryDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card and 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundStoreCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so the first pass runs the thumbnail load even if setData is never
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts. Any other id returns false.
        if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.BackgroundCategory.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.BackgroundCategory.Item Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData call that races with this pass raises
        // 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.entities.BackgroundCategory.Item data = mData;

        // The mask 0x3 covers both bits. After setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // 0x1, so the loader runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadBackgroundStoreThumbnail(this.mboundView1, data);
        }
    }
}
