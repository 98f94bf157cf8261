/*
 * Concrete binding for the palette selection layout. It maps three views: the root LinearLayout,
 * the palette view and the color list. It accepts only the view model variable and stores it
 * without scheduling work. With no observed values, onFieldChange always returns false and
 * executeBindings only clears the dirty bits set by invalidateAll.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.addtext.dorreto.R;

public class FragmentTextColorPaletteSelectionBindingImpl extends com.calnodor.art.dorreto.free.base.databinding.FragmentTextColorPaletteSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The palette view takes slot 1 and the color list slot 2, and the root is slot 0.
        sViewsWithIds.put(R.id.createPaletteView, 1);
        sViewsWithIds.put(R.id.recyclerViewListColor, 2);
    }

    public FragmentTextColorPaletteSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTextColorPaletteSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 1 comes before slot 0 here.
        super(bindingComponent, root, 0
            , (com.calnodor.art.dorreto.free.base.view.CreateCustomColorPaletteView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only invalidate bit, since this layout has one variable and nothing
                // observed.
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

    /**
     * Only id 18 is recognized; id 9 and any other id return false because this layout has no
     * listener variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.selection.SelectColorPaletteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit or rebind follows because no view reads it.
     */
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.selection.SelectColorPaletteViewModel Vm) {
        this.mVm = Vm;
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
     * Starts with all bits set until invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
