/*
 * Keeps the bitmap editor's views in step with its view model and listener. Setters and live-data
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits
 * under a lock and redoes only the blocks whose inputs changed. The LiveData from vm.isUseColor()
 * is watched as local field 0, so a new value comes back through onFieldChange and updates
 * itemColor and mboundView2. Clicks on the three rows reach _internalCallbackOnClick with source
 * id 1, 2 or 3, which forwards to the current listener.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreatorBitmapEditorBindingImpl extends FragmentCreatorBitmapEditorBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView2;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FragmentCreatorBitmapEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids or included layouts are mapped, so all 4 views (indices 0 to 3) are found by
        // their binding tags; index 1 becomes itemColor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorBitmapEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used later for the observed isUseColor LiveData.
        super(bindingComponent, root, 1
            , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.itemColor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // Source ids: mCallback42 is 1, mCallback43 is 2, mCallback44 is 3. executeBindings puts
        // id 1 on itemColor, 2 on mboundView2 and 3 on mboundView3.
        mCallback44 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // The constructor's call replaces the all-ones start value of mDirtyFlags with 0x8. The
        // first pass therefore attaches the listeners and, because 0x8 is inside mask 0xb, also
        // reads vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; 0x8 alone still makes
                // every block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 18 and 9 are the ids of vm and listener. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in mask 0xb, so the next pass rereads vm.isUseColor() and moves the
            // observation to the new model's LiveData. Passing null drops the registration.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 18 for the vm property when notifying property observers, before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests no mask containing 0x4. A new listener still takes effect,
            // because _internalCallbackOnClick reads mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isUseColor registration made in executeBindings; no other
                // slot is registered.
                return onChangeVmIsUseColor((com.base.entities.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUseColor(com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsUseColor, int fieldId) {
        // Only a whole-value change counts; any other field id returns false, so no rebind
        // follows.
        if (fieldId == com.calnodor.art.dorreto.free.base.BR._all) {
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
            // Copying and zeroing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorViewModel vm = mVm;
        boolean vmIsUseColorViewsVisibleViewGoneBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUseColor = null;
        java.lang.Boolean vmIsUseColorGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new isUseColor value, a new vm, or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isUseColor()
                    vmIsUseColor = vm.isUseColor();
                }
                // Runs even with a null LiveData, so a registration left from an earlier vm is
                // removed.
                updateLiveDataRegistration(0, vmIsUseColor);

                if (vmIsUseColor != null) {
                    // read vm.isUseColor().getValue()
                    vmIsUseColorGetValue = vmIsUseColor.getValue();
                }
                dirtyFlags |= vmIsUseColorGetValue == null ? 0x20L : 0x10L;

                // a missing value counts as true
                vmIsUseColorViewsVisibleViewGoneBoolean = vmIsUseColorGetValue == null ? true : vmIsUseColorGetValue;
        }
        // Only a full rebind attaches listeners, since the callback objects are final and never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemColor.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback43);
            this.mboundView3.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: isUseColor holds false, so false goes to setVisibilityView for itemColor
            // and mboundView2; mboundView3 is never passed the flag.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.itemColor, vmIsUseColorViewsVisibleViewGoneBoolean, null);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView2, vmIsUseColorViewsVisibleViewGoneBoolean, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // The listener is read once, so the null check and the call see the same object even if
        // setListener runs in between.
        com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap.BitmapEditorFragment listener = mListener;

        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // A click before setListener, or after setListener(null), does nothing.
                    listener.onChangColorClicked();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangGradientClicked();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChangPositionClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm.isUseColor(), 0x2 vm, 0x4 listener, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
