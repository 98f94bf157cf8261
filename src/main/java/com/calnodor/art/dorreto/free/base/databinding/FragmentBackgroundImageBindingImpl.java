/*
 * Binds the image-background layout so that its root state view shows the display state held in
 * the view model's live state string. The constructor resolves the views and marks a full rebind.
 * setVm sets flag 1, and a change in the observed live value sets flag 0 through onFieldChange.
 * executeBindings takes and clears these flags under the lock, registers on the current live value
 * and passes its string to setDisplayState. The listener is only stored.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.addtext.dorreto.R;

public class FragmentBackgroundImageBindingImpl extends FragmentBackgroundImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view takes slot 1. The state view is the root and takes slot 0, so two
        // slots are mapped.
        sViewsWithIds.put(R.id.rv_image_background, 1);
    }

    public FragmentBackgroundImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBackgroundImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the state live value, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.base.view.stateview.StateView) bindings[0]
            );
        // Only the state view's tag is cleared, since it is also the root; setRootTag then links
        // that root back to this binding.
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag 3, which the 0xb mask matches, so the next pass binds
                // the state again.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 9 are vm and listener. Other ids return false.
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.background.image.ImageViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.background.image.ImageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.background.image.ImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 makes executeBindings fetch state from the new model and move the observer to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.background.image.ImageFragment Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((com.base.entities.livedata.IMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(com.base.entities.livedata.IMutableLiveData<java.lang.String> VmState, int fieldId) {
        // Only a whole-value change (field id 0) sets flag 0 and asks for a rebind. Other ids
        // return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a change that arrives during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmState = null;
        com.calnodor.art.dorreto.free.base.ui.background.image.ImageViewModel vm = mVm;
        java.lang.String vmStateGetValue = null;

        // 0xb selects flags 0, 1 and 3. The listener flag on its own gives 0x4 & 0xb = 0, so
        // setting only the listener changes nothing.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                // This is called even when vm is null, so a previously watched live value is
                // unregistered.
                updateLiveDataRegistration(0, vmState);


                if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateGetValue = vmState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null vm or an unset live value, the string passed here is null.
            com.base.extensions.ViewExtensionsKt.setDisplayState(this.stateView, vmStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
