/*
 * Keeps the three seek bars of the resize-text layout in step with five LiveData integers of a
 * ResizeTextViewModel. The text scale sets skSize's progress; width and height progress set
 * skWidth and skHeight; the two max values set those bars' maximums. setVm marks the view model
 * dirty, and executeBindings then reads each value, registers an observer on each LiveData and
 * applies the results. Later changes to a LiveData arrive through onFieldChange, which sets a
 * single dirty bit, so the next pass updates only the affected bar. This binding only writes to
 * the views and never reads values back from them.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.R;

public class FragmentResizeTextBindingImpl extends FragmentResizeTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds maps view ids to array slots 4 to 7 for views found
        // by id; the root and the three seek bars are found by binding tag and take slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.tvWidth, 5);
        sViewsWithIds.put(R.id.tvHeight, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResizeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, and the private constructor takes them as 7 guideline, 3
        // skHeight, 1 skSize, 2 skWidth, 6 tvHeight, 4 tvSize and 5 tvWidth.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResizeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4, one for each LiveData that
        // executeBindings registers. The slot numbers must match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (com.base.view.textview.ITextView) bindings[6]
            , (com.base.view.textview.ITextView) bindings[4]
            , (com.base.view.textview.ITextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three seek bars were found by tag, so only their tags are cleared here.
        this.mboundView0.setTag(null);
        this.skHeight.setTag(null);
        this.skSize.setTag(null);
        this.skWidth.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first pass. Until a view model is set, that pass shows every
        // bar at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x80. Every mask in executeBindings includes 0x80, so
                // this one bit makes each value be read and applied.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit from a LiveData change whose pass has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 18 selects the view model and id 9 the listener; a wrong object type throws
     * ClassCastException at the cast. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: vm, 6: listener
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextFragment Listener) {
        // Only stores the listener, with no dirty bit and no rebind, because no binding expression
        // in executeBindings reads it.
        this.mListener = Listener;
    }
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextViewModel Vm) {
        // Bit 0x20 is part of every value mask, so the next pass re-reads all five LiveData from
        // the new model and moves each observer registration onto them. notifyPropertyChanged(18)
        // informs property observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind. Example: a change in textScaleProgress arrives as slot
        // 0 and sets bit 0x1. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextScaleProgress((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmMaxHeightProgress((com.base.entities.livedata.ISingleLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmMaxWidthProgress((com.base.entities.livedata.ISingleLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmWidthProgress((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmHeightProgress((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTextScaleProgress(com.base.entities.livedata.ILiveData<java.lang.Integer> VmTextScaleProgress, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Any other fieldId is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxHeightProgress(com.base.entities.livedata.ISingleLiveData<java.lang.Integer> VmMaxHeightProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxWidthProgress(com.base.entities.livedata.ISingleLiveData<java.lang.Integer> VmMaxWidthProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWidthProgress(com.base.entities.livedata.ILiveData<java.lang.Integer> VmWidthProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeightProgress(com.base.entities.livedata.ILiveData<java.lang.Integer> VmHeightProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // The locals start at null or 0. Each computed value is applied only under the same mask
        // that computed it, so a skipped read never pushes a stale 0 onto a view.
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextScaleProgress = null;
        java.lang.Integer vmTextScaleProgressValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxVmTextScaleProgress = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMaxHeightProgress = null;
        java.lang.Integer vmMaxHeightProgressValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxVmMaxHeightProgress = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMaxWidthProgress = null;
        java.lang.Integer vmMaxWidthProgressValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxVmMaxWidthProgress = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWidthProgress = null;
        java.lang.Integer vmWidthProgressValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxVmWidthProgress = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmHeightProgress = null;
        java.lang.Integer vmHeightProgressValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxVmHeightProgress = 0;
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextViewModel vm = mVm;

        // 0xbf covers bits 0 to 5 and bit 7, which is every bit this binding sets, so the read
        // phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xbfL) != 0) {



                // 0xa1 is invalidate-all 0x80 plus vm 0x20 plus textScaleProgress 0x1. Example:
                // when only the text scale LiveData changes, the flags are 0x1, so this block runs
                // and the blocks under 0xa2, 0xa4, 0xa8 and 0xb0 are skipped.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (vm != null) {
                            // read vm.textScaleProgress
                            vmTextScaleProgress = vm.getTextScaleProgress();
                        }
                        // Registration runs even when vm is null. Passing null drops the observer
                        // in slot 0, so a LiveData from a replaced model stops triggering rebinds.
                        updateLiveDataRegistration(0, vmTextScaleProgress);


                        if (vmTextScaleProgress != null) {
                            // read vm.textScaleProgress.value
                            vmTextScaleProgressValue = vmTextScaleProgress.getValue();
                        }
                    // safeUnbox turns a null Integer into 0. That happens when there is no vm, no
                    // LiveData, or a LiveData that has no value yet.
                    androidXDatabindingViewDataBindingSafeUnboxVmTextScaleProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmTextScaleProgressValue);
                }
                // 0xa2 is the max-height bit 0x2 plus the vm and invalidate-all bits; slot 1
                // carries this observer.
                if ((dirtyFlags & 0xa2L) != 0) {
                        if (vm != null) {
                            // read vm.maxHeightProgress
                            vmMaxHeightProgress = vm.getMaxHeightProgress();
                        }
                        updateLiveDataRegistration(1, vmMaxHeightProgress);


                        if (vmMaxHeightProgress != null) {
                            // read vm.maxHeightProgress.value
                            vmMaxHeightProgressValue = vmMaxHeightProgress.getValue();
                        }
                    androidXDatabindingViewDataBindingSafeUnboxVmMaxHeightProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxHeightProgressValue);
                }
                // 0xa4 is the max-width bit 0x4 plus the vm and invalidate-all bits; slot 2
                // carries this observer.
                if ((dirtyFlags & 0xa4L) != 0) {
                        if (vm != null) {
                            // read vm.maxWidthProgress
                            vmMaxWidthProgress = vm.getMaxWidthProgress();
                        }
                        updateLiveDataRegistration(2, vmMaxWidthProgress);


                        if (vmMaxWidthProgress != null) {
                            // read vm.maxWidthProgress.value
                            vmMaxWidthProgressValue = vmMaxWidthProgress.getValue();
                        }
                    androidXDatabindingViewDataBindingSafeUnboxVmMaxWidthProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxWidthProgressValue);
                }
                // 0xa8 is the width-progress bit 0x8 plus the vm and invalidate-all bits; slot 3
                // carries this observer.
                if ((dirtyFlags & 0xa8L) != 0) {
                        if (vm != null) {
                            // read vm.widthProgress
                            vmWidthProgress = vm.getWidthProgress();
                        }
                        updateLiveDataRegistration(3, vmWidthProgress);


                        if (vmWidthProgress != null) {
                            // read vm.widthProgress.value
                            vmWidthProgressValue = vmWidthProgress.getValue();
                        }
                    androidXDatabindingViewDataBindingSafeUnboxVmWidthProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmWidthProgressValue);
                }
                // 0xb0 is the height-progress bit 0x10 plus the vm and invalidate-all bits; slot 4
                // carries this observer.
                if ((dirtyFlags & 0xb0L) != 0) {
                        if (vm != null) {
                            // read vm.heightProgress
                            vmHeightProgress = vm.getHeightProgress();
                        }
                        updateLiveDataRegistration(4, vmHeightProgress);


                        if (vmHeightProgress != null) {
                            // read vm.heightProgress.value
                            vmHeightProgressValue = vmHeightProgress.getValue();
                        }
                    androidXDatabindingViewDataBindingSafeUnboxVmHeightProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmHeightProgressValue);
                }
        }

        // The maximum is set before the progress, because a SeekBar clamps progress to its current
        // maximum. Example: with max 100, applying progress 150 first would leave 100 even after
        // the new max of 200 arrived.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.skHeight.setMax(androidXDatabindingViewDataBindingSafeUnboxVmMaxHeightProgress);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skHeight, androidXDatabindingViewDataBindingSafeUnboxVmHeightProgress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skSize, androidXDatabindingViewDataBindingSafeUnboxVmTextScaleProgress);
        }
        // Same ordering as skHeight: skWidth's maximum is applied before its progress so a larger
        // progress is not clamped to the old maximum.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.skWidth.setMax(androidXDatabindingViewDataBindingSafeUnboxVmMaxWidthProgress);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skWidth, androidXDatabindingViewDataBindingSafeUnboxVmWidthProgress);
        }
    }
    // all bits set so the first executeBindings binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.textScaleProgress
        flag 1 (0x2L): vm.maxHeightProgress
        flag 2 (0x4L): vm.maxWidthProgress
        flag 3 (0x8L): vm.widthProgress
        flag 4 (0x10L): vm.heightProgress
        flag 5 (0x20L): vm
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
