/*
 * Keeps the manual-position views in step with PositionManualViewModel and turns taps on the four
 * images into direction calls on PositionManualFragment. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings snapshots and clears them, recomputes
 * only what the set bits cover, and writes the results. The move-by progress drives the seek bar,
 * the display value is formatted into the text view, and the four click callbacks share one
 * dispatcher keyed by source id.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class FragmentPositionManualBindingImpl extends FragmentPositionManualBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so views are found only through tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 9; slots 0 to 6 hold the root and the views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvManualTitle, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback153;
    /**
     * Source ids: mCallback153 is 1, 154 is 2, 155 is 3, 156 is 4, matching imManual1 to imManual4
     * in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback156;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once into a 10-slot array that the private constructor casts
     * field by field.
     */
    public FragmentPositionManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPositionManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 for move-by progress, 1 for move-by display value.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (com.base.view.textview.ITextView) bindings[2]
            , (com.base.view.textview.ITextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so none are left on them.
        this.imManual1.setTag(null);
        this.imManual2.setTag(null);
        this.imManual3.setTag(null);
        this.imManual4.setTag(null);
        // The root ConstraintLayout has no public field; it is kept here only so its tag can be
        // cleared.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.skManual.setTag(null);
        this.tvManual.setTag(null);
        // Links this binding to the root view, so a later bind on that root finds it instead of
        // making another.
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 4);
        mCallback154 = new OnClickListener(this, 2);
        mCallback155 = new OnClickListener(this, 3);
        mCallback153 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 progress changed, 0x2 display value changed, 0x4 new model, 0x8 new
                // listener, 0x10 full rebind; every block mask below includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including a LiveData change on its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18 and 9 are the vm and listener variable ids. Returning false tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 5 is the id of "vm", 6 the id of "listener"
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualViewModel Vm) {
        // Stored before raising 0x4; that bit is in both 0x15 and 0x16, so a new model re-reads
        // and re-registers both LiveData fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualFragment Listener) {
        // 0x8 is in no mask executeBindings tests; clicks read mListener when they fire, so no
        // view needs rewriting.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMoveByProgress((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmMoveByDisplayValue((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed value
    private boolean onChangeVmMoveByProgress(com.base.entities.livedata.ILiveData<java.lang.Integer> VmMoveByProgress, int fieldId) {
        // 0x1 is only in mask 0x15, so just the seek bar is updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoveByDisplayValue(com.base.entities.livedata.ILiveData<java.lang.Integer> VmMoveByDisplayValue, int fieldId) {
        // 0x2 is only in mask 0x16, so just the text view is updated.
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
            // Snapshot and clear under the setters' lock; later changes set fresh bits and cause
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmMoveByProgressGet = null;
        com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualViewModel vm = mVm;
        int boxInt = 0;
        boolean vmMoveByProgressGetNull = false;
        java.lang.Integer vmMoveByDisplayValueGet = null;
        java.lang.String tvManualResourcesGetStringFormatManualVmMoveByDisplayValueGet0 = null;
        int vmMoveByDisplayValueGet0 = 0;
        boolean vmMoveByDisplayValueGetNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMoveByProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMoveByDisplayValue = null;

        // 0x17 covers both LiveData bits, a new model and a full rebind; a listener-only change
        // skips all computing.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = 0x10 | 0x4 | 0x1: runs on a progress update, a new model or a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.getMoveByProgress()
                        vmMoveByProgress = vm.getMoveByProgress();
                    }
                    // Re-points slot 0 at the current progress LiveData, or at null when there is
                    // no model.
                    updateLiveDataRegistration(0, vmMoveByProgress);


                    if (vmMoveByProgress != null) {
                        // read vm.getMoveByProgress().getValue()
                        vmMoveByProgressGet = vmMoveByProgress.getValue();
                    }


                    // read vm.getMoveByProgress().getValue() == null
                    vmMoveByProgressGetNull = (vmMoveByProgressGet) == (null);
                // These bits only mark the chosen branch on the local copy; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmMoveByProgressGetNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null progress leaves boxInt at 0, so the seek bar goes to 0.
                if (!vmMoveByProgressGetNull) {

                    // read vm.getMoveByProgress().getValue().intValue()
                    boxInt = vmMoveByProgressGet.intValue();
                }
            }

                // 0x16 = 0x10 | 0x4 | 0x2: runs on a display value update, a new model or a full
                // rebind.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.getMoveByDisplayValue()
                            vmMoveByDisplayValue = vm.getMoveByDisplayValue();
                        }
                        // Slot 1 observes the display value; onFieldChange case 1 maps its updates
                        // to bit 0x2.
                        updateLiveDataRegistration(1, vmMoveByDisplayValue);


                        if (vmMoveByDisplayValue != null) {
                            // read vm.getMoveByDisplayValue().getValue()
                            vmMoveByDisplayValueGet = vmMoveByDisplayValue.getValue();
                        }


                        // read vm.getMoveByDisplayValue().getValue() == null
                        vmMoveByDisplayValueGetNull = (vmMoveByDisplayValueGet) == (null);
                    // Branch marks on the local copy only; nothing reads them back into
                    // mDirtyFlags.
                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmMoveByDisplayValueGetNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // A null display value leaves vmMoveByDisplayValueGet0 at 0, so the text is
                    // formatted with 0.
                    if (!vmMoveByDisplayValueGetNull) {

                        // read vm.getMoveByDisplayValue().getValue().intValue()
                        vmMoveByDisplayValueGet0 = vmMoveByDisplayValueGet.intValue();
                    }
                    // read @{String.format(@string/format_manual, vm.getMoveByDisplayValue().getValue() == null ? 0 : vm.getMoveByDisplayValue().getValue().intValue())}
                        android.content.res.Resources tvManualResources = tvManual.getResources();
                    // Example: a display value of 25 formats R.string.format_manual with the int
                    // 25; the format string must accept one integer argument.
                    tvManualResourcesGetStringFormatManualVmMoveByDisplayValueGet0 = String.format(tvManualResources.getString(R.string.format_manual), vmMoveByDisplayValueGet0);
                }
        }

        // Listeners are attached only on a full rebind, since the callback objects are final and
        // never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imManual1.setOnClickListener(mCallback153);
            this.imManual2.setOnClickListener(mCallback154);
            this.imManual3.setOnClickListener(mCallback155);
            this.imManual4.setOnClickListener(mCallback156);
        }
        // Same mask as the block that builds the text, so the string written here was computed in
        // this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.tvManual, tvManualResourcesGetStringFormatManualVmMoveByDisplayValueGet0);
        }
        // Same mask as the block that sets boxInt, so the seek bar never gets a leftover default.
        if ((dirtyFlags & 0x15L) != 0) {

            SeekBarBindingAdapter.setProgress(this.skManual, boxInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onManualClicked()
        int listenerOnManualClickedPositionConstRIGHT = 0;
        // listener
        com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualFragment listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        // listener.onManualClicked()
        int listenerOnManualClickedPositionConstBOTTOM = 0;
        // listener.onManualClicked()
        int listenerOnManualClickedPositionConstTOP = 0;
        // listener.onManualClicked()
        int listenerOnManualClickedPositionConstLEFT = 0;
        boolean listenerJavaLangObjectNull1 = false;
        boolean listenerJavaLangObjectNull2 = false;
        boolean listenerJavaLangObjectNull3 = false;



        // With no listener set, every tap is ignored. Source 1 (imManual1) sends LEFT, 2
        // (imManual2) TOP, 3 (imManual3) BOTTOM and 4 (imManual4) RIGHT to onManualClicked; the
        // clicked view itself is not used.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {



                    // listener.onManualClicked() = PositionConst.LEFT
                    listenerOnManualClickedPositionConstLEFT = (com.calnodor.art.dorreto.free.base.constance.PositionConst.LEFT);
                    // Each case reads one PositionConst value and passes it straight through, so
                    // reordering cases does not change which image maps to which direction.
                    listener.onManualClicked(listenerOnManualClickedPositionConstLEFT);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // listener.onManualClicked() = PositionConst.TOP
                    listenerOnManualClickedPositionConstTOP = (com.calnodor.art.dorreto.free.base.constance.PositionConst.TOP);
                    listener.onManualClicked(listenerOnManualClickedPositionConstTOP);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    // listener.onManualClicked() = PositionConst.BOTTOM
                    listenerOnManualClickedPositionConstBOTTOM = (com.calnodor.art.dorreto.free.base.constance.PositionConst.BOTTOM);
                    listener.onManualClicked(listenerOnManualClickedPositionConstBOTTOM);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull3 = (listener) != (null);
                if (listenerJavaLangObjectNull3) {



                    // listener.onManualClicked() = PositionConst.RIGHT
                    listenerOnManualClickedPositionConstRIGHT = (com.calnodor.art.dorreto.free.base.constance.PositionConst.RIGHT);
                    listener.onManualClicked(listenerOnManualClickedPositionConstRIGHT);
                }
                break;
            }
        }
    }
}
