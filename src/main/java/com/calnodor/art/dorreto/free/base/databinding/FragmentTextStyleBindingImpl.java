/*
 * Ties the text style layout's root LinearLayout and recycler view to this binding, but pushes no
 * data into them. It passes 0 observed fields, onFieldChange always returns false, the vm and
 * listener setters only store their values, and executeBindings only clears the dirty flags.
 * Because of this, a binding pass after construction just empties mDirtyFlags, which is what
 * hasPendingBindings checks.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;

public class FragmentTextStyleBindingImpl extends FragmentTextStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view id comes from com.base.R, and it lands in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTextStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is now held in llRootView, so its tag is cleared before setRootTag links the
        // root to this binding.
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is any non-zero bit; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // Ids other than 18 or 9 return false, so a caller learns the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 5 is the id of "vm", 6 the id of "listener"
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.TextStyleViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.TextStyleFragment) variable);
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
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.TextStyleFragment Listener) {

        this.mListener = Listener;
    }
    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.TextStyleViewModel Vm) {

        // Stores the value without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
