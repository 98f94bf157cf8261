/*
 * Binds the ornament item layout to an ItemViewModel and an ItemFragment listener. Its root is a
 * LinearLayout holding a RecyclerView. The constructor picks both views out of the inflated root
 * and then invalidates, so a bind is scheduled. setVariable routes each variable by its id to one
 * of the two setters. No expression in the layout reads either variable, so executeBindings only
 * clears the dirty flags.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item.ItemFragment;

public class FragmentCreatorOrnamentItemBindingImpl extends FragmentCreatorOrnamentItemBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored at slot 1 of the array that mapBindings
        // builds. Slot 0 is the root LinearLayout, which is why the constructor below asks for an
        // array of size 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentCreatorOrnamentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorOrnamentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the single invalidateAll bit, so
        // hasPendingBindings stays true until the first bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 18 goes to setVm and id 9 to setListener. A null value passes the cast, while a
            // value of any other type throws ClassCastException.
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item.ItemViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((ItemFragment) variable);
        }
        else {
            // For any other id the binding is left untouched and false is returned, so the caller
            // can tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item.ItemViewModel Vm) {
        // Only the reference is kept. No dirty bit is set and no rebind is requested, because
        // nothing in this layout depends on vm.
        this.mVm = Vm;
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.item.ItemFragment Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is ever registered
        // and there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true from the moment the object exists
     * until executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
