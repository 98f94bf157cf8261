/*
 * Binds a background preview screen's views to a BackgroundPreviewViewModel and a
 * BackgroundPreviewFragment through the Android data binding library. Setting vm or listener, or a
 * change in either of the vm's two LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock. It reads the failure
 * flag and the download state only when their bits call for it, and sets visibility for the
 * refresh card, error text, license, download button and crop card. Three click callbacks built in
 * the constructor route by source id to the fragment's refresh, download and crop handlers.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.base.extensions.ViewExtensionsKt;
import com.calnodor.art.addtext.dorreto.R;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewFragment;
import com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel;

/**
 * Implements the click-callback Listener so each of the three OnClickListener objects can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentBackgroundStoreDetailBindingImpl extends FragmentBackgroundStoreDetailBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only imagePreview is located by id, at index 6 of the bindings array. The views at
        // indices 0 to 5 are the ones the data binding library finds through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagePreview, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x10. Bit map: 0x1 is a failure-flag LiveData change, 0x2 a
     * download-state LiveData change, 0x4 vm set, 0x8 listener set and 0x10 a full refresh. Bits
     * from 0x20 up are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentBackgroundStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 7-slot array, indices 0 to 6, so every cast in the private
        // constructor has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBackgroundStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding watches: slot 0 for
        // isLoadPreviewBGFailed and slot 1 for getDownloadState, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (com.base.view.textview.ITextView) bindings[5]
                , (com.base.view.textview.ITextView) bindings[1]
        );
        this.buttonDownload.setTag(null);
        this.license.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // The source ids 1, 2 and 3 passed here are the cases in _internalCallbackOnClick: 1 is
        // refresh, 2 is download and 3 is crop.
        mCallback70 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Runs last so the three callbacks already exist when the first executeBindings, driven by
        // bit 0x10, attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x10 alone is enough because every
            // mask tested in executeBindings (0x15, 0x16, 0x17) includes it, so all values are
            // re-read and the click listeners are reattached.
            mDirtyFlags = 0x10L;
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
        // An unknown id returns false so the caller can tell this binding has no such variable. Id
        // 18 goes to setVm and id 9 goes to setListener.
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel) variable);
        } else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 makes executeBindings re-read both LiveData values from the new vm and
            // re-register slots 0 and 1 to them, or to null when Vm is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewFragment Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x8 appears in no mask in executeBindings, so a new listener redraws nothing;
            // the click callbacks read mListener only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoadPreviewBGFailed((com.base.entities.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDownloadState((com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoadPreviewBGFailed(com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsLoadPreviewBGFailed, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadState(com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState> VmDownloadState, int fieldId) {
        // Same rule as the failure flag, but it sets bit 0x2 for the download state.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the shared flags under the lock, so a change that lands
            // while bindings run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once into a local so the whole pass works on one view model, even if setVm is
        // called meanwhile.
        com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel vm = mVm;
        // visibility of the refresh button and the error text: the failure flag, false when unset
        boolean vmIsLoadPreviewBGFailedGetValueBooleanTrue = false;
        LiveData<Boolean> vmIsLoadPreviewBGFailed = null;
        boolean vmIsLoadPreviewBGFailedGetValueNull = false;
        java.lang.Boolean vmIsLoadPreviewBGFailedGetValue = null;
        // visibility of the license: the failure flag is set and false
        boolean vmIsLoadPreviewBGFailedGetValueBooleanFalse = false;
        LiveData<BackgroundPreviewViewModel.DownloadState> DownloadState = null;
        com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState vmDownloadState = null;
        boolean VmDownloadStateNotDownload = false;
        // visibility of the download button: not downloaded yet and the preview loaded
        boolean vmDownloadStateNotDownloadVmIsLoadPreviewBGFailedGetValueBooleanFalse = false;
        boolean vmDownloadStateSuccess = false;
        boolean vmDownloadStateDownloaded = false;
        // visibility of the crop button: downloaded
        boolean vmDownloadStateSuccessVmDownloadStateDownloaded = false;

        // 0x17 covers 0x1, 0x2, 0x4 and 0x10, meaning any change that can affect either LiveData
        // value.
        if((dirtyFlags & 0x17L) != 0) {

            // 0x15 is 0x1, 0x4 or 0x10. The failure flag is re-read here only when it changed, the
            // vm changed or everything is refreshed. A change to the download state alone skips
            // this and reads the flag in the 0x400 block below.
            if((dirtyFlags & 0x15L) != 0) {

                    // read vm.isLoadPreviewBGFailed()
                    vmIsLoadPreviewBGFailed = null;
                    if (vm != null) {
                        // read vm.isLoadPreviewBGFailed()
                        vmIsLoadPreviewBGFailed = vm.isLoadPreviewBGFailed();
                    }
                // Points slot 0 at the vm's failure LiveData so later changes arrive in
                // onFieldChange case 0. With a null vm the slot is given null.
                updateLiveDataRegistration(0, vmIsLoadPreviewBGFailed);
                    vmIsLoadPreviewBGFailedGetValue = null;
                if (vmIsLoadPreviewBGFailed != null) {
                    // read vm.isLoadPreviewBGFailed().getValue()
                    vmIsLoadPreviewBGFailedGetValue = vmIsLoadPreviewBGFailed.getValue();
                }
                    // The null check guards the later unboxing. The branch bits record the
                    // outcome: 0x100 or 0x1000 for null, 0x80 or 0x800 for non-null.
                    vmIsLoadPreviewBGFailedGetValueNull = (vmIsLoadPreviewBGFailedGetValue) == (null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsLoadPreviewBGFailedGetValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x415L) != 0) {
                    if(vmIsLoadPreviewBGFailedGetValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // read vm.getDownloadState()
            if (vm != null) {
                // Read whenever the 0x17 block runs, because the NotDownload test below also needs
                // the state when only the failure flag changed.
                DownloadState = vm.getDownloadState();
            }
            updateLiveDataRegistration(1, DownloadState);
                vmDownloadState = null;
            if (DownloadState != null) {
                // read vm.downloadState.getValue()
                vmDownloadState = DownloadState.getValue();
            }

            // 0x16 is 0x2, 0x4 or 0x10. Bit 0x40 marks Success and 0x20 marks not-Success, and
            // 0x20 later triggers the Downloaded test.
            if((dirtyFlags & 0x16L) != 0) {
                // read vm.downloadState.getValue() is com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState.Success
                vmDownloadStateSuccess = vmDownloadState instanceof com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState.Success;
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmDownloadStateSuccess) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if((dirtyFlags & 0x17L) != 0) {
                // read vm.downloadState.getValue() is com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState.NotDownload
                VmDownloadStateNotDownload = vmDownloadState instanceof com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState.NotDownload;
                if((dirtyFlags & 0x17L) != 0) {
                    if(VmDownloadStateNotDownload) {
                            // Example: when only the download state changed, the local flags are
                            // 0x2 and the 0x15 block was skipped. Setting 0x400 here is what makes
                            // the block below read the failure flag, which the download button
                            // needs.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Re-reads the failure flag whenever the state is NotDownload, which covers passes where
        // the 0x15 block did not run. In a full pass it repeats the same reads.
        if((dirtyFlags & 0x400L) != 0) {

                // read vm.isLoadPreviewBGFailed()
                vmIsLoadPreviewBGFailed = null;
                if (vm != null) {
                    // read vm.isLoadPreviewBGFailed()
                    vmIsLoadPreviewBGFailed = vm.isLoadPreviewBGFailed();
                }
            updateLiveDataRegistration(0, vmIsLoadPreviewBGFailed);
                vmIsLoadPreviewBGFailedGetValue = null;
            if (vmIsLoadPreviewBGFailed != null) {
                // read vm.isLoadPreviewBGFailed().getValue()
                vmIsLoadPreviewBGFailedGetValue = vmIsLoadPreviewBGFailed.getValue();
            }
                vmIsLoadPreviewBGFailedGetValueNull = (vmIsLoadPreviewBGFailedGetValue) == (null);
            if((dirtyFlags & 0x15L) != 0) {
                if(vmIsLoadPreviewBGFailedGetValueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x415L) != 0) {
                if(vmIsLoadPreviewBGFailedGetValueNull) {
                        dirtyFlags |= 0x1000L;
                }
                else{
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Downloaded is tested only when Success was false (bit 0x20), so the crop condition
        // evaluates Success first and Downloaded only when Success fails.
        if ((dirtyFlags & 0x20L) != 0) {

                // read vm.downloadState.getValue() is com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState.Downloaded
                vmDownloadStateDownloaded = vmDownloadState instanceof com.calnodor.art.dorreto.free.base.ui.store.background.detail.image.BackgroundPreviewViewModel.DownloadState.Downloaded;
        }
        if ((dirtyFlags & 0x16L) != 0) {

                vmDownloadStateSuccessVmDownloadStateDownloaded = vmDownloadStateSuccess ? true : vmDownloadStateDownloaded;
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Unboxes only a non-null value, so a null flag gives false for both derived
                // booleans, this one and the negation below.
                vmIsLoadPreviewBGFailedGetValueBooleanTrue = vmIsLoadPreviewBGFailedGetValueNull ? false : vmIsLoadPreviewBGFailedGetValue;
        }
        if ((dirtyFlags & 0x415L) != 0) {

                vmIsLoadPreviewBGFailedGetValueBooleanFalse = vmIsLoadPreviewBGFailedGetValueNull ? false : !vmIsLoadPreviewBGFailedGetValue;
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // Example: a NotDownload state with the flag false gives true. A null or true
                // flag, or any other state, gives false.
                vmDownloadStateNotDownloadVmIsLoadPreviewBGFailedGetValueBooleanFalse = VmDownloadStateNotDownload ? vmIsLoadPreviewBGFailedGetValueBooleanFalse : false;
        }
        // Only a full refresh attaches the click listeners; the callback objects never change, so
        // later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

                this.buttonDownload.setOnClickListener(mCallback69);
                this.mboundView2.setOnClickListener(mCallback68);
                this.mboundView4.setOnClickListener(mCallback70);
        }

        // Each view update uses the same mask as the value it reads, so a view is touched only
        // when one of its inputs could have changed.
        if((dirtyFlags & 0x17L) != 0) {

            ViewExtensionsKt.setInvisibleView(this.buttonDownload, vmDownloadStateNotDownloadVmIsLoadPreviewBGFailedGetValueBooleanFalse, null);
        }
        if((dirtyFlags & 0x15L) != 0) {

            ViewExtensionsKt.setVisibilityView(this.license, vmIsLoadPreviewBGFailedGetValueBooleanFalse, null);
            ViewExtensionsKt.setVisibilityView(this.mboundView2, vmIsLoadPreviewBGFailedGetValueBooleanTrue, null);
            ViewExtensionsKt.setVisibilityView(this.tvError, vmIsLoadPreviewBGFailedGetValueBooleanTrue, null);
        }
        if((dirtyFlags & 0x16L) != 0) {

            ViewExtensionsKt.setVisibilityView(this.mboundView4, vmDownloadStateSuccessVmDownloadStateDownloaded, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor; an id outside 1 to 3
        // matches no case and does nothing. In every case a null listener drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BackgroundPreviewFragment listener_1 = mListener;
                boolean listenerIsNotNull = (listener_1) != (null);
                if(listenerIsNotNull) {
                    listener_1.onRefreshClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BackgroundPreviewFragment listener_2 = mListener;
                boolean listenerIsNotNull = (listener_2) != (null);
                if(listenerIsNotNull) {
                    listener_2.onDownloadClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BackgroundPreviewFragment listener_3 = mListener;
                boolean listenerIsNotNull = (listener_3) != (null);
                if(listenerIsNotNull) {
                    listener_3.onCropClicked();
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback69;

    /**
     * Each callback is final and assigned once in the constructor: mCallback69 serves the download
     * button, mCallback70 the crop card and mCallback68 the refresh card.
     */
    private final View.OnClickListener mCallback70;

    private final View.OnClickListener mCallback68;
}
