/*
 * Concrete binding for the text color layout. It locates the root LinearLayout and the
 * RecyclerView, clears the root's tag, and stores the view model and listener when they are set.
 * The layout has no bound values, so no LiveData is observed, field changes are never handled, and
 * executeBindings only clears the dirty bits.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.R;

public class FragmentTextColorBindingImpl extends com.calnodor.art.dorreto.free.base.databinding.FragmentTextColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView goes to slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentTextColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTextColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only invalidate flag; hasPendingBindings stays true until the
                // next binding pass clears it.
                mDirtyFlags = 0x4L;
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

    /**
     * Id 18 is the view model and 9 the listener; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit or rebind follows because no view reads it.
     */
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorViewModel Vm) {
        this.mVm = Vm;
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorFragment Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at start, until invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
