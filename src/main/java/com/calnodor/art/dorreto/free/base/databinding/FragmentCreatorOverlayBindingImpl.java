/*
 * Binds the overlay layout so that a ProgressBar's visibility follows the loading flag of an
 * OverlayViewModel. setVm stores the model, sets its dirty bit and schedules a rebind.
 * executeBindings then reads vm.isLoadingData(), registers this binding as an observer of that
 * LiveData in slot 0, and passes its current value to setVisibilityView. When that LiveData
 * changes later, onFieldChange sets the loading bit so the next bind repeats the read. The
 * listener is only stored.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay.OverlayFragment;

public class FragmentCreatorOverlayBindingImpl extends FragmentCreatorOverlayBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the mapBindings array is the RecyclerView, found by its id. Slots 0 and 1 hold
        // the root LinearLayout and the ProgressBar, so the array has 3 slots.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentCreatorOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that isLoadingData uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set. Since 0x8 & 0xb is non-zero, the first bind reads the model
        // even while vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay.OverlayViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((OverlayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay.OverlayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit. Because 0x2 & 0xb is non-zero, the next executeBindings reads
            // isLoadingData again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells any property callbacks added to this binding that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable OverlayFragment Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot returns false and causes no
                // rebind.
                return onChangeVmIsLoadingData((com.base.entities.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoadingData(com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsLoadingData, int fieldId) {
        switch (fieldId) {
            // Only a fieldId of 0 sets the loading bit and returns true. Any other fieldId is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // bind then sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsLoadingDataGet = null;
        com.base.entities.livedata.ILiveData<java.lang.Boolean> vmIsLoadingData = null;
        com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay.OverlayViewModel vm = mVm;

        // The mask 0xb covers 0x1, 0x2 and 0x8. For example, a setVm call alone leaves the flags
        // at 0x2, and 0x2 & 0xb = 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read Vm.isLoadingData()
                    vmIsLoadingData = vm.isLoadingData();
                }
                // This runs even when vm is null. Passing a null LiveData drops the observer left
                // from an earlier model, so that model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmIsLoadingData);


                if (vmIsLoadingData != null) {
                    // read Vm.isLoadingData().getValue()
                    vmIsLoadingDataGet = vmIsLoadingData.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value is null whenever vm or its LiveData is null, and it is passed on unchanged
            // in that case.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView1, vmIsLoadingDataGet, null);
        }
    }
    // 0x1L: vm.isLoadingData(), 0x2L: vm, 0x8L: invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
