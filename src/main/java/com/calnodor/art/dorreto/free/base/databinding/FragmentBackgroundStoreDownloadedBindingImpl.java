/*
 * Keeps a StateView in step with the string state LiveData of a BGStoreDownloadedViewModel. setVm
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, points slot 0 at vm.getState() and passes its current value to
 * ViewExtensionsKt.setDisplayState. The listener is stored but no view reads it.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.base.R;
import com.base.extensions.ViewExtensionsKt;

public class FragmentBackgroundStoreDownloadedBindingImpl extends FragmentBackgroundStoreDownloadedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is located by id, at slot 1; slot 0 holds the StateView passed to the
        // base class.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Bits: 0x1 means the state LiveData changed, 0x2 means vm was set and 0x8 is a full refresh.
     * The flags start all-set until invalidateAll narrows them.
     */
    private long mDirtyFlags = -1L;

    public FragmentBackgroundStoreDownloadedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for stateView and 1 for recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBackgroundStoreDownloadedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, the vm's state, which executeBindings registers as slot 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.base.view.stateview.StateView) bindings[0]
        );
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xb mask in executeBindings, so a full refresh re-reads the
            // state.
            mDirtyFlags = 0x8L;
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
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded.BGStoreDownloadedViewModel) variable);
        } else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded.BGStoreDownloadedFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded.BGStoreDownloadedViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded.BGStoreDownloadedFragment Listener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, because no
        // binding expression reads it.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((com.base.entities.livedata.ILiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(com.base.entities.livedata.ILiveData<java.lang.String> VmState, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports that a rebind is needed; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.store.background.list.downloaded.BGStoreDownloadedViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmState = null;
        java.lang.String vmStateGetValue = null;

        // 0xb covers 0x1, 0x2 and 0x8. Example: setVm(null) sets 0x2, vmState stays null, slot 0
        // is given null and setDisplayState receives null.
        if ((dirtyFlags & 0xbL) != 0) {



                // read vm.getState()
                vmState = null;
                if (vm != null) {
                    // read vm.getState()
                    vmState = vm.getState();
                }
            updateLiveDataRegistration(0, vmState);



            if (vmState != null) {
                // read vm.getState().getValue()
                vmStateGetValue = vmState.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value is passed as read, so null reaches setDisplayState whenever the vm, its
            // LiveData or the value itself is null.
            ViewExtensionsKt.setDisplayState(this.stateView, vmStateGetValue);
        }
    }
}
