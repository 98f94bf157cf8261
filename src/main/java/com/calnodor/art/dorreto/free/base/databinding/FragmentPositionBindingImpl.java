/*
 * Keeps the position screen's views in step with PositionViewModel and forwards its clicks to
 * PositionFragment. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits, recomputes only the values whose
 * bits are set, and writes them to the views. Rotate progress drives the seek bar and angle text,
 * the selected position id drives the two card colors, and the three click callbacks all funnel
 * into _internalCallbackOnClick, keyed by a source id.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionViewModel;

public class FragmentPositionBindingImpl extends FragmentPositionBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so views are found only through tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array; slots 0 to 5 hold the root and the
     * views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRotateTitle, 6);
        sViewsWithIds.put(R.id.frSubReplace, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
    }
    // variables
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Each callback carries a source id (1 reset, 2 relative, 3 manual) that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback122;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 10-slot array; the private constructor
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for rotate progress, 1 for feature
        // position id.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (com.base.view.textview.ITextView) bindings[3]
            , (com.base.view.textview.ITextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views, so no binding tags are left on
        // them.
        this.buttonManual.setTag(null);
        this.buttonRelative.setTag(null);
        this.llRootView.setTag(null);
        this.reset.setTag(null);
        this.skRotate.setTag(null);
        this.tvRotate.setTag(null);
        // Links this binding to the root view, so a later bind on that root finds it rather than
        // building a second one.
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 3);
        mCallback120 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 2);
        // Only schedules the first full pass; views are not written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 rotate value changed, 0x2 position id changed, 0x4 new model, 0x8 new
                // listener, 0x10 full rebind. Every block mask in executeBindings includes 0x10,
                // so this rewrites all views, including the click listeners that only this bit
                // attaches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, even one from a LiveData change alone, means executeBindings still has
        // work.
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
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionViewModel Vm) {
        // The model is stored before the bit is raised, so a pass that sees 0x4 also sees the new
        // model. 0x4 is in both masks, 0x15 and 0x16, so both LiveData fields are re-read and
        // re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionFragment Listener) {
        // 0x8 is in none of the masks executeBindings tests; clicks read mListener at the moment
        // they fire, so a new listener takes effect without any view being rewritten.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class request a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRotateProgress((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmFeaturePositionId((com.base.entities.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed value
    private boolean onChangeVmRotateProgress(com.base.entities.livedata.ILiveData<java.lang.Integer> VmRotateProgress, int fieldId) {
        // 0x1 belongs only to mask 0x15, so only the seek bar and angle text are recomputed, not
        // the card colors.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeaturePositionId(com.base.entities.livedata.ILiveData<java.lang.Integer> VmFeaturePositionId, int fieldId) {
        // 0x2 belongs only to mask 0x16, so only the two card colors are recomputed.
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
            // The snapshot and clear happen under the same lock the setters use; a change landing
            // after this sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmRotateProgressGet = null;
        int boxInt = 0;
        int buttonManualColor = 0;
        java.lang.String stringFormatStringVmRotateProgressGet180 = null;
        boolean vmRotateProgressGetNull = false;
        PositionViewModel vm = mVm;
        boolean vmFeaturePositionIdRelative = false;
        boolean vmFeaturePositionIdManual = false;
        int buttonRelativeColor = 0;
        LiveData<java.lang.Integer> vmFeaturePositionId = null;
        LiveData<java.lang.Integer> vmRotateProgress = null;

        // 0x17 covers rotate value, position id, new model and full rebind; a change that only
        // sets 0x8 skips all computing.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = 0x10 | 0x4 | 0x1: runs on a rotate LiveData update, a new model, or a full
            // rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.getRotateProgress()
                        vmRotateProgress = vm.getRotateProgress();
                    }
                    // Re-points slot 0 at the LiveData just read, so a swapped model's LiveData is
                    // the one observed; with no model, null is passed.
                    updateLiveDataRegistration(0, vmRotateProgress);


                    if (vmRotateProgress != null) {
                        // read vm.getRotateProgress().getValue()
                        vmRotateProgressGet = vmRotateProgress.getValue();
                    }


                    // read vm.getRotateProgress().getValue() == null
                    vmRotateProgressGetNull = (vmRotateProgressGet) == (null);
                // These extra bits only mark the chosen branch on the local copy; mDirtyFlags was
                // already cleared and is not touched.
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmRotateProgressGetNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: value 90 gives seek bar 90 and text "-90"; value 360 gives text "180";
                // a null value leaves boxInt at 0, so the seek bar shows 0 and the text shows "0".
                if (!vmRotateProgressGetNull) {

                    // read vm.getRotateProgress().getValue().intValue()
                    boxInt = vmRotateProgressGet.intValue();
                }

                // the shown angle is the progress minus 180; a missing progress counts as 180
                stringFormatStringVmRotateProgressGet180 = java.lang.String.valueOf((vmRotateProgressGetNull ? 180 : boxInt) - 180);
            }

                // 0x16 = 0x10 | 0x4 | 0x2: runs on a position id LiveData update, a new model, or
                // a full rebind.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.getFeaturePositionId()
                            vmFeaturePositionId = vm.getFeaturePositionId();
                        }
                        // Slot 1 observes the position id; onFieldChange case 1 turns its updates
                        // into bit 0x2.
                        updateLiveDataRegistration(1, vmFeaturePositionId);


                        // read vm.getFeaturePositionId().getValue(), null counts as 0
                        int vmFeaturePositionIdValue = safeUnbox(vmFeaturePositionId != null ? vmFeaturePositionId.getValue() : null);
                        // The stored value is compared with the two card view ids, so a value
                        // matching neither, such as the 0 used for null, leaves both cards
                        // transparent.
                        vmFeaturePositionIdRelative = vmFeaturePositionIdValue == R.id.buttonRelative;
                        vmFeaturePositionIdManual = vmFeaturePositionIdValue == R.id.buttonManual;
                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmFeaturePositionIdRelative) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmFeaturePositionIdManual) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // the selected position button gets the accent color, the other one stays transparent
                    buttonRelativeColor = vmFeaturePositionIdRelative ? getColorFromResource(buttonRelative, R.color.colorAccent)
                            : getColorFromResource(buttonRelative, R.color.trans);
                    // Example: if the value equals R.id.buttonManual, buttonManual gets
                    // colorAccent and buttonRelative gets trans.
                    buttonManualColor = vmFeaturePositionIdManual ? getColorFromResource(buttonManual, R.color.colorAccent)
                            : getColorFromResource(buttonManual, R.color.trans);
                }
        }

        // Uses the same mask as the color computation, so the colors written here were computed in
        // this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            this.buttonManual.setCardBackgroundColor(buttonManualColor);
            this.buttonRelative.setCardBackgroundColor(buttonRelativeColor);
        }
        // Listeners are attached only on a full rebind; the callback objects are final, so a
        // swapped model or listener needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonManual.setOnClickListener(mCallback122);
            this.buttonRelative.setOnClickListener(mCallback121);
            this.reset.setOnClickListener(mCallback120);
        }
        // Same mask as the block that computes boxInt and the text, so neither is a leftover
        // default when written.
        if ((dirtyFlags & 0x15L) != 0) {

            SeekBarBindingAdapter.setProgress(this.skRotate, boxInt);
            TextViewBindingAdapter.setText(this.tvRotate, stringFormatStringVmRotateProgressGet180);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionFragment listener = mListener;
        // listener.changePositionClicked(buttonRelative)
        boolean listenerJavaLangObjectNull = false;
        // listener.onResetClicked()
        boolean listenerJavaLangObjectNull1 = false;
        // listener.changePositionClicked(buttonManual)
        boolean listenerJavaLangObjectNull2 = false;



        // With no listener set, every click is ignored. Source id 1 (reset) calls onResetClicked;
        // ids 2 and 3 pass the clicked card's view id to changePositionClicked.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.onResetClicked();
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // The clicked card's own id is passed, the same kind of value executeBindings
                    // compares against R.id.buttonRelative and R.id.buttonManual.
                    if((callbackArg_0) != null) {
                        listener.changePositionClicked(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {


                    if((callbackArg_0) != null) {
                        listener.changePositionClicked(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
}
