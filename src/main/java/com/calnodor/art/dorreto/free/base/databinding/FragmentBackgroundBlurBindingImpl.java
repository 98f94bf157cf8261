/*
 * Binds the blur-background layout to a view model, so that a seek bar's progress follows a live
 * integer held by that model. The constructor maps the inflated views and calls invalidateAll,
 * which marks a full rebind. After that, setVm and any change reported by the observed live value
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, then pushes
 * the current value into skRadius. The listener is only stored and never causes a rebind.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.R;

public class FragmentBackgroundBlurBindingImpl extends FragmentBackgroundBlurBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvWidth, 2);
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBackgroundBlurBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBackgroundBlurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the radius live value, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (com.base.view.textview.ITextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the seek bar once both have been resolved.
        this.mboundView0.setTag(null);
        this.skRadius.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so every pending bit is replaced by the
                // catch-all flag 3, which the 0xb mask in executeBindings always matches.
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
        // Ids 18 and 9 are the vm and listener variables. Any other id leaves the binding unchanged
        // and returns false.
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 makes executeBindings read radiusProgress again and move the live-data
            // registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurFragment Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRadiusProgress((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRadiusProgress(com.base.entities.livedata.ILiveData<java.lang.Integer> VmRadiusProgress, int fieldId) {
        // Field id 0 means the whole value changed. Any other id returns false, so no rebind is
        // scheduled.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmRadiusProgress = null;
        int vmRadiusProgressGetValue = 0;
        com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurViewModel vm = mVm;

        // 0xb covers flags 0, 1 and 3 but not listener flag 2. For example, 0x4 alone gives 0x4 &
        // 0xb = 0 and nothing is rebound, while setVm's 0x2 gives 0x2 and the progress is read
        // again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.radiusProgress
                    vmRadiusProgress = vm.getRadiusProgress();
                }
                // This runs even when vm is null, so a previously observed live value is
                // unregistered.
                updateLiveDataRegistration(0, vmRadiusProgress);


                if (vmRadiusProgress != null) {
                    // read vm.radiusProgress.getValue()
                    vmRadiusProgressGetValue = ViewDataBinding.safeUnbox(vmRadiusProgress.getValue());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            SeekBarBindingAdapter.setProgress(this.skRadius, vmRadiusProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.radiusProgress
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
