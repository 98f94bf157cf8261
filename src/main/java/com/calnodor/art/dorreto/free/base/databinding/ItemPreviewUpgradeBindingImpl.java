/*
 * Shows the text of an UpgradeItem in an ITextView inside a LinearLayout root. setData stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it reads data.getData() and
 * passes the result to TextViewBindingAdapter.setText, so a null item leads to setText with null.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemPreviewUpgradeBindingImpl extends ItemPreviewUpgradeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.base.view.textview.ITextView mboundView1;

    public ItemPreviewUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects two bound views: the root layout at slot 0 and the text view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPreviewUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 so the next pass writes the text even if setData was
                // never called.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false.
        if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.UpgradeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.calnodor.art.dorreto.free.base.entities.UpgradeItem Data) {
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
        // data
        com.calnodor.art.dorreto.free.base.entities.UpgradeItem data = mData;
        // data.getData()
        java.lang.String dataGetData = null;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // Mask 0x3 covers the data bit and the invalidate bit. Example: setData(item) leaves a
        // snapshot of 0x1, and 0x1 & 0x3 is nonzero, so the text is read; a snapshot of 0 skips
        // both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            // A null item skips the read and leaves dataGetData null, which the next block still
            // passes to setText.
            if (dataJavaLangObjectNull) {

                dataGetData = data.getData();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataGetData);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
