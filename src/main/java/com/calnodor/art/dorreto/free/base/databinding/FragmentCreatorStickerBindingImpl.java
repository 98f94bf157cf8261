/*
 * Binds the sticker layout to a StickerViewModel and a StickerFragment listener without any bound
 * expressions. The constructor picks out the root LinearLayout and the RecyclerView, then
 * schedules a bind that only clears the dirty flags. setVariable accepts the two variables by
 * their ids. The setters only keep the references, which code can read back through the getters.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker.StickerFragment;

public class FragmentCreatorStickerBindingImpl extends FragmentCreatorStickerBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView id to slot 1. Slot 0 of the two-slot array is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentCreatorStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the 0x4 bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding ever sets. After invalidateAll,
                // hasPendingBindings reports true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: vm, 6: listener
        if (18 == variableId) {
            // A null vm passes the cast and is stored, while a value of another type throws
            // ClassCastException.
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker.StickerViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((StickerFragment) variable);
        }
        else {
            // Any id other than 18 or 9 leaves both variables unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker.StickerViewModel Vm) {
        // No dirty bit is set and no rebind is requested, because no expression in this layout
        // reads vm.
        this.mVm = Vm;
    }
    public void setListener(@Nullable StickerFragment Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
