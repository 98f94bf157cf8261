/*
 * Binds a StateView that wraps a RecyclerView to a BackgroundViewModel, passing the view model's
 * String state LiveData to setDisplayState on the StateView. The LiveData is observed in slot 0,
 * and a change sets bit 0x1. The view model setter sets 0x2 and the constructor's full invalidate
 * sets 0x8; executeBindings reacts to any of them through the 0xb mask. The BackgroundFragment
 * given as the listener is only stored in adapter and never triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.extensions.ViewExtensionsKt;
import com.base.view.stateview.StateView;

import app.background4.BackgroundFragment;
import app.background4.BackgroundViewModel;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class StateRecyclerBinding extends RecyclerStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it fills slot 1 of the two-slot array;
        // slot 0 is the tagged StateView root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public StateRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StateRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the state LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (StateView) bindings[0]
            );
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all bits to the full-invalidate bit alone, which the 0xb mask in
                // executeBindings includes.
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
        // BR.vm and BR.listener are the only ids accepted here; anything else returns false.
        if (BR.vm == variableId) {
            setStateModel((BackgroundViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setModel((BackgroundFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(@Nullable BackgroundViewModel StateModel) {
        this.stateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setModel(@Nullable BackgroundFragment Model) {
        // Only stored: there is no dirty bit or rebind, and executeBindings does not read adapter.
        this.adapter = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot returns false.
                return onChangeLiveData((com.base.livedata.ILiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(com.base.livedata.ILiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the state bit and asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSourceStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateSourceState = null;
        BackgroundViewModel stateModel = this.stateModel;

        if ((dirtyFlags & 0xbL) != 0) {
                if (stateModel != null) {
                    // read stateModel.state
                    stateSourceState = stateModel.getState();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null, so a replaced view model stops causing rebinds.
                updateLiveDataRegistration(0, stateSourceState);


                if (stateSourceState != null) {
                    // read stateModel.state.getValue()
                    stateSourceStateGetValue = stateSourceState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model, no LiveData or no value yet, setDisplayState receives null.
            ViewExtensionsKt.setDisplayState(
                this.stateView, stateSourceStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel.state
        flag 1 (0x2L): stateModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
