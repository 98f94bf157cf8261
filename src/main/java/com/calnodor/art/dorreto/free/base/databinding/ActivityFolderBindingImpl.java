/*
 * Connects the folder screen's layout to a FolderViewModel and a FolderActivity listener. The
 * setters and the LiveData change handlers set bits in mDirtyFlags and request a rebind, and
 * executeBindings later clears those bits and updates only the views they select. The view model's
 * state LiveData drives the StateView. Its count LiveData drives a formatted item-count text and
 * that text's visibility. A click on the image view goes to the listener's onBackPressed. The
 * dirty bits are 0x1 for a new state value, 0x2 for a new count value, 0x4 for a replaced vm, 0x8
 * for a replaced listener and 0x10 for a full invalidation.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.addtext.dorreto.R;

public class ActivityFolderBindingImpl extends ActivityFolderBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 5 to 8 of the
        // bindings array; slots 0 to 4 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.toolbarContainer, 6);
        sViewsWithIds.put(com.base.R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.frReplace, 8);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final com.base.view.textview.ITextView mboundView2;

    /**
     * The only click callback, with source id 1; it is created once in the constructor and
     * attached to the image view on a full pass.
     */
    private final android.view.View.OnClickListener mCallback36;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, so the highest index read in the private constructor
        // is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9 ,sIncludes, sViewsWithIds));
    }

    private ActivityFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for vm.getState() and slot 1 for vm.getCount(), matching
        // the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.base.view.stateview.StateView) bindings[3]
                , (android.view.View) bindings[6]
                );
        // Clears the tag the binding framework used to locate each bound view once the view has
        // been mapped into its field.
        this.llRootAds.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.base.view.textview.ITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stateView.setTag(null);
        // Associates this binding with the root view, so the framework can return this binding for
        // that view later.
        setRootTag(root);
        // listeners
        mCallback36 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass, so every binding runs once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask tested in executeBindings
                // (0x17, 0x15, 0x16 and 0x10), so a full pass rereads everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the check is locked like
            // every other access to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a layout variable id to its typed setter: 18 goes to setVm and 9 goes to
        // setListener. Any other id returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 5: vm, 6: listener
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.folder.FolderViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.folder.FolderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model makes the next pass
            // re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Reports the vm variable (id 18) as changed to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The click callback reads mListener when the click happens, so the new listener is
            // used from the next click onward.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the state LiveData
        // and 1 is the count LiveData. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((com.base.entities.livedata.ILiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCount((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(com.base.entities.livedata.ILiveData<java.lang.String> Vm_state, int fieldId) {
        // Field id 0 is the whole-value change a LiveData observer reports, so every new state
        // value marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(com.base.entities.livedata.ILiveData<java.lang.Integer> Vm_count, int fieldId) {
        // Same rule as the state handler, but it marks bit 0x2 for the count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a bit set by another thread after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.getCount()
        androidx.lifecycle.LiveData<java.lang.Integer> vmCount = null;
        // vm.getState()
        androidx.lifecycle.LiveData<java.lang.String> vmState = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getCount().getValue()
        java.lang.Integer vmCountGetValue = null;
        // vm.getState().getValue()
        java.lang.String vmStateGetValue = null;
        // vm
        com.calnodor.art.dorreto.free.base.ui.folder.FolderViewModel vm = mVm;
        // vm.getCount().getValue() != 0
        boolean vmCountGetValueNotZero = false;
        java.lang.String vmCountGetValueInt0Getinteger0 = null;

        // 0x17 is the union of the state, count, vm and full-pass bits, so the view model is read
        // only when one of them is set.
        if ((dirtyFlags & 0x17L) != 0) {
            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);

            if ((dirtyFlags & 0x15L) != 0) {
                if (vmJavaLangObjectNull) {
                    // read vm.getState()
                    vmState = vm.getState();
                }
                // Runs even when vm is null, with null as the argument, so the observer on a
                // previous view model's state LiveData is removed.
                updateLiveDataRegistration(0, vmState);

                if (vmState != null) {
                    // read vm.getState().getValue()
                    vmStateGetValue = vmState.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vmJavaLangObjectNull) {
                    // read vm.getCount()
                    vmCount = vm.getCount();
                }
                // Same re-registration for slot 1; a null count LiveData leaves the value null.
                updateLiveDataRegistration(1, vmCount);

                if (vmCount != null) {
                    // read vm.getCount().getValue()
                    vmCountGetValue = vmCount.getValue();
                }

                // items text formatted with vm.getCount().getValue()
                vmCountGetValueInt0Getinteger0 = mboundView2.getResources().getString(com.calnodor.art.dorreto.free.base.R.string.items, vmCountGetValue);
                // The text just above is formatted from the items string with the boxed count,
                // which may be null. safeUnbox turns a null count into 0, so a count of 3 gives
                // true while 0 or null gives false.
                vmCountGetValueNotZero = safeUnbox(vmCountGetValue) != 0;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass, because the callback object never changes and it looks
            // up the listener at click time.
            this.mboundView1.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The count label's text and visibility are touched only when the count, vm or
            // full-pass bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCountGetValueInt0Getinteger0);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView2, vmCountGetValueNotZero, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null view model or a null state value passes null to setDisplayState.
            com.base.extensions.ViewExtensionsKt.setDisplayState(this.stateView, vmStateGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // sourceId is not checked because this binding creates a single callback; with a null
        // listener the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onBackPressed();
        }
    }
}
