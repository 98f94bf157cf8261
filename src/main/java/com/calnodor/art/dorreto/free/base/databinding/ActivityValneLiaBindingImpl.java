/*
 * Binds the activity_font_store layout to a ValneLiaViewModel and a ValneLiaActivity listener. The
 * view model's isLoadFontError LiveData decides which of two linear layouts is shown, and three
 * click callbacks send back, done and reload taps to the listener. The setters and the LiveData
 * change handler set bits in mDirtyFlags and request a rebind. executeBindings then clears those
 * bits under the lock and applies only the branches they select. The bits are 0x1 for a new error
 * value, 0x2 for a replaced vm, 0x4 for a replaced listener and 0x8 for a full invalidation.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.addtext.dorreto.R;

public class ActivityValneLiaBindingImpl extends ActivityValneLiaBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 9; slots 0 to 5 are filled from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.toolbarContainer, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final android.widget.ImageView mboundView2;

    private final android.widget.LinearLayout mboundView3;

    private final android.widget.LinearLayout mboundView4;

    /**
     * The three callbacks differ only in source id, which _internalCallbackOnClick switches on:
     * mCallback88 carries 1 (back), mCallback89 carries 2 (done) and mCallback90 carries 3
     * (reload).
     */
    private final android.view.View.OnClickListener mCallback89;

    private final android.view.View.OnClickListener mCallback88;

    private final android.view.View.OnClickListener mCallback90;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityValneLiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, enough for the highest index, 9, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10 ,sIncludes, sViewsWithIds));
    }

    private ActivityValneLiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isLoadFontError.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (android.view.View) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
                );
        // Clears the tags the framework used to locate the bound views once they have been mapped
        // into fields.
        this.buttonReload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with only the full-pass bit set, so listeners get attached and
        // the error state is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xb mask and is the only bit that attaches the click
                // listeners.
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
        // Variable id 18 goes to setVm and 9 goes to setListener; any other id returns false.
        boolean variableSet = true;
        // 5: vm, 6: listener
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in 0xb, so the new view model's LiveData is registered and its value is
            // reapplied on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Clicks read mListener when they happen, so the new listener applies from the next
            // click onward.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoadFontError((com.base.entities.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoadFontError(com.base.entities.livedata.ILiveData<java.lang.Boolean> Vm_isLoadFontError, int fieldId) {
        // Field id 0 is the whole-value change reported for a LiveData update, and it marks bit
        // 0x1.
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
            // Reading and clearing happen under one lock, so updates arriving during the pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isLoadFontError()
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoadFontError = null;
        // vm
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaViewModel vm = mVm;
        // vm.isLoadFontError().getValue()
        java.lang.Boolean vmIsLoadFontErrorGetValue = null;
        // vm.isLoadFontError().getValue() == null
        boolean vmIsLoadFontErrorGetValueJavaLangObjectNull = false;
        // !vm.isLoadFontError().getValue()
        boolean vmIsLoadFontErrorGetValueNot = false;
        // vm.isLoadFontError().getValue(), false when null
        boolean vmIsLoadFontErrorGetValueFalse = false;

        // 0xb covers a value change, a vm change and a full pass.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.isLoadFontError()
                vmIsLoadFontError = vm.isLoadFontError();
            }
            // Called even when vm is null, so the previous view model's LiveData stops being
            // observed.
            updateLiveDataRegistration(0, vmIsLoadFontError);

            if (vmIsLoadFontError != null) {
                // read vm.isLoadFontError().getValue()
                vmIsLoadFontErrorGetValue = vmIsLoadFontError.getValue();
            }

            // read vm.isLoadFontError().getValue() == null
            vmIsLoadFontErrorGetValueJavaLangObjectNull = (vmIsLoadFontErrorGetValue) == (null);
            dirtyFlags |= vmIsLoadFontErrorGetValueJavaLangObjectNull ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The value is unboxed only when it is non-null, which avoids a NullPointerException.
            // A null value leaves the flag false, so null is treated like no error.
            if (!vmIsLoadFontErrorGetValueJavaLangObjectNull) {
                vmIsLoadFontErrorGetValueFalse = vmIsLoadFontErrorGetValue;
            }
            // read !vm.isLoadFontError().getValue()
            vmIsLoadFontErrorGetValueNot = !vmIsLoadFontErrorGetValueFalse;
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass, because the callback objects never change.
            this.buttonReload.setOnClickListener(mCallback90);
            this.mboundView1.setOnClickListener(mCallback88);
            this.mboundView2.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The two layouts get opposite flags: with an error value of true, mboundView3 gets
            // false and mboundView4 gets true; with false or null, the reverse.
            com.base.extensions.ViewExtensionsKt.setInvisibleView(this.mboundView3, vmIsLoadFontErrorGetValueNot, null);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView4, vmIsLoadFontErrorGetValueFalse, null);

        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // sourceId is the id given when the callback was created: 1 is back on mboundView1, 2 is
        // done on mboundView2 and 3 is reload on buttonReload. With a null listener, each case
        // ignores the click.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBackPressed();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onDoneClicked();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.reload();
                }
                break;
            }
        }
    }
}
