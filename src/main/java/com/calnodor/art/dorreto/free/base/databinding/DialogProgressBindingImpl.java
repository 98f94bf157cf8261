/*
 * Binds a layout whose only bound view is its FrameLayout root, with no variables, listeners or
 * expressions. The constructor clears that view's tag and calls invalidateAll. executeBindings
 * then only resets the dirty flag, so hasPendingBindings is true from construction until the first
 * pass has run.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DialogProgressBindingImpl extends DialogProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public DialogProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means the bindings array holds only the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
        );
        final android.widget.FrameLayout mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0 = mboundView0;
        // Clears the marker tag that was used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a pass, which does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding defines, and it stands for a full invalidation.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // Nothing is stored, and true is returned whatever variableId is passed.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    private final android.widget.FrameLayout mboundView0;
}
