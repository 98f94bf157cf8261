/*
 * Locates the RecyclerView, which is the layout root, and stores the view model and listener when
 * they are set, but binds nothing to the views. executeBindings only clears every dirty bit, so no
 * view state here depends on either variable. Neither setter marks anything dirty or requests a
 * rebind.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calnodor.art.dorreto.free.base.BR;

public class FragmentBackgroundStoreCategoryBindingImpl extends FragmentBackgroundStoreCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentBackgroundStoreCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the RecyclerView, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentBackgroundStoreCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // Clears the RecyclerView's tag after mapBindings has put it in slot 0.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Matches the variable ids through BR.vm and BR.listener, and returns false for any other
        // id.
        if (BR.vm == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryViewModel Vm) {
        // Only stores the view model: no bit is set and no rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.detail.category.BGStoreDetailCategoryFragment Listener) {
        this.mListener = Listener;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags; with nothing bound, the pass just ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
