/*
 * Binds two seek bars, skHorizontal and skVertical, to the view model's horizontal and vertical
 * progress LiveData values, and shows 50 when a value is null. Setting the view model, or a change
 * in either observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the seek bars whose bits are
 * set. LiveData slot 0 holds the horizontal progress and slot 1 the vertical, and onFieldChange
 * maps those slots back to dirty bits 0x1 and 0x2. The listener variable is only stored.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.R;

public class FragmentBackgroundPerspectiveBindingImpl extends FragmentBackgroundPerspectiveBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that take no binding expression to fixed slots in the bindings
        // array: tv to 3, tv2 to 4 and guideline to 5. mapBindings fills slots 0 to 2 (the root
        // and the two seek bars) from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBackgroundPerspectiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 6 slots, indices 0 to 5, which
        // the private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBackgroundPerspectiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching LiveData slots 0 and 1
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
                , (com.base.view.textview.ITextView) bindings[3]
                , (com.base.view.textview.ITextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the three views that take binding expressions, after mapBindings has
        // put them in their slots.
        this.mboundView0.setTag(null);
        this.skHorizontal.setTag(null);
        this.skVertical.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the view model and sets both
        // seek bars. Without it, they keep their layout values until something changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 0x10 lies in both masks 0x15 and
            // 0x16, so both branches of executeBindings run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all bit from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 18 and 9, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundViewModel) variable);
        } else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundViewModel Vm) {
        // Setting the view model, even to null, marks bit 0x4, which lies in both 0x15 and 0x16,
        // so both seek bars are re-read. With a null vm, both show 50.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is horizontal and 1 is
        // vertical. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeVmCurrentProgressHorizontal((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
            }
            case 1: {
                return onChangeVmCurrentProgressVertical((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmCurrentProgressHorizontal(com.base.entities.livedata.ILiveData<java.lang.Integer> VmCurrentProgressHorizontal, int fieldId) {
        // Only field id 0 marks the value as changed. Returning true tells the base class a rebind
        // is needed, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCurrentProgressVertical(com.base.entities.livedata.ILiveData<java.lang.Integer> VmCurrentProgressVertical, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment Listener) {
        // Only stores the fragment: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mListener = Listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while bindings run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurrentProgressHorizontalGetValue = null;
        java.lang.Integer vmCurrentProgressVerticalGetValue = null;
        boolean vmCurrentProgressVerticalGetValueNull = false;
        java.lang.Integer vmCurrentProgressHorizontalGetValueGetValue = null;
        boolean vmCurrentProgressHorizontalGetValueGetValueNull = false;
        int vmCurrentProgressHorizontalGetValueGet = 0;
        int vmCurrentProgressVerticalGetValueGet = 0;
        com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundViewModel vm = mVm;

        // Example: a horizontal change sets 0x1, and 0x1 & 0x15 = 0x1 runs this block. Meanwhile
        // 0x1 & 0x16 = 0 skips the vertical block, so only skHorizontal is updated.
        if ((dirtyFlags & 0x15L) != 0) {

            if (vm != null) {
                // read vm.currentProgressHorizontal
                vmCurrentProgressHorizontalGetValue = vm.getCurrentProgressHorizontal();
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when vm is null, so
            // later value changes reach onFieldChange.
            updateLiveDataRegistration(0, vmCurrentProgressHorizontalGetValue);


            // A null vm, a null LiveData or a null value all leave the value null, and the
            // progress then falls back to 50. A stored 0 stays 0.
            if (vmCurrentProgressHorizontalGetValue != null) {
                // read vm.currentProgressHorizontal.getValue()
                vmCurrentProgressHorizontalGetValueGetValue = vmCurrentProgressHorizontalGetValue.getValue();
            }


            // read vm.currentProgressHorizontal.getValue() == null
            vmCurrentProgressHorizontalGetValueGetValueNull = (vmCurrentProgressHorizontalGetValueGetValue)==(null);
            if((dirtyFlags & 0x15L) != 0) {
                if(vmCurrentProgressHorizontalGetValueGetValueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read vm.currentProgressHorizontal.getValue() == null ? 50 : vm.currentProgressHorizontal.getValue()
            vmCurrentProgressHorizontalGetValueGet = ((vmCurrentProgressHorizontalGetValueGetValueNull) ? (50) : (vmCurrentProgressHorizontalGetValueGetValue));
        }
        // Example: a vertical change sets 0x2, and 0x2 & 0x16 = 0x2 runs this block. The
        // horizontal one was skipped, since 0x2 & 0x15 = 0.
        if ((dirtyFlags & 0x16L) != 0) {

            // The local declared for the horizontal LiveData is reused here for the vertical one,
            // after the horizontal block has finished with it.
            if (vm != null) {
                // read vm.currentProgressVertical
                vmCurrentProgressHorizontalGetValue = vm.getCurrentProgressVertical();
            }
            // Slot 1 tracks the vertical LiveData in the same way slot 0 tracks the horizontal
            // one.
            updateLiveDataRegistration(1, vmCurrentProgressHorizontalGetValue);


            // As with the horizontal value, any null along the way gives progress 50.
            if (vmCurrentProgressHorizontalGetValue != null) {
                // read vm.currentProgressVertical.getValue()
                vmCurrentProgressVerticalGetValue = vmCurrentProgressHorizontalGetValue.getValue();
            }


            // read vm.currentProgressVertical.getValue() == null
            vmCurrentProgressVerticalGetValueNull = (vmCurrentProgressVerticalGetValue)==(null);
            if((dirtyFlags & 0x16L) != 0) {
                if(vmCurrentProgressVerticalGetValueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read vm.currentProgressVertical.getValue() == null ? 50 : vm.currentProgressVertical.getValue()
            vmCurrentProgressVerticalGetValueGet = ((vmCurrentProgressVerticalGetValueNull) ? (50) : (vmCurrentProgressVerticalGetValue));
        }
        // The views are written only after both values are computed, using the same masks, so a
        // pass that is dirty only in 0x2 leaves skHorizontal untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            SeekBarBindingAdapter.setProgress(this.skHorizontal, vmCurrentProgressHorizontalGetValueGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            SeekBarBindingAdapter.setProgress(this.skVertical, vmCurrentProgressVerticalGetValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bits:
        0x1L: vm.currentProgressHorizontal
        0x2L: vm.currentProgressVertical
        0x4L: vm
        0x10L: all
        0x20L / 0x40L: vm.currentProgressVertical value present / null
        0x80L / 0x100L: vm.currentProgressHorizontal value present / null
    */
}
