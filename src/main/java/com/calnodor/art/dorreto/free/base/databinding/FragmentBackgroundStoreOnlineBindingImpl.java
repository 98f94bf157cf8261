/*
 * Keeps a state view in step with the text state that a background-store view model exposes, and
 * gives the fragment the list view. Setting the view model, or a change in its watched state
 * object, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, watches the current state object again and passes its value to the state view. The
 * listener is only stored and sets no bits.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;

public class FragmentBackgroundStoreOnlineBindingImpl extends FragmentBackgroundStoreOnlineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentBackgroundStoreOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 2 holds the root state view at index 0 and the list at index 1, the index
        // given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBackgroundStoreOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings uses slot 0 for the view model's state
        // object.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.base.view.stateview.StateView) bindings[0]
            );
        // Clears the tag that mapBindings read to find the root before setRootTag ties this
        // binding to that view.
        this.stateView.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidate bit, so the first pass binds the state view even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 alone still matches
                // the 0xb mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last pass took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to the view model and id 9 to the listener, and any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new view model, null included, makes the next
            // pass read its state again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineFragment Listener) {
        // The reference is only stored: no bit is set and no rebind is requested, so this call
        // alone starts no pass.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object, the one registered by updateLiveDataRegistration(0,
        // …); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((com.base.entities.livedata.ILiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(com.base.entities.livedata.ILiveData<java.lang.String> VmState, int fieldId) {
        // Only fieldId 0 marks the state dirty; true tells the caller that a rebind is needed, and
        // other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineViewModel vm = mVm;
        // read vm.state
        java.lang.String vmStateGetValue = null;
        // 0xb is 0x8 | 0x2 | 0x1, so a full invalidate, a new view model or a state change each
        // leads here; for example, flags 0x2 & 0xb give 0x2, which is not zero.
        if ((dirtyFlags & 0xbL) != 0) {
                // read vm != null ? vm.state : null
                com.base.entities.livedata.ILiveData<java.lang.String> vmState = null;

                if (vm != null) {
                    vmState = vm.getState();
                }
                // Points slot 0 at the current state object so its later changes arrive through
                // onFieldChange; when vm or its state is null, the slot is given null.
                updateLiveDataRegistration(0, vmState);

                if (vmState != null) {
                    vmStateGetValue = vmState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no state object, the state view receives null.
            com.base.extensions.ViewExtensionsKt.setDisplayState(this.stateView, vmStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
