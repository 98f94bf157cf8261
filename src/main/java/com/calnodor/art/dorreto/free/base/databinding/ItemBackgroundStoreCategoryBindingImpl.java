/*
 * Renders a BackgroundCategory into its row: the section name goes into an ITextView and four
 * indexed thumbnails go into the preview images. The static id map makes mapBindings place the
 * guideline at index 6. The constructor then splits the seven slots between the parent's public
 * fields and two private views before calling invalidateAll. setData stores the category, raises
 * bit 0x1 and requests a rebind. executeBindings refreshes every bound view whenever bit 0x1 or
 * invalidateAll's bit 0x2 is set.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;

public class ItemBackgroundStoreCategoryBindingImpl extends ItemBackgroundStoreCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps R.id.guideline_ver to slot 6 of the bindings array, after slots 0 to 5, which hold
        // the card, the four previews and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_ver, 6);
    }

    // every bit set: all bindings are dirty until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.FitCardView mboundView0;
    @NonNull
    private final com.base.view.textview.ITextView mboundView5;

    public ItemBackgroundStoreCategoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card, 1 to 4 are the previews, 5 is the section text and 6 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundStoreCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.base.view.textview.ITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.preview1.setTag(null);
        this.preview2.setTag(null);
        this.preview3.setTag(null);
        this.preview4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Together with data's 0x1 this gives the mask 0x3 that
                // executeBindings tests.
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
        // Id 3 is the only variable. It routes to setData, and anything else returns false.
        if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.BackgroundCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.BackgroundCategory Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSectionData = null;
        com.calnodor.art.dorreto.free.base.entities.BackgroundCategory data = mData;

        // A null category leaves dataSectionData null, and that value is still pushed to the text
        // view below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.section
                    dataSectionData = data.getSection();
                }
        }
        // Uses the same mask, so the text and all four previews update together. For example,
        // after setData the value of dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all five
        // adapters run even when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSectionData);
            // The last argument picks the thumbnail slot, from 0 for preview1 up to 3 for
            // preview4.
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindBackgroundThumbnail(this.preview1, data, 0);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindBackgroundThumbnail(this.preview2, data, 1);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindBackgroundThumbnail(this.preview3, data, 2);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindBackgroundThumbnail(this.preview4, data, 3);
        }
    }
}
