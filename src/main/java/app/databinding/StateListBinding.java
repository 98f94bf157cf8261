/*
 * Binds a StateView wrapping a recycler view and shows whatever string the view model's state
 * LiveData holds. setStateViewModel stores the view model and sets 0x2, and invalidateAll sets
 * 0x8. A change in the observed LiveData arrives through onFieldChange and sets 0x1. On any of
 * these (mask 0xb), executeBindings re-registers the LiveData as local field 0 and passes its
 * current value to setDisplayState. The fragment given through setViewModel is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;

import app.model.BackgroundStoreFragment;
import app.model.BackgroundStoreViewModel;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class StateListBinding extends StateViewBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id map passed to mapBindings: the recycler view goes in slot 1, while the state view in slot
     * 0 comes from its binding tag.
     */
    private static final SparseIntArray setModel = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        setModel.put(R.id.recyclerView, 1);
    }

    public StateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, setModel));
    }

    private StateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the state LiveData.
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setStateViewModel((BackgroundStoreViewModel) variable);
        } else if (BR.listener == variableId) {
            setViewModel((BackgroundStoreFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BackgroundStoreFragment viewModel) {
        this.viewModel = viewModel;
    }

    public void setStateViewModel(BackgroundStoreViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Field id 0 is a change in the LiveData's value; setting 0x1 makes the next executeBindings
     * push the new string.
     */
    private boolean onStateTextChanged(ILiveData<String> stateViewModelStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered, so any other index returns false and triggers
                // no rebind.
                return onStateTextChanged((ILiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // stateViewModel
        BackgroundStoreViewModel stateViewModel = this.stateViewModel;
        // stateViewModel.stateLiveData
        MutableLiveData stateViewModelStateLiveData = null;
        // stateViewModel.stateLiveData.getValue()
        String stateViewModelStateLiveDataGetValue = null;

        // Mask 0xb is 0x8 | 0x2 | 0x1. For example, a new view model (0x2) swaps the observed
        // LiveData and refreshes the display.
        if ((dirtyFlags & 0xbL) != 0) {

            if (stateViewModel != null) {
                // read stateViewModel.stateLiveData
                stateViewModelStateLiveData = stateViewModel.getStateLiveData();
            }
            // Called even when the LiveData is null, so switching to a null view model stops
            // observing the previous one.
            updateLiveDataRegistration(0, stateViewModelStateLiveData);


            if (stateViewModelStateLiveData != null) {
                // read stateViewModel.stateLiveData.getValue()
                stateViewModelStateLiveDataGetValue = (String) stateViewModelStateLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or LiveData, null is passed as the state string.
            ViewExtensionsKt.setDisplayState(this.stateView, stateViewModelStateLiveDataGetValue);
        }
    }
}
