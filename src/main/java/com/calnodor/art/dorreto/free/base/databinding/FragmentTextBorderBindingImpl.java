/*
 * Binds a border settings screen to a view model. It holds the layout's views, watches three
 * LiveData values from the view model, and pushes their current values into two seek bars and a
 * group's visibility. Changes are recorded as bits in mDirtyFlags by setVm, by invalidateAll, or
 * by onFieldChange when an observed LiveData reports a change. Each requestRebind leads to
 * executeBindings, which takes and clears those bits and updates only the views whose inputs
 * changed. The listener is only stored and no binding here reads it. Access to mDirtyFlags is
 * synchronized on this object because bits can be recorded while a binding pass is running.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.R;

public class FragmentTextBorderBindingImpl extends com.calnodor.art.dorreto.free.base.databinding.FragmentTextBorderBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 8 are views found by id only,
        // while slots 0 to 3 are the root, the two seek bars and the group, which the binding code
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvx, 4);
        sViewsWithIds.put(com.base.R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
        sViewsWithIds.put(R.id.tvOpacity, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    /**
     * Collects the nine views (slots 0 to 8) of the inflated tree and hands the filled array to
     * the private constructor.
     */
    public FragmentTextBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTextBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one per observed LiveData: 0 for the opacity option
        // flag, 1 for opacity progress and 2 for border width, matching the ids used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (com.base.view.textview.ITextView) bindings[7]
            , (com.base.view.textview.ITextView) bindings[6]
            , (com.base.view.textview.ITextView) bindings[4]
            );
        // Views without an id are kept in private fields, and clearing their tags and those of the
        // seek bars removes the marks used to find them during mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.skBorderSize.setTag(null);
        this.skOpacity.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views get values
        // even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the dirty bits with the single bit 0x20. Every mask in
     * executeBindings includes 0x20, so each view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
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
     * Variable id 18 sets the view model and 9 the listener, and any other id returns false so the
     * caller knows this layout has no such variable. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x8, which every mask in executeBindings contains, so all
     * three LiveData are re-read and re-registered against the new model. It then notifies
     * observers of property 18 and schedules a rebind. Null is accepted and leads to the fallback
     * values.
     */
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Only stores the listener; no dirty bit or rebind follows, since no binding here reads it.
     */
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderFragment Listener) {
        this.mListener = Listener;
    }

    /**
     * Routes a change from local field 0, 1 or 2 to the handler that sets its matching dirty bit.
     * True tells the base class to schedule a rebind, and an unknown field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUseOptionOpacity((com.base.entities.livedata.ISingleLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOpacityProgress((com.base.entities.livedata.ISingleLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBorderWidthPercent((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; only then is bit 0x1 set and true returned, and
     * other field ids are ignored.
     */
    private boolean onChangeVmIsUseOptionOpacity(com.base.entities.livedata.ISingleLiveData<java.lang.Boolean> VmIsUseOptionOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the opacity flag handler, setting bit 0x2 for opacity progress.
     */
    private boolean onChangeVmOpacityProgress(com.base.entities.livedata.ISingleLiveData<java.lang.Integer> VmOpacityProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x4 for border width.
     */
    private boolean onChangeVmBorderWidthPercent(com.base.entities.livedata.ILiveData<java.lang.Integer> VmBorderWidthPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the dirty bits and clears them under the lock, so changes recorded while
            // this pass runs set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUseOptionOpacity = null;
        java.lang.Boolean vmIsUseOptionOpacityGetValue = null;
        boolean vmIsUseOptionOpacityGetValueNull = false;
        boolean vmIsUseOptionOpacityValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmOpacityProgress = null;
        java.lang.Integer vmOpacityProgressGetValue = null;
        boolean vmOpacityProgressGetValueNull = false;
        int vmOpacityProgressValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBorderWidthPercent = null;
        java.lang.Integer vmBorderWidthPercentGetValue = null;
        boolean vmBorderWidthPercentGetValueNull = false;
        int vmBorderWidthPercentValue = 0;

        // 0x2f joins all input bits (0x1, 0x2, 0x4, 0x8 and 0x20); if none is set, nothing is
        // read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is the opacity flag bit 0x1, the view model bit 0x8 and bit 0x20. Example: a
            // change only to opacity progress leaves dirtyFlags at 0x2, so this block and the
            // border width block are skipped and only the block under mask 0x2a runs.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.isUseOptionOpacity()
                    vmIsUseOptionOpacity = vm.isUseOptionOpacity();
                }
                // Ties local field 0 to the current LiveData, or to null when there is no view
                // model, so later changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, vmIsUseOptionOpacity);


                if (vmIsUseOptionOpacity != null) {
                    // read vm.isUseOptionOpacity().getValue()
                    vmIsUseOptionOpacityGetValue = vmIsUseOptionOpacity.getValue();
                }
                // A missing view model, a missing LiveData or a LiveData holding no value all end
                // up as null here, which selects the fallback below.
                vmIsUseOptionOpacityGetValueNull = (vmIsUseOptionOpacityGetValue)==(null);
                if(vmIsUseOptionOpacityGetValueNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // 0x2a covers opacity progress 0x2 plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.getOpacityProgress()
                    vmOpacityProgress = vm.getOpacityProgress();
                }
                updateLiveDataRegistration(1, vmOpacityProgress);


                if (vmOpacityProgress != null) {
                    // read vm.getOpacityProgress().getValue()
                    vmOpacityProgressGetValue = vmOpacityProgress.getValue();
                }
                vmOpacityProgressGetValueNull = (vmOpacityProgressGetValue)==(null);
                if(vmOpacityProgressGetValueNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // 0x2c covers border width 0x4 plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.getBorderWidthPercent()
                    vmBorderWidthPercent = vm.getBorderWidthPercent();
                }
                updateLiveDataRegistration(2, vmBorderWidthPercent);


                if (vmBorderWidthPercent != null) {
                    // read vm.getBorderWidthPercent().getValue()
                    vmBorderWidthPercentGetValue = vmBorderWidthPercent.getValue();
                }
                vmBorderWidthPercentGetValueNull = (vmBorderWidthPercentGetValue)==(null);
                if(vmBorderWidthPercentGetValueNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // missing values fall back to: opacity 255, border width 0, group hidden
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: a LiveData value of 120 gives 120, while a null value gives 255. Unboxing
            // happens only after the null check.
            vmOpacityProgressValue = ((vmOpacityProgressGetValueNull) ? (255) : (vmOpacityProgressGetValue.intValue()));
        }
        // Skipping the unboxing on null keeps the default 0 and avoids a NullPointerException.
        if ((dirtyFlags & 0x2cL) != 0 && !vmBorderWidthPercentGetValueNull) {
            vmBorderWidthPercentValue = vmBorderWidthPercentGetValue.intValue();
        }
        if ((dirtyFlags & 0x29L) != 0 && !vmIsUseOptionOpacityGetValueNull) {
            vmIsUseOptionOpacityValue = vmIsUseOptionOpacityGetValue.booleanValue();
        }

        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the resolved flag, false when no value is present, and null to
            // setVisibilityView for the group.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView3, (vmIsUseOptionOpacityValue), (null));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Each seek bar is written only when its own input, the view model or the invalidate
            // bit changed, so a change to one value does not rewrite the other seek bar.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skBorderSize, (vmBorderWidthPercentValue));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.skOpacity, (vmOpacityProgressValue));
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUseOptionOpacity()
        flag 1 (0x2L): vm.getOpacityProgress()
        flag 2 (0x4L): vm.getBorderWidthPercent()
        flag 3 (0x8L): vm
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): vm.getOpacityProgress().getValue() != null
        flag 7 (0x80L): vm.getOpacityProgress().getValue() == null
        flag 8 (0x100L): vm.getBorderWidthPercent().getValue() != null
        flag 9 (0x200L): vm.getBorderWidthPercent().getValue() == null
        flag 10 (0x400L): vm.isUseOptionOpacity().getValue() != null
        flag 11 (0x800L): vm.isUseOptionOpacity().getValue() == null
    flag mapping end*/
}
