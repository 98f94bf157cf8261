/*
 * Binds the ornament layout, finding its RecyclerView by view id and its root LinearLayout by
 * binding tag. setVm and setListener only store their values. executeBindings reads neither value
 * and only clears the pending flags. As a result hasPendingBindings reports true from construction
 * or invalidateAll until the first pass runs.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;

public class FragmentCreatorOrnamentBindingImpl extends FragmentCreatorOrnamentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView's view id to slot 1, so mapBindings puts it in bindings[1].
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreatorOrnamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorOrnamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the RecyclerView is located through sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests this bit; it only keeps hasPendingBindings true
                // until the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.DecoratorViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.DecoratorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.DecoratorViewModel Vm) {
        // Stored for getVm only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.DecoratorFragment Listener) {
        // Stored for getListener only; no dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole pass, since no view depends on vm or listener.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 vm, 0x2 listener, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
