/*
 * Keeps the offset X, offset Y and blur radius seek bars of the shadow layout in step with three
 * LiveData values from the view model. Changes are recorded as bits in mDirtyFlags: setVm sets one
 * bit, each LiveData change sets its own bit through onFieldChange, and invalidateAll sets a bit
 * that covers everything. Each of these then leads to requestRebind, which schedules
 * executeBindings. That pass takes a snapshot of the flags and clears them under the lock. It then
 * re-reads and re-registers only the LiveData whose mask overlaps the snapshot, and pushes each
 * value into its seek bar, using 0 when the view model, the LiveData or the value is null.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;

public class FragmentTextShadowBindingImpl extends FragmentTextShadowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the bindings array; slots 0 to 3, which are not listed
        // here, hold the root and the three seek bars.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvx, 4);
        sViewsWithIds.put(com.base.R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Local field ids of the observed LiveData
    private static final int INFLATE_VM_OFFSET_X = 0;
    private static final int INFLATE_VM_OFFSET_Y = 1;
    private static final int INFLATE_VM_BLUR_RADIUS = 2;

    /**
     * Bits: 0x1 offsetX, 0x2 offsetY, 0x4 blurRadius, 0x8 vm, 0x20 full refresh. The all-ones
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest being the guideline at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTextShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (com.base.view.textview.ITextView) bindings[7]
            , (com.base.view.textview.ITextView) bindings[8]
            , (com.base.view.textview.ITextView) bindings[6]
            , (com.base.view.textview.ITextView) bindings[4]
            );
        // Once the root and the seek bars are held in fields their view tags are cleared, and
        // setRootTag then links the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skBlurRadius.setTag(null);
        this.skOffsetX.setTag(null);
        this.skOffsetY.setTag(null);
        setRootTag(root);
        // Makes sure the first binding pass fills all three seek bars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x20 on its own still satisfies
                // the masks 0x29, 0x2a and 0x2c, so every seek bar is refreshed.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than 18 or 9, so a caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 5 is the id of "vm", 6 the id of "listener"
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local id returns false, which means no rebind is requested.
        switch (localFieldId) {
            case INFLATE_VM_OFFSET_X: {
                return onChangeVmOffsetX((com.base.entities.livedata.ISingleLiveData<java.lang.Integer>) object, fieldId);
            }
            case INFLATE_VM_OFFSET_Y: {
                return onChangeVmOffsetY((com.base.entities.livedata.ISingleLiveData<java.lang.Integer>) object, fieldId);
            }
            case INFLATE_VM_BLUR_RADIUS: {
                return onChangeVmBlurRadius((com.base.entities.livedata.ISingleLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVmOffsetX(com.base.entities.livedata.ISingleLiveData<java.lang.Integer> vmOffsetX, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, sets the offsetX bit;
        // returning true lets the base schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOffsetY(com.base.entities.livedata.ISingleLiveData<java.lang.Integer> vmOffsetY, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBlurRadius(com.base.entities.livedata.ISingleLiveData<java.lang.Integer> vmBlurRadius, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorFragment Listener) {

        // The listener is only stored: executeBindings never reads mListener, so no dirty bit or
        // rebind is needed.
        this.mListener = Listener;
    }
    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorViewModel Vm) {

        this.mVm = Vm;
        synchronized(this) {
                // 0x8 is part of all three seek bar masks, so a new view model makes the next pass
                // re-read and re-register all three of its LiveData.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a change that arrives during the
        // pass sets a fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmOffsetX = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmOffsetY = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBlurRadius = null;
        java.lang.Integer vmOffsetXGet = null;
        java.lang.Integer vmOffsetYGet = null;
        java.lang.Integer vmBlurRadiusGet = null;
        boolean vmOffsetXGetJavaLangObjectNull = false;
        boolean vmOffsetYGetJavaLangObjectNull = false;
        boolean vmBlurRadiusGetJavaLangObjectNull = false;

        // 0x2f is the union of 0x29, 0x2a and 0x2c, so the whole read block is skipped when no
        // bound value can have changed.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 = full refresh 0x20 + vm 0x8 + offsetX 0x1. Example: only offsetX changes, to
            // 12, so the snapshot is 0x1. This block reads 12, the other two masks give 0, and
            // only skOffsetX receives setProgress(12).
            if ((dirtyFlags & 0x29L) != 0) {
                // read vm != null ? vm.offsetX() : null
                vmOffsetX = vm != null ? vm.getOffsetX() : null;
                // The registration is renewed on every read, so field id 0 follows the LiveData of
                // the current vm, or nothing when vm is null.
                updateLiveDataRegistration(0, vmOffsetX);

                if (vmOffsetX != null) {
                    // read vm.offsetX().getValue()
                    vmOffsetXGet = vmOffsetX.getValue();
                }
                vmOffsetXGetJavaLangObjectNull = vmOffsetXGet == null;

                if (vmOffsetXGetJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read vm != null ? vm.offsetY() : null
                vmOffsetY = vm != null ? vm.getOffsetY() : null;
                updateLiveDataRegistration(1, vmOffsetY);

                if (vmOffsetY != null) {
                    // read vm.offsetY().getValue()
                    vmOffsetYGet = vmOffsetY.getValue();
                }
                vmOffsetYGetJavaLangObjectNull = vmOffsetYGet == null;

                if (vmOffsetYGetJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read vm != null ? vm.blurRadius() : null
                vmBlurRadius = vm != null ? vm.getBlurRadius() : null;
                updateLiveDataRegistration(2, vmBlurRadius);

                if (vmBlurRadius != null) {
                    // read vm.blurRadius().getValue()
                    vmBlurRadiusGet = vmBlurRadius.getValue();
                }
                vmBlurRadiusGetJavaLangObjectNull = vmBlurRadiusGet == null;

                if (vmBlurRadiusGetJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Unboxes only when the value was read and is non-null, and otherwise uses 0; when the
        // mask misses, the matching setProgress below is skipped as well, so that 0 is never
        // applied.
        int vmOffsetXProgress = ((dirtyFlags & 0x29L) != 0 && !vmOffsetXGetJavaLangObjectNull) ? vmOffsetXGet.intValue() : 0;
        int vmOffsetYProgress = ((dirtyFlags & 0x2aL) != 0 && !vmOffsetYGetJavaLangObjectNull) ? vmOffsetYGet.intValue() : 0;
        int vmBlurRadiusProgress = ((dirtyFlags & 0x2cL) != 0 && !vmBlurRadiusGetJavaLangObjectNull) ? vmBlurRadiusGet.intValue() : 0;

        // Each seek bar is updated only when its own mask matches, so a change to one value leaves
        // the progress of the other two untouched.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skBlurRadius, vmBlurRadiusProgress);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skOffsetX, vmOffsetXProgress);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skOffsetY, vmOffsetYProgress);
        }
    }
}
