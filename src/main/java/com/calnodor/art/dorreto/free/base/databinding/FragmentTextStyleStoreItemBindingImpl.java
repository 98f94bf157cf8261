/*
 * Ties the store item layout's root FrameLayout and recycler view to this binding without pushing
 * any values into them. No fields are observed, onFieldChange always returns false, setVm only
 * stores the model, and executeBindings only clears the dirty flags. The constructor's
 * invalidateAll makes hasPendingBindings true until the first pass runs.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;
import com.calnodor.art.dorreto.free.base.BR;

public class FragmentTextStyleStoreItemBindingImpl extends FragmentTextStyleStoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view id comes from com.base.R and maps to slot 1; the root occupies slot 0.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * The root is kept privately here, since the abstract class exposes only the recycler view.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextStyleStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTextStyleStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is just a non-zero marker, so a pass is pending until executeBindings zeroes
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false.
        boolean variableSet = true;
        // 5 is the id of "vm"
        if (BR.vm == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.item.ValneLiaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.item.ValneLiaItemViewModel Vm) {

        // No dirty bit or rebind follows, because executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        // The pass consists only of clearing the flags, which makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
