/*
 * Implements the background binding: it wires three click callbacks to the listener and shows or
 * hides a card from the view model's isShowNext LiveData. Setters and LiveData changes set bits in
 * mDirtyFlags; executeBindings takes and clears them under a lock and redoes only the work whose
 * bits are set. The LiveData is observed through local field slot 0, which the constructor
 * reserves by passing a field count of 1 to the base class.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.addtext.dorreto.R;

public class ActivityBackgroundBindingImpl extends ActivityBackgroundBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound attributes appear here, at slots 5 to 8; slots 0 to 4 hold the
        // root and the four views bound below.
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.toolbarContainer, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    // listeners
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback40;

    public ActivityBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8; mapBindings fills each from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateLiveDataRegistration(0, ...) for
        // vm.isShowNext.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Bound views carry marker tags from inflation; clearing them after mapping frees the
        // tags.
        this.imBack.setTag(null);
        this.llRootAds.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so later lookups on that view find this instance.
        setRootTag(root);
        // listeners
        mCallback41 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        // Source ids link each callback to a case in _internalCallbackOnClick: mCallback39 (1)
        // goes on imBack, mCallback40 (2) on mboundView2 and mCallback41 (3) on mboundView4.
        mCallback39 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops the all-ones starting value and requests the one-time
                // listener pass; since 0x8 is inside the 0xb mask, the isShowNext read runs too.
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

    /**
     * Id 18 goes to setVm and id 9 to setListener; any other id returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: vm, 6: listener
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so the next pass reads isShowNext from the new
            // view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 18 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings, so a new listener triggers no view
            // updates; callbacks read mListener when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered field, so every change reported for this binding is
            // the isShowNext LiveData.
            return onChangeVmIsShowNext((com.base.entities.livedata.IMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowNext(com.base.entities.livedata.IMutableLiveData<java.lang.Boolean> VmIsShowNext, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting 0x1 makes the base class schedule a rebind that
                    // rereads the value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when no bit in the mask is set or when the view model or its LiveData is
        // null.
        java.lang.Boolean vmIsShowNextGetValue = null;
        synchronized(this) {
            // Copy and clear together under the lock, so bits set by a setter during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.background.BackgroundViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowNext = null;

        // 0xb is 0x8 | 0x2 | 0x1. After setVm alone the bits are 0x2, and 0x2 & 0xb is nonzero, so
        // isShowNext is reread; after setListener alone the bits are 0x4, and 0x4 & 0xb is 0, so
        // nothing here runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isShowNext()
                    vmIsShowNext = vm.isShowNext();
                }
                // Registers on the current LiveData in slot 0 and replaces any earlier one; a null
                // view model leaves vmIsShowNext null, which clears the slot.
                updateLiveDataRegistration(0, vmIsShowNext);


                if (vmIsShowNext != null) {
                    // read vm.isShowNext().getValue()
                    vmIsShowNextGetValue = vmIsShowNext.getValue();
                }
        }
        // Only the invalidateAll pass sets 0x8, so click handlers are attached once; setVm's 0x2
        // alone does not reach here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imBack.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView4.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives a Boolean that may be null together with true; the same mask as the read
            // above keeps the visibility in step with the value just fetched.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView4, vmIsShowNextGetValue, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity listener = mListener;

        // The listener is copied to a local first, so one click sees one listener; if it is null
        // the click does nothing.
        switch(sourceId) {
            case 3: {
                if (listener != null) {
                    // Reached from mboundView4, the card whose visibility follows isShowNext.
                    listener.onNextClicked();
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    // Reached from mboundView2 through mCallback40.
                    listener.onBackgroundStoreClicked();
                }
                break;
            }
            case 1: {
                if (listener != null) {
                    // Reached from imBack through mCallback39.
                    listener.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowNext
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
